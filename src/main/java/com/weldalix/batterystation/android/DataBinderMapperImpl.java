/*
 * Maps Android layout resource ids and root-view tags to generated data-binding classes for this
 * app module, and maps binding-variable ids to their names. A static SparseIntArray turns each
 * R.layout id into a small dense id. getDataBinder splits those dense ids into blocks of 50 and
 * passes each one to one of three helper methods. Each helper is a switch that checks the root
 * view's tag against the expected "layout/<name>_0" string before it builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag string back to R.layout id, while
 * convertBrIdToString reads names from a separate id-to-name table. Every table is filled once in
 * a static initializer and only read after that.
 */
package com.weldalix.batterystation.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.databinding.ActivityMyCarNewBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityOrderDetailBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityPayOrderBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityPrivacyPolicyBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivitySelectOccupationBindingImpl;
import com.weldalix.batterystation.android.databinding.BaseTitleLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.CommonActionbarNoShadowBindingImpl;
import com.weldalix.batterystation.android.databinding.CommonHeadClBindingImpl;
import com.weldalix.batterystation.android.databinding.CustomStoreInfoWindowBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogFreezeCardBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogRentCarBackStoreInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogScreeningAddressBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentAddMaterialListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentAddPeopleBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentBlankRentCarMainBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentCarBackingBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentCarInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentCommentsInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentCommentsListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentCooperationHomeBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentCooperationPeopleListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentDepositMainBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentDepositPaymentBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentFiltrateRentCarBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentFreezeCardBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentGetCarResultStatusBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentInvalidFreezeCard2BindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentInvalidFreezeCardBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentLoginBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentLongRentCarBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentManuallyAddBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMaterialHomeBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMaterialListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMineBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMoreRecommendCarBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMyAddressBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMyRentCarOrderBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentPeopleManagerBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentPeopleReqListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRegisterBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRentCarDepositBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRentCarDepositRecordBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRentCarDepositRecordListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRentCarFailureToReportBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRentCarOrderListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRentCarRefundBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentReqResultBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRidingBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentSelectShortRentTypeBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentSelectStoreListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentShortCarListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentShortRentCarBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentShortRentCarMainBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentShortRentRidingMapBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentShowGetCarCodeBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentStoreInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentSubmitCommentsBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentSubmitCommentsSuccessBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentTransactionRemindBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentVehicleCheckupResultBindingImpl;
import com.weldalix.batterystation.android.databinding.FreezeCardNoDataLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.IncludeMyAddressNoDataLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.IncludeRentCarNoDataLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.IncludeRentCarNoNetLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemAddCarImgInFailureReportViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemAddCarImgInOrderViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemAddMaterialViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemCommentsListInfoViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemCommentsSummaryLabelViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemConfigInfoImgViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemConfigInfoViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemCooperationPeopleViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemFiltrateCarTypeViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemFreezeCardBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemFreezeCardUsedBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemLongHostRentCarSubTitleViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemLongRentCarBannerBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemLongRentCarEcommendBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemLongRentCarEcommendTvBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemLongRentCarSubTitleViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemMaterialBatteryViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemMaterialViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemMyAddressBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemMyCommentsLabelViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemOrderDetailViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemOrderInfoBatterySnViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemOrderNotificationBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemPeopleReqViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemRentCarDepositRecordListBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemRentCarOrderListBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemRidingBatterySnViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectCancleOrderReasonViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectCommentsLabelViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectRentTypeViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectStoreRecyBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectStoreViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectVoltageViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemShortRentCarLookMoreViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemShortRentCarViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemShowCarImgInFailureReportViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemShowCarImgInOrderViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemVehicleCheckupInfoViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ListNoDataViewBindingImpl;
import com.weldalix.batterystation.android.databinding.PopSelectCancleOrderReasonViewBindingImpl;
import com.weldalix.batterystation.android.databinding.PopupSelectPayTypeDialogBindingImpl;
import com.weldalix.batterystation.android.databinding.PopupSelectRentTimeViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewBasicFeeInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewLongRentCarOrderInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewLongRentNearStoreInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewSearchTitleBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewShortRentCarPopBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewVehicleCheckupExceptionBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewVehicleSecurityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override keeps the DataBinderMapper convention of answering null or 0 for layouts, tags and
 * ids this module does not know, rather than throwing. Exceptions are kept for a known layout
 * whose view is untagged or carries the wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The dense ids run from 1 to 133 in alphabetical order of the layout file names; the ids of
   * the 20 layouts that nothing uses were taken out with their cases (see README), leaving gaps.
   * For example, fragment_invalid_freeze_card is 30 and fragment_invalid_freeze_card2 is 31,
   * although the imported classes sort the other way round. Inserting a layout in the middle
   * renumbers every later constant and moves the 50-id block boundaries. A case may then need to
   * move to a different helper.
   */
  private static final int LAYOUT_ACTIVITYMYCARNEW = 4;

  /**
   * No constant uses the values 1 to 3, so the first block of 50 starts at 4. From 4 up to 38 each
   * constant is exactly one more than the one above it.
   */
  private static final int LAYOUT_ACTIVITYORDERDETAIL = 5;

  private static final int LAYOUT_ACTIVITYPAYORDER = 6;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 7;

  private static final int LAYOUT_ACTIVITYSELECTOCCUPATION = 8;

  /**
   * Ids 9 and 10 are consecutive like their neighbours. The blank lines around them do not affect
   * the numbering.
   */
  private static final int LAYOUT_BASETITLELAYOUT = 9;
  private static final int LAYOUT_COMMONACTIONBARNOSHADOW = 10;


  private static final int LAYOUT_COMMONHEADCL = 11;

  private static final int LAYOUT_CUSTOMSTOREINFOWINDOW = 12;

  private static final int LAYOUT_DIALOGFREEZECARD = 13;
  private static final int LAYOUT_DIALOGRENTCARBACKSTOREINFO = 14;


  private static final int LAYOUT_DIALOGSCREENINGADDRESS = 15;

  private static final int LAYOUT_FRAGMENTADDMATERIALLIST = 16;

  private static final int LAYOUT_FRAGMENTADDPEOPLE = 17;

  private static final int LAYOUT_FRAGMENTBLANKRENTCARMAIN = 18;

  private static final int LAYOUT_FRAGMENTCARBACKING = 19;

  /**
   * Dense id 20: (20 - 1) / 50 = 0, so internalGetViewDataBinding0 builds this binding.
   */
  private static final int LAYOUT_FRAGMENTCARINFO = 20;

  private static final int LAYOUT_FRAGMENTCOMMENTSINFO = 21;

  private static final int LAYOUT_FRAGMENTCOMMENTSLIST = 22;

  private static final int LAYOUT_FRAGMENTCOOPERATIONHOME = 23;

  private static final int LAYOUT_FRAGMENTCOOPERATIONPEOPLELIST = 24;

  private static final int LAYOUT_FRAGMENTDEPOSITMAIN = 25;

  private static final int LAYOUT_FRAGMENTDEPOSITPAYMENT = 26;

  private static final int LAYOUT_FRAGMENTFILTRATERENTCAR = 27;

  private static final int LAYOUT_FRAGMENTFREEZECARD = 28;

  private static final int LAYOUT_FRAGMENTGETCARRESULTSTATUS = 29;

  private static final int LAYOUT_FRAGMENTINVALIDFREEZECARD = 30;

  private static final int LAYOUT_FRAGMENTINVALIDFREEZECARD2 = 31;

  /**
   * Dense id 32 gives (32 - 1) / 50 = 0, so fragment_login is handled by the first helper, like
   * every other id up to 50.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 32;

  private static final int LAYOUT_FRAGMENTLONGRENTCAR = 33;

  private static final int LAYOUT_FRAGMENTMANUALLYADD = 34;

  private static final int LAYOUT_FRAGMENTMATERIALHOME = 35;

  private static final int LAYOUT_FRAGMENTMATERIALLIST = 36;

  private static final int LAYOUT_FRAGMENTMINE = 37;

  /**
   * The next constant jumps from 38 to 40. Nothing puts 39 into the lookup table, so no case for
   * 39 is ever reached.
   */
  private static final int LAYOUT_FRAGMENTMORERECOMMENDCAR = 38;

  private static final int LAYOUT_FRAGMENTMYADDRESS = 40;

  private static final int LAYOUT_FRAGMENTMYRENTCARORDER = 41;

  /**
   * The value jumps from 41 to 44. No put or case uses 42 or 43.
   */
  private static final int LAYOUT_FRAGMENTPEOPLEMANAGER = 44;

  private static final int LAYOUT_FRAGMENTPEOPLEREQLIST = 45;

  private static final int LAYOUT_FRAGMENTREGISTER = 46;

  /**
   * The value jumps from 46 to 48, and 47 is used by no put or case.
   */
  private static final int LAYOUT_FRAGMENTRENTCARDEPOSIT = 48;

  private static final int LAYOUT_FRAGMENTRENTCARDEPOSITRECORD = 49;

  /**
   * Dense id 50 is the last one in the first block: (50 - 1) / 50 = 0. It is therefore the final
   * case of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTRENTCARDEPOSITRECORDLIST = 50;

  /**
   * Dense id 51 opens the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 handles
   * it. The following constant is 53, and 52 is used nowhere.
   */
  private static final int LAYOUT_FRAGMENTRENTCARFAILURETOREPORT = 51;

  private static final int LAYOUT_FRAGMENTRENTCARORDERLIST = 53;

  private static final int LAYOUT_FRAGMENTRENTCARREFUND = 54;

  private static final int LAYOUT_FRAGMENTREQRESULT = 55;

  private static final int LAYOUT_FRAGMENTRIDING = 56;

  private static final int LAYOUT_FRAGMENTSELECTSHORTRENTTYPE = 57;

  private static final int LAYOUT_FRAGMENTSELECTSTORELIST = 58;

  private static final int LAYOUT_FRAGMENTSHORTCARLIST = 59;

  private static final int LAYOUT_FRAGMENTSHORTRENTCAR = 60;

  /**
   * Dense id 61: (61 - 1) / 50 = 1, so the second helper builds this binding.
   */
  private static final int LAYOUT_FRAGMENTSHORTRENTCARMAIN = 61;

  private static final int LAYOUT_FRAGMENTSHORTRENTRIDINGMAP = 62;

  private static final int LAYOUT_FRAGMENTSHOWGETCARCODE = 63;

  private static final int LAYOUT_FRAGMENTSTOREINFO = 64;

  private static final int LAYOUT_FRAGMENTSUBMITCOMMENTS = 65;

  private static final int LAYOUT_FRAGMENTSUBMITCOMMENTSSUCCESS = 66;

  private static final int LAYOUT_FRAGMENTTRANSACTIONREMIND = 67;

  /**
   * The value jumps from 67 to 69. No lookup entry produces 68.
   */
  private static final int LAYOUT_FRAGMENTVEHICLECHECKUPRESULT = 69;

  private static final int LAYOUT_FREEZECARDNODATALAYOUT = 70;

  private static final int LAYOUT_INCLUDEMYADDRESSNODATALAYOUT = 71;

  private static final int LAYOUT_INCLUDERENTCARNODATALAYOUT = 72;

  private static final int LAYOUT_INCLUDERENTCARNONETLAYOUT = 73;

  private static final int LAYOUT_ITEMADDCARIMGINFAILUREREPORTVIEW = 74;

  private static final int LAYOUT_ITEMADDCARIMGINORDERVIEW = 75;

  private static final int LAYOUT_ITEMADDMATERIALVIEW = 76;

  private static final int LAYOUT_ITEMCOMMENTSLISTINFOVIEW = 77;

  private static final int LAYOUT_ITEMCOMMENTSSUMMARYLABELVIEW = 78;

  private static final int LAYOUT_ITEMCONFIGINFOIMGVIEW = 79;

  private static final int LAYOUT_ITEMCONFIGINFOVIEW = 80;

  private static final int LAYOUT_ITEMCOOPERATIONPEOPLEVIEW = 81;

  private static final int LAYOUT_ITEMFILTRATECARTYPEVIEW = 82;

  private static final int LAYOUT_ITEMFREEZECARD = 83;

  private static final int LAYOUT_ITEMFREEZECARDUSED = 84;

  /**
   * The value jumps from 84 to 91. Ids 85 to 90 appear in no put and no case.
   */
  private static final int LAYOUT_ITEMLONGHOSTRENTCARSUBTITLEVIEW = 91;

  /**
   * Dense id 92 is the only layout that also has a case in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_ITEMLONGRENTCARBANNER = 92;

  private static final int LAYOUT_ITEMLONGRENTCARECOMMEND = 93;

  private static final int LAYOUT_ITEMLONGRENTCARECOMMENDTV = 94;

  private static final int LAYOUT_ITEMLONGRENTCARSUBTITLEVIEW = 95;

  private static final int LAYOUT_ITEMMATERIALBATTERYVIEW = 96;

  private static final int LAYOUT_ITEMMATERIALVIEW = 97;

  private static final int LAYOUT_ITEMMYADDRESS = 98;

  private static final int LAYOUT_ITEMMYCOMMENTSLABELVIEW = 99;

  /**
   * Dense id 100 is the last one in the second block: (100 - 1) / 50 = 1. It is the final case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMORDERDETAILVIEW = 100;

  /**
   * Dense id 101 starts the third block: (101 - 1) / 50 = 2, so internalGetViewDataBinding2
   * handles it and every later constant.
   */
  private static final int LAYOUT_ITEMORDERINFOBATTERYSNVIEW = 101;

  private static final int LAYOUT_ITEMORDERNOTIFICATION = 102;

  private static final int LAYOUT_ITEMPEOPLEREQVIEW = 103;

  private static final int LAYOUT_ITEMRENTCARDEPOSITRECORDLIST = 104;

  private static final int LAYOUT_ITEMRENTCARORDERLIST = 105;

  private static final int LAYOUT_ITEMRIDINGBATTERYSNVIEW = 106;

  private static final int LAYOUT_ITEMSELECTCANCLEORDERREASONVIEW = 107;

  private static final int LAYOUT_ITEMSELECTCOMMENTSLABELVIEW = 108;

  /**
   * The value jumps from 108 to 111. Neither 109 nor 110 is used.
   */
  private static final int LAYOUT_ITEMSELECTRENTTYPEVIEW = 111;

  private static final int LAYOUT_ITEMSELECTSTORERECY = 112;

  private static final int LAYOUT_ITEMSELECTSTOREVIEW = 113;

  private static final int LAYOUT_ITEMSELECTVOLTAGEVIEW = 114;

  private static final int LAYOUT_ITEMSHORTRENTCARLOOKMOREVIEW = 115;

  private static final int LAYOUT_ITEMSHORTRENTCARVIEW = 116;

  private static final int LAYOUT_ITEMSHOWCARIMGINFAILUREREPORTVIEW = 117;

  private static final int LAYOUT_ITEMSHOWCARIMGINORDERVIEW = 118;

  /**
   * The value jumps from 118 to 120, and 119 is used nowhere.
   */
  private static final int LAYOUT_ITEMVEHICLECHECKUPINFOVIEW = 120;

  private static final int LAYOUT_LISTNODATAVIEW = 121;

  private static final int LAYOUT_POPSELECTCANCLEORDERREASONVIEW = 122;

  /**
   * Dense id 123: (123 - 1) / 50 = 2, so this binding is built in the third helper.
   */
  private static final int LAYOUT_POPUPSELECTPAYTYPEDIALOG = 123;

  private static final int LAYOUT_POPUPSELECTRENTTIMEVIEW = 124;

  private static final int LAYOUT_VIEWBASICFEEINFO = 125;

  private static final int LAYOUT_VIEWLONGRENTCARORDERINFO = 126;

  private static final int LAYOUT_VIEWLONGRENTNEARSTOREINFO = 127;

  private static final int LAYOUT_VIEWSEARCHTITLE = 128;

  /**
   * The value jumps from 128 to 130, and 129 is used nowhere.
   */
  private static final int LAYOUT_VIEWSHORTRENTCARPOP = 130;

  private static final int LAYOUT_VIEWVEHICLECHECKUPEXCEPTION = 131;

  /**
   * The highest dense id is 133, which gives (133 - 1) / 50 = 2, and 132 is unused. An id of 151
   * or more would give index 3, which has no case in getDataBinder. Adding one would need both a
   * fourth helper and a case 3 there.
   */
  private static final int LAYOUT_VIEWVEHICLESECURITY = 133;

  /**
   * The initial capacity of 133 is one slot per dense id; the 112 puts below leave the slots of the
   * removed layouts free.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(133);

  static {
    // Each put keys a platform R.layout id, whose value comes from the resource build, to a fixed
    // dense id from the constants above. The constants, not the put order, decide the numbering.
    // Moving a put line changes nothing as long as its key and value stay paired.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_my_car_new, LAYOUT_ACTIVITYMYCARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_select_occupation, LAYOUT_ACTIVITYSELECTOCCUPATION);
    // Every key here is a distinct R.layout id. A repeated key would overwrite the earlier value
    // and make one layout unreachable by dense id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.base_title_layout, LAYOUT_BASETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.common_actionbar_no_shadow, LAYOUT_COMMONACTIONBARNOSHADOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.common_head_cl, LAYOUT_COMMONHEADCL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.custom_store_info_window, LAYOUT_CUSTOMSTOREINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_freeze_card, LAYOUT_DIALOGFREEZECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_rent_car_back_store_info, LAYOUT_DIALOGRENTCARBACKSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_screening_address, LAYOUT_DIALOGSCREENINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_add_material_list, LAYOUT_FRAGMENTADDMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_add_people, LAYOUT_FRAGMENTADDPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_blank_rent_car_main, LAYOUT_FRAGMENTBLANKRENTCARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_car_backing, LAYOUT_FRAGMENTCARBACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_car_info, LAYOUT_FRAGMENTCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_comments_info, LAYOUT_FRAGMENTCOMMENTSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_comments_list, LAYOUT_FRAGMENTCOMMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_cooperation_home, LAYOUT_FRAGMENTCOOPERATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_cooperation_people_list, LAYOUT_FRAGMENTCOOPERATIONPEOPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_deposit_main, LAYOUT_FRAGMENTDEPOSITMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_deposit_payment, LAYOUT_FRAGMENTDEPOSITPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_filtrate_rent_car, LAYOUT_FRAGMENTFILTRATERENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_freeze_card, LAYOUT_FRAGMENTFREEZECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_get_car_result_status, LAYOUT_FRAGMENTGETCARRESULTSTATUS);
    // The two invalid_freeze_card layouts are put in dense-id order, 30 then 31, matching their
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_invalid_freeze_card, LAYOUT_FRAGMENTINVALIDFREEZECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_invalid_freeze_card2, LAYOUT_FRAGMENTINVALIDFREEZECARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_long_rent_car, LAYOUT_FRAGMENTLONGRENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_manually_add, LAYOUT_FRAGMENTMANUALLYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_material_home, LAYOUT_FRAGMENTMATERIALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_material_list, LAYOUT_FRAGMENTMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_more_recommend_car, LAYOUT_FRAGMENTMORERECOMMENDCAR);
    // This put follows fragment_more_recommend_car directly. The skipped value 39 shows only in
    // the dense ids, not in the put sequence.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_my_address, LAYOUT_FRAGMENTMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_my_rent_car_order, LAYOUT_FRAGMENTMYRENTCARORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_people_manager, LAYOUT_FRAGMENTPEOPLEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_people_req_list, LAYOUT_FRAGMENTPEOPLEREQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rent_car_deposit, LAYOUT_FRAGMENTRENTCARDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rent_car_deposit_record, LAYOUT_FRAGMENTRENTCARDEPOSITRECORD);
    // This is the last put whose value falls in the first block (50). The next one, id 51, belongs
    // to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rent_car_deposit_record_list, LAYOUT_FRAGMENTRENTCARDEPOSITRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rent_car_failure_to_report, LAYOUT_FRAGMENTRENTCARFAILURETOREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rent_car_order_list, LAYOUT_FRAGMENTRENTCARORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rent_car_refund, LAYOUT_FRAGMENTRENTCARREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_req_result, LAYOUT_FRAGMENTREQRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_riding, LAYOUT_FRAGMENTRIDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_select_short_rent_type, LAYOUT_FRAGMENTSELECTSHORTRENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_select_store_list, LAYOUT_FRAGMENTSELECTSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_short_car_list, LAYOUT_FRAGMENTSHORTCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_short_rent_car, LAYOUT_FRAGMENTSHORTRENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_short_rent_car_main, LAYOUT_FRAGMENTSHORTRENTCARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_short_rent_riding_map, LAYOUT_FRAGMENTSHORTRENTRIDINGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_show_get_car_code, LAYOUT_FRAGMENTSHOWGETCARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_store_info, LAYOUT_FRAGMENTSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_submit_comments, LAYOUT_FRAGMENTSUBMITCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_submit_comments_success, LAYOUT_FRAGMENTSUBMITCOMMENTSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_transaction_remind, LAYOUT_FRAGMENTTRANSACTIONREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_vehicle_checkup_result, LAYOUT_FRAGMENTVEHICLECHECKUPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.freeze_card_no_data_layout, LAYOUT_FREEZECARDNODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_my_address_no_data_layout, LAYOUT_INCLUDEMYADDRESSNODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_rent_car_no_data_layout, LAYOUT_INCLUDERENTCARNODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_rent_car_no_net_layout, LAYOUT_INCLUDERENTCARNONETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_add_car_img_in_failure_report_view, LAYOUT_ITEMADDCARIMGINFAILUREREPORTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_add_car_img_in_order_view, LAYOUT_ITEMADDCARIMGINORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_add_material_view, LAYOUT_ITEMADDMATERIALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_comments_list_info_view, LAYOUT_ITEMCOMMENTSLISTINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_comments_summary_label_view, LAYOUT_ITEMCOMMENTSSUMMARYLABELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_config_info_img_view, LAYOUT_ITEMCONFIGINFOIMGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_config_info_view, LAYOUT_ITEMCONFIGINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_cooperation_people_view, LAYOUT_ITEMCOOPERATIONPEOPLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_filtrate_car_type_view, LAYOUT_ITEMFILTRATECARTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_freeze_card, LAYOUT_ITEMFREEZECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_freeze_card_used, LAYOUT_ITEMFREEZECARDUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_long_host_rent_car_sub_title_view, LAYOUT_ITEMLONGHOSTRENTCARSUBTITLEVIEW);
    // The banner layout is put here like any other. Its special View[] handling happens only in
    // the getDataBinder overload that takes an array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_long_rent_car_banner, LAYOUT_ITEMLONGRENTCARBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_long_rent_car_ecommend, LAYOUT_ITEMLONGRENTCARECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_long_rent_car_ecommend_tv, LAYOUT_ITEMLONGRENTCARECOMMENDTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_long_rent_car_sub_title_view, LAYOUT_ITEMLONGRENTCARSUBTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_material_battery_view, LAYOUT_ITEMMATERIALBATTERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_material_view, LAYOUT_ITEMMATERIALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_my_address, LAYOUT_ITEMMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_my_comments_label_view, LAYOUT_ITEMMYCOMMENTSLABELVIEW);
    // This is the last put of the second block: dense id 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_order_detail_view, LAYOUT_ITEMORDERDETAILVIEW);
    // The first put of the third block: dense id 101, handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_order_info_battery_sn_view, LAYOUT_ITEMORDERINFOBATTERYSNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_order_notification, LAYOUT_ITEMORDERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_people_req_view, LAYOUT_ITEMPEOPLEREQVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_rent_car_deposit_record_list, LAYOUT_ITEMRENTCARDEPOSITRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_rent_car_order_list, LAYOUT_ITEMRENTCARORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_riding_battery_sn_view, LAYOUT_ITEMRIDINGBATTERYSNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_cancle_order_reason_view, LAYOUT_ITEMSELECTCANCLEORDERREASONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_comments_label_view, LAYOUT_ITEMSELECTCOMMENTSLABELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_rent_type_view, LAYOUT_ITEMSELECTRENTTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_store_recy, LAYOUT_ITEMSELECTSTORERECY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_store_view, LAYOUT_ITEMSELECTSTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_voltage_view, LAYOUT_ITEMSELECTVOLTAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_short_rent_car_look_more_view, LAYOUT_ITEMSHORTRENTCARLOOKMOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_short_rent_car_view, LAYOUT_ITEMSHORTRENTCARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_show_car_img_in_failure_report_view, LAYOUT_ITEMSHOWCARIMGINFAILUREREPORTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_show_car_img_in_order_view, LAYOUT_ITEMSHOWCARIMGINORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_vehicle_checkup_info_view, LAYOUT_ITEMVEHICLECHECKUPINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.list_no_data_view, LAYOUT_LISTNODATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.pop_select_cancle_order_reason_view, LAYOUT_POPSELECTCANCLEORDERREASONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.popup_select_pay_type_dialog, LAYOUT_POPUPSELECTPAYTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.popup_select_rent_time_view, LAYOUT_POPUPSELECTRENTTIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_basic_fee_info, LAYOUT_VIEWBASICFEEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_long_rent_car_order_info, LAYOUT_VIEWLONGRENTCARORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_long_rent_near_store_info, LAYOUT_VIEWLONGRENTNEARSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_search_title, LAYOUT_VIEWSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_short_rent_car_pop, LAYOUT_VIEWSHORTRENTCARPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_vehicle_checkup_exception, LAYOUT_VIEWVEHICLECHECKUPEXCEPTION);
    // This is the last put, for id 133, the last one the current helpers handle.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_vehicle_security, LAYOUT_VIEWVEHICLESECURITY);
  }

  /**
   * Builds the binding for a single root view. It looks up the dense id, requires a non-null tag
   * on the view, and lets the helper that owns the id's block compare the tag and construct the
   * class. Example: item_order_detail_view looks up to 100, and (100 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 runs. fragment_login looks up to 32, and (32 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and no constant is 0 or negative.
    // A result of 0 therefore means the layout has no binding class in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and reach the null return at the end. Null, not
    // an exception, is the answer for layouts this mapper does not own.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the helper, so the block choice and the string
      // comparison both use the same object.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be told apart from other layouts. This is
      // reported with a RuntimeException rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across the helpers in blocks of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division sends ids 1 to 50 to index 0, 51 to 100 to index 1, and 101 to 150 to
      // index 2. Since the highest constant is 133, index 3 or higher does not arise from the
      // current table.
      switch(methodIndex) {
        // Index 0 covers dense ids up to 50, ending with fragment_rent_car_deposit_record_list.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers dense ids 51 (fragment_rent_car_failure_to_report) through 100
        // (item_order_detail_view).
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 2 covers dense ids 101 (item_order_info_battery_sn_view) through 133
        // (view_vehicle_security).
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This return is reached when the lookup gives 0, or when the chosen helper itself returns
    // null because no case matched. A matching case with a wrong tag throws instead of getting
    // here.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout id that carries it. Example:
   * "layout/fragment_login_0" yields R.layout.fragment_login. Any string that is not listed,
   * including a tag from another module's layout, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away. This check also keeps InnerLayoutIdLookup from being
    // loaded just to answer null.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs the static initializer of InnerLayoutIdLookup. The tag map is
    // therefore filled on its first use, not when DataBinderMapperImpl is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The missing-key case is turned into 0 before the Integer is unboxed, since unboxing null
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding-variable id from InnerBrLookup. Example: 149 gives "name" and 0
   * gives "_all". Any id outside 0 to 317 gives null, because SparseArray.get returns null for
   * keys it does not hold, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs all of its puts. Later calls only perform the
    // binary search inside SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module depends on, which here is only the base adapters mapper of the
   * androidx data binding library. Each call builds a new list holding a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 1 fits the single mapper added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles dense ids 1 to 50. Each case compares the tag with its expected "layout/<name>_0"
   * literal and constructs the binding only on a match. equals is called on the literal, so a tag
   * that is not a String fails the comparison instead of throwing a ClassCastException.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels must be the same constants used in INTERNAL_LAYOUT_ID_LOOKUP, because the
    // only ids that reach this switch are values read from that table.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMYCARNEW: {
        // This literal must stay identical to the InnerLayoutIdLookup key for activity_my_car_new.
        // Otherwise getLayoutId would accept a tag that this check rejects, or the other way
        // round.
        if ("layout/activity_my_car_new_0".equals(tag)) {
          // The binding object is created only after the tag has matched. A view inflated from a
          // different layout therefore never has this binding attached to it.
          return new ActivityMyCarNewBindingImpl(component, view);
        }
        // A mismatch here means the view does not come from the layout that was asked for. The
        // message names the expected layout and prints the tag that was received, for example
        // "layout/activity_pay_order_0" if a pay-order view were passed with this layout id.
        throw new IllegalArgumentException("The tag for activity_my_car_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYORDER: {
        if ("layout/activity_pay_order_0".equals(tag)) {
          return new ActivityPayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTOCCUPATION: {
        if ("layout/activity_select_occupation_0".equals(tag)) {
          return new ActivitySelectOccupationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_occupation is invalid. Received: " + tag);
      }
      case  LAYOUT_BASETITLELAYOUT: {
        if ("layout/base_title_layout_0".equals(tag)) {
          return new BaseTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_title_layout is invalid. Received: " + tag);
      }
      // Dense id 10. Like every case in this helper, it falls in block 0 because (10 - 1) / 50 =
      // 0.
      case  LAYOUT_COMMONACTIONBARNOSHADOW: {
        if ("layout/common_actionbar_no_shadow_0".equals(tag)) {
          return new CommonActionbarNoShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_actionbar_no_shadow is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONHEADCL: {
        if ("layout/common_head_cl_0".equals(tag)) {
          return new CommonHeadClBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_head_cl is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSTOREINFOWINDOW: {
        if ("layout/custom_store_info_window_0".equals(tag)) {
          return new CustomStoreInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_store_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFREEZECARD: {
        if ("layout/dialog_freeze_card_0".equals(tag)) {
          return new DialogFreezeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_freeze_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENTCARBACKSTOREINFO: {
        if ("layout/dialog_rent_car_back_store_info_0".equals(tag)) {
          return new DialogRentCarBackStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rent_car_back_store_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCREENINGADDRESS: {
        if ("layout/dialog_screening_address_0".equals(tag)) {
          return new DialogScreeningAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screening_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMATERIALLIST: {
        if ("layout/fragment_add_material_list_0".equals(tag)) {
          return new FragmentAddMaterialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_material_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPEOPLE: {
        if ("layout/fragment_add_people_0".equals(tag)) {
          return new FragmentAddPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_people is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLANKRENTCARMAIN: {
        if ("layout/fragment_blank_rent_car_main_0".equals(tag)) {
          return new FragmentBlankRentCarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blank_rent_car_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARBACKING: {
        if ("layout/fragment_car_backing_0".equals(tag)) {
          return new FragmentCarBackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_backing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARINFO: {
        if ("layout/fragment_car_info_0".equals(tag)) {
          return new FragmentCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTSINFO: {
        if ("layout/fragment_comments_info_0".equals(tag)) {
          return new FragmentCommentsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTSLIST: {
        if ("layout/fragment_comments_list_0".equals(tag)) {
          return new FragmentCommentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOOPERATIONHOME: {
        if ("layout/fragment_cooperation_home_0".equals(tag)) {
          return new FragmentCooperationHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cooperation_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOOPERATIONPEOPLELIST: {
        if ("layout/fragment_cooperation_people_list_0".equals(tag)) {
          return new FragmentCooperationPeopleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cooperation_people_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOSITMAIN: {
        if ("layout/fragment_deposit_main_0".equals(tag)) {
          return new FragmentDepositMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOSITPAYMENT: {
        if ("layout/fragment_deposit_payment_0".equals(tag)) {
          return new FragmentDepositPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTRATERENTCAR: {
        if ("layout/fragment_filtrate_rent_car_0".equals(tag)) {
          return new FragmentFiltrateRentCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filtrate_rent_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREEZECARD: {
        if ("layout/fragment_freeze_card_0".equals(tag)) {
          return new FragmentFreezeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freeze_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGETCARRESULTSTATUS: {
        if ("layout/fragment_get_car_result_status_0".equals(tag)) {
          return new FragmentGetCarResultStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_car_result_status is invalid. Received: " + tag);
      }
      // Dense id 30 is checked against the tag without the trailing 2. Its neighbour, id 31,
      // expects "layout/fragment_invalid_freeze_card2_0", so the two tags never match each other's
      // case.
      case  LAYOUT_FRAGMENTINVALIDFREEZECARD: {
        if ("layout/fragment_invalid_freeze_card_0".equals(tag)) {
          return new FragmentInvalidFreezeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invalid_freeze_card is invalid. Received: " + tag);
      }
      // The 2 belongs to the layout name, so it comes before the "_0" suffix in the expected tag.
      case  LAYOUT_FRAGMENTINVALIDFREEZECARD2: {
        if ("layout/fragment_invalid_freeze_card2_0".equals(tag)) {
          return new FragmentInvalidFreezeCard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invalid_freeze_card2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLONGRENTCAR: {
        if ("layout/fragment_long_rent_car_0".equals(tag)) {
          return new FragmentLongRentCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_long_rent_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANUALLYADD: {
        if ("layout/fragment_manually_add_0".equals(tag)) {
          return new FragmentManuallyAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manually_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALHOME: {
        if ("layout/fragment_material_home_0".equals(tag)) {
          return new FragmentMaterialHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALLIST: {
        if ("layout/fragment_material_list_0".equals(tag)) {
          return new FragmentMaterialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORERECOMMENDCAR: {
        if ("layout/fragment_more_recommend_car_0".equals(tag)) {
          return new FragmentMoreRecommendCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_recommend_car is invalid. Received: " + tag);
      }
      // Dense id 40 directly follows id 38 in this switch, because 39 has no case.
      case  LAYOUT_FRAGMENTMYADDRESS: {
        if ("layout/fragment_my_address_0".equals(tag)) {
          return new FragmentMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRENTCARORDER: {
        if ("layout/fragment_my_rent_car_order_0".equals(tag)) {
          return new FragmentMyRentCarOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_rent_car_order is invalid. Received: " + tag);
      }
      // Dense id 44 follows id 41 here, because 42 and 43 have no case.
      case  LAYOUT_FRAGMENTPEOPLEMANAGER: {
        if ("layout/fragment_people_manager_0".equals(tag)) {
          return new FragmentPeopleManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPEOPLEREQLIST: {
        if ("layout/fragment_people_req_list_0".equals(tag)) {
          return new FragmentPeopleReqListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_req_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      // Dense id 48 follows id 46, because 47 has no case.
      case  LAYOUT_FRAGMENTRENTCARDEPOSIT: {
        if ("layout/fragment_rent_car_deposit_0".equals(tag)) {
          return new FragmentRentCarDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_car_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTCARDEPOSITRECORD: {
        if ("layout/fragment_rent_car_deposit_record_0".equals(tag)) {
          return new FragmentRentCarDepositRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_car_deposit_record is invalid. Received: " + tag);
      }
      // Dense id 50 is the last case this helper owns. Id 51 belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTRENTCARDEPOSITRECORDLIST: {
        if ("layout/fragment_rent_car_deposit_record_list_0".equals(tag)) {
          return new FragmentRentCarDepositRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_car_deposit_record_list is invalid. Received: " + tag);
      }
    }
    // Only ids in 1 to 50 without a case reach this line: 1 to 3, 39, 42, 43 and 47. None of them
    // is ever produced by the lookup table.
    return null;
  }

  /**
   * Handles dense ids 51 to 100 with the same pattern of tag check first, construction second, as
   * the first helper.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Dense id 51: (51 - 1) / 50 = 1, so this is the first id this helper receives.
      case  LAYOUT_FRAGMENTRENTCARFAILURETOREPORT: {
        if ("layout/fragment_rent_car_failure_to_report_0".equals(tag)) {
          return new FragmentRentCarFailureToReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_car_failure_to_report is invalid. Received: " + tag);
      }
      // Dense id 53 comes straight after 51 here, because 52 has no case.
      case  LAYOUT_FRAGMENTRENTCARORDERLIST: {
        if ("layout/fragment_rent_car_order_list_0".equals(tag)) {
          return new FragmentRentCarOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_car_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTCARREFUND: {
        if ("layout/fragment_rent_car_refund_0".equals(tag)) {
          return new FragmentRentCarRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_car_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQRESULT: {
        if ("layout/fragment_req_result_0".equals(tag)) {
          return new FragmentReqResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_req_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDING: {
        if ("layout/fragment_riding_0".equals(tag)) {
          return new FragmentRidingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_riding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSHORTRENTTYPE: {
        if ("layout/fragment_select_short_rent_type_0".equals(tag)) {
          return new FragmentSelectShortRentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_short_rent_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSTORELIST: {
        if ("layout/fragment_select_store_list_0".equals(tag)) {
          return new FragmentSelectStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTCARLIST: {
        if ("layout/fragment_short_car_list_0".equals(tag)) {
          return new FragmentShortCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_car_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTRENTCAR: {
        if ("layout/fragment_short_rent_car_0".equals(tag)) {
          return new FragmentShortRentCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_rent_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTRENTCARMAIN: {
        if ("layout/fragment_short_rent_car_main_0".equals(tag)) {
          return new FragmentShortRentCarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_rent_car_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTRENTRIDINGMAP: {
        if ("layout/fragment_short_rent_riding_map_0".equals(tag)) {
          return new FragmentShortRentRidingMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_rent_riding_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWGETCARCODE: {
        if ("layout/fragment_show_get_car_code_0".equals(tag)) {
          return new FragmentShowGetCarCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_get_car_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREINFO: {
        if ("layout/fragment_store_info_0".equals(tag)) {
          return new FragmentStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMITCOMMENTS: {
        if ("layout/fragment_submit_comments_0".equals(tag)) {
          return new FragmentSubmitCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMITCOMMENTSSUCCESS: {
        if ("layout/fragment_submit_comments_success_0".equals(tag)) {
          return new FragmentSubmitCommentsSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_comments_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONREMIND: {
        if ("layout/fragment_transaction_remind_0".equals(tag)) {
          return new FragmentTransactionRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_remind is invalid. Received: " + tag);
      }
      // Dense id 69 follows 67, because 68 has no case.
      case  LAYOUT_FRAGMENTVEHICLECHECKUPRESULT: {
        if ("layout/fragment_vehicle_checkup_result_0".equals(tag)) {
          return new FragmentVehicleCheckupResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_checkup_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FREEZECARDNODATALAYOUT: {
        if ("layout/freeze_card_no_data_layout_0".equals(tag)) {
          return new FreezeCardNoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for freeze_card_no_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMYADDRESSNODATALAYOUT: {
        if ("layout/include_my_address_no_data_layout_0".equals(tag)) {
          return new IncludeMyAddressNoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_my_address_no_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERENTCARNODATALAYOUT: {
        if ("layout/include_rent_car_no_data_layout_0".equals(tag)) {
          return new IncludeRentCarNoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_rent_car_no_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERENTCARNONETLAYOUT: {
        if ("layout/include_rent_car_no_net_layout_0".equals(tag)) {
          return new IncludeRentCarNoNetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_rent_car_no_net_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDCARIMGINFAILUREREPORTVIEW: {
        if ("layout/item_add_car_img_in_failure_report_view_0".equals(tag)) {
          return new ItemAddCarImgInFailureReportViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_car_img_in_failure_report_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDCARIMGINORDERVIEW: {
        if ("layout/item_add_car_img_in_order_view_0".equals(tag)) {
          return new ItemAddCarImgInOrderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_car_img_in_order_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDMATERIALVIEW: {
        if ("layout/item_add_material_view_0".equals(tag)) {
          return new ItemAddMaterialViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_material_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTSLISTINFOVIEW: {
        if ("layout/item_comments_list_info_view_0".equals(tag)) {
          return new ItemCommentsListInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comments_list_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTSSUMMARYLABELVIEW: {
        if ("layout/item_comments_summary_label_view_0".equals(tag)) {
          return new ItemCommentsSummaryLabelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comments_summary_label_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIGINFOIMGVIEW: {
        if ("layout/item_config_info_img_view_0".equals(tag)) {
          return new ItemConfigInfoImgViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_config_info_img_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIGINFOVIEW: {
        if ("layout/item_config_info_view_0".equals(tag)) {
          return new ItemConfigInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_config_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOOPERATIONPEOPLEVIEW: {
        if ("layout/item_cooperation_people_view_0".equals(tag)) {
          return new ItemCooperationPeopleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cooperation_people_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTRATECARTYPEVIEW: {
        if ("layout/item_filtrate_car_type_view_0".equals(tag)) {
          return new ItemFiltrateCarTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filtrate_car_type_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREEZECARD: {
        if ("layout/item_freeze_card_0".equals(tag)) {
          return new ItemFreezeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeze_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREEZECARDUSED: {
        if ("layout/item_freeze_card_used_0".equals(tag)) {
          return new ItemFreezeCardUsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeze_card_used is invalid. Received: " + tag);
      }
      // Dense id 91 follows 84, because ids 85 to 90 have no case.
      case  LAYOUT_ITEMLONGHOSTRENTCARSUBTITLEVIEW: {
        if ("layout/item_long_host_rent_car_sub_title_view_0".equals(tag)) {
          return new ItemLongHostRentCarSubTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_long_host_rent_car_sub_title_view is invalid. Received: " + tag);
      }
      // Dense id 92. This binding class is constructed from a View array, so the single view is
      // wrapped in a one-element array. This path and the View[] overload of getDataBinder
      // therefore reach the same constructor.
      case  LAYOUT_ITEMLONGRENTCARBANNER: {
        if ("layout/item_long_rent_car_banner_0".equals(tag)) {
          // new View[]{view} builds a fresh array on every call, so nothing is shared between
          // bindings created here.
          return new ItemLongRentCarBannerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_long_rent_car_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLONGRENTCARECOMMEND: {
        if ("layout/item_long_rent_car_ecommend_0".equals(tag)) {
          return new ItemLongRentCarEcommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_long_rent_car_ecommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLONGRENTCARECOMMENDTV: {
        if ("layout/item_long_rent_car_ecommend_tv_0".equals(tag)) {
          return new ItemLongRentCarEcommendTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_long_rent_car_ecommend_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLONGRENTCARSUBTITLEVIEW: {
        if ("layout/item_long_rent_car_sub_title_view_0".equals(tag)) {
          return new ItemLongRentCarSubTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_long_rent_car_sub_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALBATTERYVIEW: {
        if ("layout/item_material_battery_view_0".equals(tag)) {
          return new ItemMaterialBatteryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_battery_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALVIEW: {
        if ("layout/item_material_view_0".equals(tag)) {
          return new ItemMaterialViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYADDRESS: {
        if ("layout/item_my_address_0".equals(tag)) {
          return new ItemMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOMMENTSLABELVIEW: {
        if ("layout/item_my_comments_label_view_0".equals(tag)) {
          return new ItemMyCommentsLabelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_comments_label_view is invalid. Received: " + tag);
      }
      // Dense id 100 is the last case this helper owns: (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMORDERDETAILVIEW: {
        if ("layout/item_order_detail_view_0".equals(tag)) {
          return new ItemOrderDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_view is invalid. Received: " + tag);
      }
    }
    // Only ids 52, 68 and 85 to 90 in this block lack a case, and the lookup table produces none
    // of them, so this line is reached only in that case.
    return null;
  }

  /**
   * Handles dense ids 101 to 150. The highest constant is 133, so 134 to 150 have no case here.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Dense id 101: (101 - 1) / 50 = 2, making this the first id this helper receives.
      case  LAYOUT_ITEMORDERINFOBATTERYSNVIEW: {
        if ("layout/item_order_info_battery_sn_view_0".equals(tag)) {
          return new ItemOrderInfoBatterySnViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_info_battery_sn_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERNOTIFICATION: {
        if ("layout/item_order_notification_0".equals(tag)) {
          return new ItemOrderNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPEOPLEREQVIEW: {
        if ("layout/item_people_req_view_0".equals(tag)) {
          return new ItemPeopleReqViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people_req_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRENTCARDEPOSITRECORDLIST: {
        if ("layout/item_rent_car_deposit_record_list_0".equals(tag)) {
          return new ItemRentCarDepositRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rent_car_deposit_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRENTCARORDERLIST: {
        if ("layout/item_rent_car_order_list_0".equals(tag)) {
          return new ItemRentCarOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rent_car_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRIDINGBATTERYSNVIEW: {
        if ("layout/item_riding_battery_sn_view_0".equals(tag)) {
          return new ItemRidingBatterySnViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_riding_battery_sn_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCANCLEORDERREASONVIEW: {
        if ("layout/item_select_cancle_order_reason_view_0".equals(tag)) {
          return new ItemSelectCancleOrderReasonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_cancle_order_reason_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCOMMENTSLABELVIEW: {
        if ("layout/item_select_comments_label_view_0".equals(tag)) {
          return new ItemSelectCommentsLabelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_comments_label_view is invalid. Received: " + tag);
      }
      // Dense id 111 follows 108, because 109 and 110 have no case.
      case  LAYOUT_ITEMSELECTRENTTYPEVIEW: {
        if ("layout/item_select_rent_type_view_0".equals(tag)) {
          return new ItemSelectRentTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_rent_type_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSTORERECY: {
        if ("layout/item_select_store_recy_0".equals(tag)) {
          return new ItemSelectStoreRecyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_store_recy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSTOREVIEW: {
        if ("layout/item_select_store_view_0".equals(tag)) {
          return new ItemSelectStoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_store_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTVOLTAGEVIEW: {
        if ("layout/item_select_voltage_view_0".equals(tag)) {
          return new ItemSelectVoltageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_voltage_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTRENTCARLOOKMOREVIEW: {
        if ("layout/item_short_rent_car_look_more_view_0".equals(tag)) {
          return new ItemShortRentCarLookMoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_rent_car_look_more_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTRENTCARVIEW: {
        if ("layout/item_short_rent_car_view_0".equals(tag)) {
          return new ItemShortRentCarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_rent_car_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWCARIMGINFAILUREREPORTVIEW: {
        if ("layout/item_show_car_img_in_failure_report_view_0".equals(tag)) {
          return new ItemShowCarImgInFailureReportViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_car_img_in_failure_report_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWCARIMGINORDERVIEW: {
        if ("layout/item_show_car_img_in_order_view_0".equals(tag)) {
          return new ItemShowCarImgInOrderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_car_img_in_order_view is invalid. Received: " + tag);
      }
      // Dense id 120 follows 118, because 119 has no case.
      case  LAYOUT_ITEMVEHICLECHECKUPINFOVIEW: {
        if ("layout/item_vehicle_checkup_info_view_0".equals(tag)) {
          return new ItemVehicleCheckupInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_checkup_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTNODATAVIEW: {
        if ("layout/list_no_data_view_0".equals(tag)) {
          return new ListNoDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_no_data_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSELECTCANCLEORDERREASONVIEW: {
        if ("layout/pop_select_cancle_order_reason_view_0".equals(tag)) {
          return new PopSelectCancleOrderReasonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_cancle_order_reason_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTPAYTYPEDIALOG: {
        if ("layout/popup_select_pay_type_dialog_0".equals(tag)) {
          return new PopupSelectPayTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_pay_type_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTRENTTIMEVIEW: {
        if ("layout/popup_select_rent_time_view_0".equals(tag)) {
          return new PopupSelectRentTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_rent_time_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASICFEEINFO: {
        if ("layout/view_basic_fee_info_0".equals(tag)) {
          return new ViewBasicFeeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basic_fee_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLONGRENTCARORDERINFO: {
        if ("layout/view_long_rent_car_order_info_0".equals(tag)) {
          return new ViewLongRentCarOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_long_rent_car_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLONGRENTNEARSTOREINFO: {
        if ("layout/view_long_rent_near_store_info_0".equals(tag)) {
          return new ViewLongRentNearStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_long_rent_near_store_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHTITLE: {
        if ("layout/view_search_title_0".equals(tag)) {
          return new ViewSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_title is invalid. Received: " + tag);
      }
      // Dense id 130 follows 128, because 129 has no case.
      case  LAYOUT_VIEWSHORTRENTCARPOP: {
        if ("layout/view_short_rent_car_pop_0".equals(tag)) {
          return new ViewShortRentCarPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_short_rent_car_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLECHECKUPEXCEPTION: {
        if ("layout/view_vehicle_checkup_exception_0".equals(tag)) {
          return new ViewVehicleCheckupExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_checkup_exception is invalid. Received: " + tag);
      }
      // Dense id 133, the highest in the table. (133 - 1) / 50 = 2 keeps it inside this helper.
      case  LAYOUT_VIEWVEHICLESECURITY: {
        if ("layout/view_vehicle_security_0".equals(tag)) {
          return new ViewVehicleSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_security is invalid. Received: " + tag);
      }
    }
    // This line is reached for 109, 110, 119, 129, 132 and 134 to 150. None of these values is in
    // the lookup table.
    return null;
  }

  /**
   * Variant for layouts whose binding covers several root views. Only item_long_rent_car_banner is
   * built here. Any other known layout with a tagged first view passes the tag check, matches no
   * case, and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read. Reading it would otherwise throw a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of the remaining views in the array are not
      // read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Dense id 92. The caller's whole array is passed on as it is, whereas the single-view
        // path wraps one view into a new array.
        case  LAYOUT_ITEMLONGRENTCARBANNER: {
          if ("layout/item_long_rent_car_banner_0".equals(tag)) {
            return new ItemLongRentCarBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_long_rent_car_banner is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layouts, and known layouts other than the banner, end here.
    return null;
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. As a static nested class it is
   * initialized only when sKeys is first read. Id 0 is "_all". From id 1 on, names follow
   * character-code order, which is why "ChatBean" comes before every lowercase name.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 318 gives one slot per key from 0 to 317.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(318);
    static {
      // Key 1 is put before key 0. SparseArray keeps its keys sorted whatever the insertion order,
      // so lookups are unaffected.
      sKeys.put(1, "ChatBean");
      sKeys.put(0, "_all");
      sKeys.put(2, "accountType");
      sKeys.put(3, "actionType");
      sKeys.put(4, "activity");
      sKeys.put(5, "actualPayFee");
      sKeys.put(6, "actualRentFee");
      sKeys.put(7, "ad");
      sKeys.put(8, "adapter");
      sKeys.put(9, "address");
      sKeys.put(10, "addressBean");
      sKeys.put(11, "addressExplain");
      sKeys.put(12, "addressName");
      sKeys.put(13, "agentId");
      sKeys.put(14, "agentName");
      sKeys.put(15, "agentPhone");
      sKeys.put(16, "aliAuth");
      sKeys.put(17, "aliAuthDepositFee");
      sKeys.put(18, "aliBuyerId");
      sKeys.put(19, "amount");
      sKeys.put(20, "auditDate");
      sKeys.put(21, "auditName");
      sKeys.put(22, "auditUid");
      sKeys.put(23, "authNo");
      sKeys.put(24, "avaTime");
      sKeys.put(25, "avgLevel");
      sKeys.put(26, "backGoodsTime");
      sKeys.put(27, "backStoreId");
      sKeys.put(28, "backStoreInfo");
      sKeys.put(29, "backStoreInfoBean");
      sKeys.put(30, "backStoreName");
      sKeys.put(31, "balanceNum");
      sKeys.put(32, "baseRentFeeList");
      sKeys.put(33, "baseServeFee");
      sKeys.put(34, "batteries");
      sKeys.put(35, "battery");
      sKeys.put(36, "batteryCount");
      sKeys.put(37, "batteryNum");
      sKeys.put(38, "batterySn");
      sKeys.put(39, "batteryType");
      sKeys.put(40, "batteryVo");
      sKeys.put(41, "beaconId");
      sKeys.put(42, "beaconList");
      sKeys.put(43, "beaconName");
      sKeys.put(44, "beaconSn");
      sKeys.put(45, "bean");
      sKeys.put(46, "beginTime");
      sKeys.put(47, "blue");
      sKeys.put(48, "brand");
      sKeys.put(49, "btnType");
      sKeys.put(50, "chargingCommentType");
      sKeys.put(51, "chargingExperience");
      sKeys.put(52, "check");
      sKeys.put(53, "code");
      sKeys.put(54, "commentLabelSummaryVOS");
      sKeys.put(55, "commentLabelType");
      sKeys.put(56, "compositePopShow");
      sKeys.put(57, "consistent");
      sKeys.put(58, "contactPerson");
      sKeys.put(59, "contactPhone");
      sKeys.put(60, "content");
      sKeys.put(61, "coordinates");
      sKeys.put(62, "count");
      sKeys.put(63, "couponFee");
      sKeys.put(64, "createTime");
      sKeys.put(65, "createUserId");
      sKeys.put(66, "creator");
      sKeys.put(67, "creditScore");
      sKeys.put(68, "cycle");
      sKeys.put(69, "cyclingCommentLabel");
      sKeys.put(70, "cyclingCommentLevel");
      sKeys.put(71, "cyclingExperience");
      sKeys.put(72, "data");
      sKeys.put(73, "date");
      sKeys.put(74, "dateString");
      sKeys.put(75, "dateTitle");
      sKeys.put(76, "deleted");
      sKeys.put(77, "deliveryPoints");
      sKeys.put(78, "deposit");
      sKeys.put(79, "depositFee");
      sKeys.put(80, "depositPopShow");
      sKeys.put(81, "depositType");
      sKeys.put(82, "desc");
      sKeys.put(83, "devOpsPhone");
      sKeys.put(84, "distance");
      sKeys.put(85, "driveDistance");
      sKeys.put(86, "duration");
      sKeys.put(87, "edit");
      sKeys.put(88, "ehdUid");
      sKeys.put(89, "electricMotor");
      sKeys.put(90, "email");
      sKeys.put(91, "enabled");
      sKeys.put(92, "endTime");
      sKeys.put(93, "explain");
      sKeys.put(94, "faultId");
      sKeys.put(95, "finishTime");
      sKeys.put(96, "first");
      sKeys.put(97, "fragment");
      sKeys.put(98, "freeCharge");
      sKeys.put(99, "freeChargeTime");
      sKeys.put(100, "gear");
      sKeys.put(101, "goodsName");
      sKeys.put(102, "green");
      sKeys.put(103, "groupCode");
      sKeys.put(104, "handlers");
      sKeys.put(105, "haveDepositFee");
      sKeys.put(106, "headImage");
      sKeys.put(107, "headImg");
      sKeys.put(108, "headPath");
      sKeys.put(109, "id");
      sKeys.put(110, "idcard");
      sKeys.put(111, "img");
      sKeys.put(112, "imgUrl");
      sKeys.put(113, "imgUrls");
      sKeys.put(114, "inUseDepositFee");
      sKeys.put(115, "index");
      sKeys.put(116, "info");
      sKeys.put(117, "insurance");
      sKeys.put(118, "insuranceFlag");
      sKeys.put(119, "isDefault");
      sKeys.put(120, "isEdit");
      sKeys.put(121, "isFree");
      sKeys.put(122, "isNeedMore");
      sKeys.put(123, "isParent");
      sKeys.put(124, "isRead");
      sKeys.put(125, "items");
      sKeys.put(126, "key");
      sKeys.put(127, "labelName");
      sKeys.put(128, "labels");
      sKeys.put(129, "lable");
      sKeys.put(130, "latItude");
      sKeys.put(131, "latitude");
      sKeys.put(132, "layoutManager");
      sKeys.put(133, "level");
      sKeys.put(134, "limit");
      sKeys.put(135, "lineOnPersons");
      sKeys.put(136, "lists");
      sKeys.put(137, "location");
      sKeys.put(138, "locationType");
      sKeys.put(139, "longItude");
      sKeys.put(140, "longitude");
      sKeys.put(141, "mainImgUrl");
      sKeys.put(142, "maxSpeed");
      sKeys.put(143, "mchName");
      sKeys.put(144, "messageBody");
      sKeys.put(145, "mineRongToken");
      sKeys.put(146, "mobile");
      sKeys.put(147, "model");
      sKeys.put(148, "money");
      sKeys.put(149, "name");
      sKeys.put(150, "needDeposit");
      sKeys.put(151, "needPayDepositFee");
      sKeys.put(152, "needPayFee");
      sKeys.put(153, "needTitle");
      sKeys.put(154, "noticeCode");
      sKeys.put(155, "num");
      sKeys.put(156, "numCount");
      sKeys.put(157, "occupationSelect");
      sKeys.put(158, "officeNum");
      sKeys.put(159, "oldOrderId");
      sKeys.put(160, "openTalk");
      sKeys.put(161, "operationId");
      sKeys.put(162, "orderBean");
      sKeys.put(163, "orderDeposit");
      sKeys.put(164, "orderId");
      sKeys.put(165, "orderNo");
      sKeys.put(166, "orderPayNum");
      sKeys.put(167, "orderStatus");
      sKeys.put(168, "orderStatusDesc");
      sKeys.put(169, "orderStatusString");
      sKeys.put(170, "orderStr");
      sKeys.put(171, "orderTotalFee");
      sKeys.put(172, "orderType");
      sKeys.put(173, "orgId");
      sKeys.put(174, "outOrderNo");
      sKeys.put(175, "outRequestNo");
      sKeys.put(176, "overDueDays");
      sKeys.put(177, "overStatus");
      sKeys.put(178, "overTime");
      sKeys.put(179, "ownerPhone");
      sKeys.put(180, "ownerUid");
      sKeys.put(181, "p");
      sKeys.put(182, "page");
      sKeys.put(183, "pageCount");
      sKeys.put(184, "pageData");
      sKeys.put(185, "pageIndex");
      sKeys.put(186, "pageSize");
      sKeys.put(187, "parentId");
      sKeys.put(188, "path");
      sKeys.put(189, "patrolStatus");
      sKeys.put(190, "payOrderNo");
      sKeys.put(191, "paySerialNo");
      sKeys.put(192, "payStatus");
      sKeys.put(193, "payTime");
      sKeys.put(194, "pcId");
      sKeys.put(195, "phone");
      sKeys.put(196, "pointType");
      sKeys.put(197, "presenter");
      sKeys.put(198, "pricePopShow");
      sKeys.put(199, "professionId");
      sKeys.put(200, "professionName");
      sKeys.put(201, "property");
      sKeys.put(202, "qrCodeUrl");
      sKeys.put(203, "ratingNum");
      sKeys.put(204, "red");
      sKeys.put(205, "refundPaySerialNo");
      sKeys.put(206, "region");
      sKeys.put(207, "remark");
      sKeys.put(208, "remarks");
      sKeys.put(209, "renew");
      sKeys.put(210, "rentAmount");
      sKeys.put(211, "rentDay");
      sKeys.put(212, "rentFee");
      sKeys.put(213, "rentType");
      sKeys.put(214, "rentTypePopShow");
      sKeys.put(215, "rentUnit");
      sKeys.put(216, "rentUnitCode");
      sKeys.put(217, "rentUnitCodeDesc");
      sKeys.put(218, "rentUnitCount");
      sKeys.put(219, "rentUnitFee");
      sKeys.put(220, "rentUnitNum");
      sKeys.put(221, "rentUnitString");
      sKeys.put(222, "rentalType");
      sKeys.put(223, "rentalTypeDetailVO");
      sKeys.put(224, "rentalTypeDetailVOS");
      sKeys.put(225, "rentalWay");
      sKeys.put(226, "returnPoints");
      sKeys.put(227, "rimSize");
      sKeys.put(228, "roleIdList");
      sKeys.put(229, "rongToken");
      // "sBlue", "sGreen" and "sRed" (230 to 232) come before "scooterCommentTopVO" (233), because
      // uppercase B, G and R sort before lowercase c.
      sKeys.put(230, "sBlue");
      sKeys.put(231, "sGreen");
      sKeys.put(232, "sRed");
      sKeys.put(233, "scooterCommentTopVO");
      sKeys.put(234, "scooterCount");
      sKeys.put(235, "scooterFlag");
      sKeys.put(236, "scooterId");
      sKeys.put(237, "scooterInfo");
      sKeys.put(238, "scooterInfoBean");
      sKeys.put(239, "scooterSource");
      sKeys.put(240, "select");
      sKeys.put(241, "selectLike");
      sKeys.put(242, "selectPayType");
      sKeys.put(243, "selectUnLike");
      sKeys.put(244, "selectUseDeposit");
      sKeys.put(245, "selectUseZm");
      sKeys.put(246, "selectZm");
      sKeys.put(247, "serviceId");
      sKeys.put(248, "sex");
      sKeys.put(249, "shareUrl");
      sKeys.put(250, "showBtn");
      sKeys.put(251, "showDeleteIc");
      sKeys.put(252, "showMyComment");
      sKeys.put(253, "showTitle");
      sKeys.put(254, "sid");
      sKeys.put(255, "size");
      sKeys.put(256, "sn");
      sKeys.put(257, "snCode");
      sKeys.put(258, "soc");
      sKeys.put(259, "start");
      sKeys.put(260, "startTime");
      sKeys.put(261, "status");
      sKeys.put(262, "stock");
      sKeys.put(263, "storeByMapResp");
      sKeys.put(264, "storeId");
      sKeys.put(265, "subOrderId");
      sKeys.put(266, "success");
      sKeys.put(267, "superiorUid");
      sKeys.put(268, "supportCreditScore");
      sKeys.put(269, "takeBackSame");
      sKeys.put(270, "takeGoodsCode");
      sKeys.put(271, "takeGoodsImg");
      sKeys.put(272, "takeGoodsTime");
      sKeys.put(273, "takeStoreId");
      sKeys.put(274, "takeStoreInfo");
      sKeys.put(275, "takeStoreInfoBean");
      sKeys.put(276, "takeStoreName");
      sKeys.put(277, "takeStorePhone");
      sKeys.put(278, "text");
      sKeys.put(279, "title");
      sKeys.put(280, "total");
      sKeys.put(281, "totalComment");
      sKeys.put(282, "totalCount");
      sKeys.put(283, "totalNum");
      sKeys.put(284, "totalPage");
      sKeys.put(285, "tradeOrderNo");
      sKeys.put(286, "tradeStatus");
      sKeys.put(287, "type");
      sKeys.put(288, "typeTotal");
      sKeys.put(289, "uid");
      sKeys.put(290, "unReadCount");
      sKeys.put(291, "uniqueId");
      sKeys.put(292, "unit");
      sKeys.put(293, "unlockType");
      sKeys.put(294, "updateTime");
      sKeys.put(295, "updater");
      sKeys.put(296, "urls");
      sKeys.put(297, "usableReturnCount");
      sKeys.put(298, "useBalance");
      sKeys.put(299, "userHasDepositFee");
      sKeys.put(300, "userId");
      // "userName" (301), "userPhone" (302) and "userRealName" (303) come before "username" (304),
      // because uppercase N, P and R sort before lowercase n.
      sKeys.put(301, "userName");
      sKeys.put(302, "userPhone");
      sKeys.put(303, "userRealName");
      sKeys.put(304, "username");
      sKeys.put(305, "uuid");
      sKeys.put(306, "value");
      sKeys.put(307, "vertical");
      sKeys.put(308, "view");
      sKeys.put(309, "viewCommentButton");
      sKeys.put(310, "viewType");
      sKeys.put(311, "walletBalance");
      sKeys.put(312, "weight");
      sKeys.put(313, "workerPhone");
      sKeys.put(314, "wxOpenId");
      sKeys.put(315, "wxSelect");
      sKeys.put(316, "yeSelect");
      // 317 is the highest key, so the table fills all 318 slots, from 0 to 317.
      sKeys.put(317, "zfbSelect");
    }
  }

  /**
   * Holds the tag-to-layout map behind getLayoutId and is loaded on the first read of sKeys. The
   * strings here must stay identical to the literals the helper cases compare against. Otherwise a
   * tag that getLayoutId accepts would be rejected by getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 133 up to a table of 256. At the default load
     * factor of 0.75 its threshold is 192, so the entries below never cause a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(133);
    static {
      // Values are R.layout ids, the same keys INTERNAL_LAYOUT_ID_LOOKUP uses. A result from
      // getLayoutId can therefore be passed straight to getDataBinder.
      sKeys.put("layout/activity_my_car_new_0", com.weldalix.batterystation.android.R.layout.activity_my_car_new);
      sKeys.put("layout/activity_order_detail_0", com.weldalix.batterystation.android.R.layout.activity_order_detail);
      sKeys.put("layout/activity_pay_order_0", com.weldalix.batterystation.android.R.layout.activity_pay_order);
      sKeys.put("layout/activity_privacy_policy_0", com.weldalix.batterystation.android.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_select_occupation_0", com.weldalix.batterystation.android.R.layout.activity_select_occupation);
      sKeys.put("layout/base_title_layout_0", com.weldalix.batterystation.android.R.layout.base_title_layout);
      sKeys.put("layout/common_actionbar_no_shadow_0", com.weldalix.batterystation.android.R.layout.common_actionbar_no_shadow);
      sKeys.put("layout/common_head_cl_0", com.weldalix.batterystation.android.R.layout.common_head_cl);
      sKeys.put("layout/custom_store_info_window_0", com.weldalix.batterystation.android.R.layout.custom_store_info_window);
      sKeys.put("layout/dialog_freeze_card_0", com.weldalix.batterystation.android.R.layout.dialog_freeze_card);
      sKeys.put("layout/dialog_rent_car_back_store_info_0", com.weldalix.batterystation.android.R.layout.dialog_rent_car_back_store_info);
      sKeys.put("layout/dialog_screening_address_0", com.weldalix.batterystation.android.R.layout.dialog_screening_address);
      sKeys.put("layout/fragment_add_material_list_0", com.weldalix.batterystation.android.R.layout.fragment_add_material_list);
      sKeys.put("layout/fragment_add_people_0", com.weldalix.batterystation.android.R.layout.fragment_add_people);
      sKeys.put("layout/fragment_blank_rent_car_main_0", com.weldalix.batterystation.android.R.layout.fragment_blank_rent_car_main);
      sKeys.put("layout/fragment_car_backing_0", com.weldalix.batterystation.android.R.layout.fragment_car_backing);
      sKeys.put("layout/fragment_car_info_0", com.weldalix.batterystation.android.R.layout.fragment_car_info);
      sKeys.put("layout/fragment_comments_info_0", com.weldalix.batterystation.android.R.layout.fragment_comments_info);
      sKeys.put("layout/fragment_comments_list_0", com.weldalix.batterystation.android.R.layout.fragment_comments_list);
      sKeys.put("layout/fragment_cooperation_home_0", com.weldalix.batterystation.android.R.layout.fragment_cooperation_home);
      sKeys.put("layout/fragment_cooperation_people_list_0", com.weldalix.batterystation.android.R.layout.fragment_cooperation_people_list);
      sKeys.put("layout/fragment_deposit_main_0", com.weldalix.batterystation.android.R.layout.fragment_deposit_main);
      sKeys.put("layout/fragment_deposit_payment_0", com.weldalix.batterystation.android.R.layout.fragment_deposit_payment);
      sKeys.put("layout/fragment_filtrate_rent_car_0", com.weldalix.batterystation.android.R.layout.fragment_filtrate_rent_car);
      sKeys.put("layout/fragment_freeze_card_0", com.weldalix.batterystation.android.R.layout.fragment_freeze_card);
      sKeys.put("layout/fragment_get_car_result_status_0", com.weldalix.batterystation.android.R.layout.fragment_get_car_result_status);
      sKeys.put("layout/fragment_invalid_freeze_card_0", com.weldalix.batterystation.android.R.layout.fragment_invalid_freeze_card);
      // The 2 belongs to the layout name, so this key and the one above it map to two different
      // R.layout ids.
      sKeys.put("layout/fragment_invalid_freeze_card2_0", com.weldalix.batterystation.android.R.layout.fragment_invalid_freeze_card2);
      sKeys.put("layout/fragment_login_0", com.weldalix.batterystation.android.R.layout.fragment_login);
      sKeys.put("layout/fragment_long_rent_car_0", com.weldalix.batterystation.android.R.layout.fragment_long_rent_car);
      sKeys.put("layout/fragment_manually_add_0", com.weldalix.batterystation.android.R.layout.fragment_manually_add);
      sKeys.put("layout/fragment_material_home_0", com.weldalix.batterystation.android.R.layout.fragment_material_home);
      sKeys.put("layout/fragment_material_list_0", com.weldalix.batterystation.android.R.layout.fragment_material_list);
      sKeys.put("layout/fragment_mine_0", com.weldalix.batterystation.android.R.layout.fragment_mine);
      sKeys.put("layout/fragment_more_recommend_car_0", com.weldalix.batterystation.android.R.layout.fragment_more_recommend_car);
      sKeys.put("layout/fragment_my_address_0", com.weldalix.batterystation.android.R.layout.fragment_my_address);
      sKeys.put("layout/fragment_my_rent_car_order_0", com.weldalix.batterystation.android.R.layout.fragment_my_rent_car_order);
      sKeys.put("layout/fragment_people_manager_0", com.weldalix.batterystation.android.R.layout.fragment_people_manager);
      sKeys.put("layout/fragment_people_req_list_0", com.weldalix.batterystation.android.R.layout.fragment_people_req_list);
      sKeys.put("layout/fragment_register_0", com.weldalix.batterystation.android.R.layout.fragment_register);
      sKeys.put("layout/fragment_rent_car_deposit_0", com.weldalix.batterystation.android.R.layout.fragment_rent_car_deposit);
      sKeys.put("layout/fragment_rent_car_deposit_record_0", com.weldalix.batterystation.android.R.layout.fragment_rent_car_deposit_record);
      sKeys.put("layout/fragment_rent_car_deposit_record_list_0", com.weldalix.batterystation.android.R.layout.fragment_rent_car_deposit_record_list);
      sKeys.put("layout/fragment_rent_car_failure_to_report_0", com.weldalix.batterystation.android.R.layout.fragment_rent_car_failure_to_report);
      sKeys.put("layout/fragment_rent_car_order_list_0", com.weldalix.batterystation.android.R.layout.fragment_rent_car_order_list);
      sKeys.put("layout/fragment_rent_car_refund_0", com.weldalix.batterystation.android.R.layout.fragment_rent_car_refund);
      sKeys.put("layout/fragment_req_result_0", com.weldalix.batterystation.android.R.layout.fragment_req_result);
      sKeys.put("layout/fragment_riding_0", com.weldalix.batterystation.android.R.layout.fragment_riding);
      sKeys.put("layout/fragment_select_short_rent_type_0", com.weldalix.batterystation.android.R.layout.fragment_select_short_rent_type);
      sKeys.put("layout/fragment_select_store_list_0", com.weldalix.batterystation.android.R.layout.fragment_select_store_list);
      sKeys.put("layout/fragment_short_car_list_0", com.weldalix.batterystation.android.R.layout.fragment_short_car_list);
      sKeys.put("layout/fragment_short_rent_car_0", com.weldalix.batterystation.android.R.layout.fragment_short_rent_car);
      sKeys.put("layout/fragment_short_rent_car_main_0", com.weldalix.batterystation.android.R.layout.fragment_short_rent_car_main);
      sKeys.put("layout/fragment_short_rent_riding_map_0", com.weldalix.batterystation.android.R.layout.fragment_short_rent_riding_map);
      sKeys.put("layout/fragment_show_get_car_code_0", com.weldalix.batterystation.android.R.layout.fragment_show_get_car_code);
      sKeys.put("layout/fragment_store_info_0", com.weldalix.batterystation.android.R.layout.fragment_store_info);
      sKeys.put("layout/fragment_submit_comments_0", com.weldalix.batterystation.android.R.layout.fragment_submit_comments);
      sKeys.put("layout/fragment_submit_comments_success_0", com.weldalix.batterystation.android.R.layout.fragment_submit_comments_success);
      sKeys.put("layout/fragment_transaction_remind_0", com.weldalix.batterystation.android.R.layout.fragment_transaction_remind);
      sKeys.put("layout/fragment_vehicle_checkup_result_0", com.weldalix.batterystation.android.R.layout.fragment_vehicle_checkup_result);
      sKeys.put("layout/freeze_card_no_data_layout_0", com.weldalix.batterystation.android.R.layout.freeze_card_no_data_layout);
      sKeys.put("layout/include_my_address_no_data_layout_0", com.weldalix.batterystation.android.R.layout.include_my_address_no_data_layout);
      sKeys.put("layout/include_rent_car_no_data_layout_0", com.weldalix.batterystation.android.R.layout.include_rent_car_no_data_layout);
      sKeys.put("layout/include_rent_car_no_net_layout_0", com.weldalix.batterystation.android.R.layout.include_rent_car_no_net_layout);
      sKeys.put("layout/item_add_car_img_in_failure_report_view_0", com.weldalix.batterystation.android.R.layout.item_add_car_img_in_failure_report_view);
      sKeys.put("layout/item_add_car_img_in_order_view_0", com.weldalix.batterystation.android.R.layout.item_add_car_img_in_order_view);
      sKeys.put("layout/item_add_material_view_0", com.weldalix.batterystation.android.R.layout.item_add_material_view);
      sKeys.put("layout/item_comments_list_info_view_0", com.weldalix.batterystation.android.R.layout.item_comments_list_info_view);
      sKeys.put("layout/item_comments_summary_label_view_0", com.weldalix.batterystation.android.R.layout.item_comments_summary_label_view);
      sKeys.put("layout/item_config_info_img_view_0", com.weldalix.batterystation.android.R.layout.item_config_info_img_view);
      sKeys.put("layout/item_config_info_view_0", com.weldalix.batterystation.android.R.layout.item_config_info_view);
      sKeys.put("layout/item_cooperation_people_view_0", com.weldalix.batterystation.android.R.layout.item_cooperation_people_view);
      sKeys.put("layout/item_filtrate_car_type_view_0", com.weldalix.batterystation.android.R.layout.item_filtrate_car_type_view);
      sKeys.put("layout/item_freeze_card_0", com.weldalix.batterystation.android.R.layout.item_freeze_card);
      sKeys.put("layout/item_freeze_card_used_0", com.weldalix.batterystation.android.R.layout.item_freeze_card_used);
      sKeys.put("layout/item_long_host_rent_car_sub_title_view_0", com.weldalix.batterystation.android.R.layout.item_long_host_rent_car_sub_title_view);
      // The banner's tag maps back to a single R.layout id, the same as every other layout. The
      // View[] handling belongs only to getDataBinder.
      sKeys.put("layout/item_long_rent_car_banner_0", com.weldalix.batterystation.android.R.layout.item_long_rent_car_banner);
      sKeys.put("layout/item_long_rent_car_ecommend_0", com.weldalix.batterystation.android.R.layout.item_long_rent_car_ecommend);
      sKeys.put("layout/item_long_rent_car_ecommend_tv_0", com.weldalix.batterystation.android.R.layout.item_long_rent_car_ecommend_tv);
      sKeys.put("layout/item_long_rent_car_sub_title_view_0", com.weldalix.batterystation.android.R.layout.item_long_rent_car_sub_title_view);
      sKeys.put("layout/item_material_battery_view_0", com.weldalix.batterystation.android.R.layout.item_material_battery_view);
      sKeys.put("layout/item_material_view_0", com.weldalix.batterystation.android.R.layout.item_material_view);
      sKeys.put("layout/item_my_address_0", com.weldalix.batterystation.android.R.layout.item_my_address);
      sKeys.put("layout/item_my_comments_label_view_0", com.weldalix.batterystation.android.R.layout.item_my_comments_label_view);
      sKeys.put("layout/item_order_detail_view_0", com.weldalix.batterystation.android.R.layout.item_order_detail_view);
      sKeys.put("layout/item_order_info_battery_sn_view_0", com.weldalix.batterystation.android.R.layout.item_order_info_battery_sn_view);
      sKeys.put("layout/item_order_notification_0", com.weldalix.batterystation.android.R.layout.item_order_notification);
      sKeys.put("layout/item_people_req_view_0", com.weldalix.batterystation.android.R.layout.item_people_req_view);
      sKeys.put("layout/item_rent_car_deposit_record_list_0", com.weldalix.batterystation.android.R.layout.item_rent_car_deposit_record_list);
      sKeys.put("layout/item_rent_car_order_list_0", com.weldalix.batterystation.android.R.layout.item_rent_car_order_list);
      sKeys.put("layout/item_riding_battery_sn_view_0", com.weldalix.batterystation.android.R.layout.item_riding_battery_sn_view);
      sKeys.put("layout/item_select_cancle_order_reason_view_0", com.weldalix.batterystation.android.R.layout.item_select_cancle_order_reason_view);
      sKeys.put("layout/item_select_comments_label_view_0", com.weldalix.batterystation.android.R.layout.item_select_comments_label_view);
      sKeys.put("layout/item_select_rent_type_view_0", com.weldalix.batterystation.android.R.layout.item_select_rent_type_view);
      sKeys.put("layout/item_select_store_recy_0", com.weldalix.batterystation.android.R.layout.item_select_store_recy);
      sKeys.put("layout/item_select_store_view_0", com.weldalix.batterystation.android.R.layout.item_select_store_view);
      sKeys.put("layout/item_select_voltage_view_0", com.weldalix.batterystation.android.R.layout.item_select_voltage_view);
      sKeys.put("layout/item_short_rent_car_look_more_view_0", com.weldalix.batterystation.android.R.layout.item_short_rent_car_look_more_view);
      sKeys.put("layout/item_short_rent_car_view_0", com.weldalix.batterystation.android.R.layout.item_short_rent_car_view);
      sKeys.put("layout/item_show_car_img_in_failure_report_view_0", com.weldalix.batterystation.android.R.layout.item_show_car_img_in_failure_report_view);
      sKeys.put("layout/item_show_car_img_in_order_view_0", com.weldalix.batterystation.android.R.layout.item_show_car_img_in_order_view);
      sKeys.put("layout/item_vehicle_checkup_info_view_0", com.weldalix.batterystation.android.R.layout.item_vehicle_checkup_info_view);
      sKeys.put("layout/list_no_data_view_0", com.weldalix.batterystation.android.R.layout.list_no_data_view);
      sKeys.put("layout/pop_select_cancle_order_reason_view_0", com.weldalix.batterystation.android.R.layout.pop_select_cancle_order_reason_view);
      sKeys.put("layout/popup_select_pay_type_dialog_0", com.weldalix.batterystation.android.R.layout.popup_select_pay_type_dialog);
      sKeys.put("layout/popup_select_rent_time_view_0", com.weldalix.batterystation.android.R.layout.popup_select_rent_time_view);
      sKeys.put("layout/view_basic_fee_info_0", com.weldalix.batterystation.android.R.layout.view_basic_fee_info);
      sKeys.put("layout/view_long_rent_car_order_info_0", com.weldalix.batterystation.android.R.layout.view_long_rent_car_order_info);
      sKeys.put("layout/view_long_rent_near_store_info_0", com.weldalix.batterystation.android.R.layout.view_long_rent_near_store_info);
      sKeys.put("layout/view_search_title_0", com.weldalix.batterystation.android.R.layout.view_search_title);
      sKeys.put("layout/view_short_rent_car_pop_0", com.weldalix.batterystation.android.R.layout.view_short_rent_car_pop);
      sKeys.put("layout/view_vehicle_checkup_exception_0", com.weldalix.batterystation.android.R.layout.view_vehicle_checkup_exception);
      // This is the last entry, for the layout with dense id 133. A new layout needs a key here as
      // well as a constant, a put and a helper case.
      sKeys.put("layout/view_vehicle_security_0", com.weldalix.batterystation.android.R.layout.view_vehicle_security);
    }
  }
}
