/*
 * Supplies static Android data-binding adapters that turn rental orders, stores, wallet freeze
 * cards, addresses and comments into text, icons, colours, padding and QR images, plus plain
 * helpers that build rental-length, price and pickup-error strings. The adapters are called by
 * generated binding code whenever a bound layout attribute changes, and several delegate to the
 * shared helpers: getRentRentDays builds its day count with getRentDayString and its unit label
 * with getRentTypeString. No state is shared between calls; each adapter reads only its arguments
 * and the view's own resources. Several adapters leave the view unchanged for empty or unknown
 * input, so a recycled view can keep what an earlier binding set.
 */
package com.weldalix.batterystation.android.rentcar.adapter;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.custom.GlideRoundConerTransform;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.materialManager.entity.AddMaterialReq;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.BaseRentFeeResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.ui.views.CircleImageView;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless holder of binding adapters and formatting helpers; every member is static and each
 * call depends only on its arguments and the view passed in.
 */
public class ViewBindinAdapter {

    @BindingAdapter("setPaddingStatusBarHeightr")
    public static void setPaddingStatusBarHeightr(RelativeLayout relativeLayout, String padding) {
        // Looks up the platform's own status_bar_height dimension by name in the "android"
        // package; if the lookup ever returned 0, getDimensionPixelSize would throw
        // Resources.NotFoundException.
        int resourceId = relativeLayout.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Sets the top padding to the status bar height and forces left, right and bottom padding
        // to 0, replacing any padding declared in the layout.
        relativeLayout.setPadding(0, relativeLayout.getResources().getDimensionPixelSize(resourceId), 0, 0);
    }

    @BindingAdapter("setPaddingStatusBarHeightf")
    public static void setPaddingStatusBarHeightf(FrameLayout frameLayout, String paddingf) {
        int resourceId = frameLayout.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        frameLayout.setPadding(0, frameLayout.getResources().getDimensionPixelSize(resourceId), 0, 0);
    }

    @BindingAdapter("setPaddingStatusBarHeights")
    public static void setPaddingStatusBarHeights(LinearLayout linearLayout, String paddings) {
        int resourceId = linearLayout.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        linearLayout.setPadding(0, linearLayout.getResources().getDimensionPixelSize(resourceId), 0, 0);
    }


    @BindingAdapter("setStatusBarHeight")
    public static void setStatusBarHeight(ConstraintLayout constraintLayout, String padding) {
        int resourceId = constraintLayout.getResources().getIdentifier("status_bar_height", "dimen", "android");
        constraintLayout.setPadding(0, constraintLayout.getResources().getDimensionPixelSize(resourceId), 0, 0);
    }

    /**
     * Sizes the layout's height to the status bar instead of padding it, which suits an empty
     * spacer view that must be exactly as tall as the bar.
     */
    @BindingAdapter("setStatusBarHeightRByLayoutParams")
    public static void setStatusBarHeightRByLayoutParams(RelativeLayout relativeLayout, String padding) {
        int resourceId = relativeLayout.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The cast assumes the layout sits inside a RelativeLayout, because getLayoutParams
        // returns the parent's params type; any other parent throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        // Only the height is changed; width and margins in the existing params are kept, and
        // setLayoutParams makes the new height take effect.
        layoutParams.height = relativeLayout.getResources().getDimensionPixelSize(resourceId);
        relativeLayout.setLayoutParams(layoutParams);

    }

    @BindingAdapter("setStatusBarHeightLinLayoutParams")
    public static void setStatusBarHeightRLinLayoutParams(LinearLayout linearLayout, String padding) {
        int resourceId = linearLayout.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Requires a LinearLayout parent for the same reason as the RelativeLayout variant: the
        // params object belongs to the parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.height = linearLayout.getResources().getDimensionPixelSize(resourceId);
        linearLayout.setLayoutParams(layoutParams);
    }

    @BindingAdapter("setStatusBarHeight")
    public static void setStatusBarHeight(ImageView imageView, String padding) {
        int resourceId = imageView.getResources().getIdentifier("status_bar_height", "dimen", "android");
        imageView.setPadding(0, imageView.getResources().getDimensionPixelSize(resourceId), 0, 0);
    }

    @BindingAdapter("setHeadImg")
    public static void setHeadImg(CircleImageView circleImageView, String url) {
        // Glide shows the default avatar while the URL loads and keeps it if loading fails.
        Glide.with(circleImageView.getContext()).load(url)
                .placeholder(R.mipmap.ic_avatar_default)
                .error(R.mipmap.ic_avatar_default).into(circleImageView);
    }

    @BindingAdapter("setHeadImg")
    public static void setHeadImg(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.mipmap.ic_avatar_default)
                .error(R.mipmap.ic_avatar_default).into(imageView);
    }

    @BindingAdapter("setEcommendColor")
    public static void setEcommendColor(TextView textView, String typeStr) {
        if (StringUtil.isNotEmpty(typeStr)) {
            if (typeStr.equals("今年新款")) {
                textView.setTextColor(textView.getResources().getColor(R.color.color_f17e49));
                textView.setBackgroundColor(textView.getResources().getColor(R.color.color_FFF6EA));
            } else {
                textView.setTextColor(textView.getResources().getColor(R.color.color_62768f));
                textView.setBackgroundColor(textView.getResources().getColor(R.color.color_F0F4F8));

            }

        }
    }


    @BindingAdapter("setImageViewRound")
    public static void setImageViewRound(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder)
                .transform(new GlideRoundConerTransform(imageView.getContext().getApplicationContext(), 4))
                .into(imageView);
    }

    @BindingAdapter("setImageView")
    public static void setImageView(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder).into(imageView);
    }

    @BindingAdapter("setTabTextColor")
    public static void setTabTextColor(TextView textView, boolean color) {
        if (color) {
            textView.setTextColor(textView.getResources().getColor(R.color.color_FF8D59));
        } else {
            textView.setTextColor(textView.getResources().getColor(R.color.color_48));
        }
    }

    @BindingAdapter("setSelectPayTypeImg")
    public static void setSelectPayTypeImg(ImageView imageView, int codeId) {

        imageView.setImageResource(codeId == 1 ? R.mipmap.ic_wx_pay : R.mipmap.ic_alipay);
    }

    @BindingAdapter("setSelectPayTypeImg")
    public static void setSelectPayTypeImg(ImageView imageView, boolean isCanPay) {
        Glide.with(imageView.getContext()).load(imageView.isClickable() ? (isCanPay ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck) : R.mipmap.ic_no_bance_circle).into(imageView);
    }

    @BindingAdapter("setSelectImg")
    public static void setSelectImg(ImageView imageView, boolean isCanPay) {
        Glide.with(imageView.getContext()).load(isCanPay ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck).into(imageView);
    }

    @BindingAdapter("setTrasactionTypeImage")
    public static void setTrasactionTypeImage(ImageView imageView, int codeId) {
        // Visibility is reset first because a recycled view may have been made invisible by an
        // unknown code earlier.
        imageView.setVisibility(View.VISIBLE);
        switch (codeId) {
            case 0:
                imageView.setImageResource(R.mipmap.ic_transaction_return_deposit);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.ic_transaction_recharge);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.ic_transaction_deposit);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.ic_transaction_buy_combo);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.ic_transaction_deposit);
                break;
            case 5:
                imageView.setImageResource(R.mipmap.ic_transaction_red_package);
                break;
            case 6:
                imageView.setImageResource(R.mipmap.ic_transaction_red_package);
                break;
            case 7:
                imageView.setImageResource(R.mipmap.ic_transaction_electric_charge);
                break;
            case 8:
                imageView.setImageResource(R.mipmap.ic_transaction_premium);
                break;
            case 9:
                imageView.setImageResource(R.mipmap.ic_transaction_sharing);
                break;
            case 10:
                imageView.setImageResource(R.mipmap.ic_transaction_sharing);
                break;
            default:
                // Unknown codes hide the icon with INVISIBLE rather than GONE, so the row keeps
                // its width.
                imageView.setVisibility(View.INVISIBLE);
                break;
        }

    }

    @BindingAdapter("selectLikeIm")
    public static void selectLikeIm(ImageView imageView, boolean isSelect) {
        imageView.setImageResource(isSelect ? R.mipmap.ic_select_like : R.mipmap.ic_unselect_like);
    }

    @BindingAdapter("selectUnLikeIm")
    public static void selectUnLikeIm(ImageView imageView, boolean isSelect) {
        imageView.setImageResource(isSelect ? R.mipmap.ic_select_unlike : R.mipmap.ic_unselect_unlike);
    }

    @BindingAdapter("dateToSting3")
    public static void dateToSting3(TextView textView, OrderListInfoBean orderListInfoBean) {
        try {
            if (StringUtil.isNotEmpty(orderListInfoBean)) {
                // Order type 1 uses dates or a unit-based length; any other type shows elapsed
                // time or the status word.
                if (orderListInfoBean.getOrderType() == 1) {
                    // For these statuses the row shows pickup date, a separator, return date and
                    // the day count between them from DateTimeUtil.differentDays, in parentheses.
                    if (orderListInfoBean.getOrderStatus().equals("2") || orderListInfoBean.getOrderStatus().equals("3") || orderListInfoBean.getOrderStatus().equals("9")||orderListInfoBean.getOrderStatus().equals("5") || orderListInfoBean.getOrderStatus().equals("6")) {
                        textView.setText(DateTimeUtil.stampToDate("yyyy-MM-dd", orderListInfoBean.getTakeGoodsTime()) + " 至 " + DateTimeUtil.stampToDate("yyyy-MM-dd", orderListInfoBean.getBackGoodsTime()) + ("(" + DateTimeUtil.differentDays(orderListInfoBean.getTakeGoodsTime(), orderListInfoBean.getBackGoodsTime()) + "天)"));
                    }else {
                        // Unit code, unit number and unit count go through String.valueOf and back
                        // through Integer.parseInt before being handed to getRentRentDays, which
                        // builds text such as 6周(42天) for code 4, number 2, count 3.
                        String type = String.valueOf(orderListInfoBean.getRentUnitCode());
                        String time = String.valueOf(orderListInfoBean.getRentUnitNum());
                        String count = String.valueOf(orderListInfoBean.getRentUnitCount());
                        textView.setText(new StringBuffer("租赁时长：").append(getRentRentDays(Integer.parseInt(type), Integer.parseInt(time), Integer.parseInt(count),"")).toString());
                    }
                } else {
                    // For statuses 5, 6 and 3 the elapsed time between pickup and return is shown
                    // as formatted by DateTimeUtil.getTimeHHmmss.
                    if (orderListInfoBean.getOrderStatus().equals("5")||orderListInfoBean.getOrderStatus().equals("6")||orderListInfoBean.getOrderStatus().equals("3")) {
                        textView.setText("租赁时长：" + DateTimeUtil.getTimeHHmmss(DateTimeUtil.getTimeDifference(orderListInfoBean.getTakeGoodsTime(), orderListInfoBean.getBackGoodsTime())));
                    } else {
                        // Every other status falls back to the status word from
                        // getOrderStatusString.
                        textView.setText(getOrderStatusString(orderListInfoBean.getOrderStatus(), orderListInfoBean.getOrderType()));
                    }


                }
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Turns a status string into its display word; a null status or order type 0 always gives an
     * empty string.
     */
    public static String getOrderStatusString(String status, int orderType) {
        if (status != null && orderType != 0) {
            switch (status) {
                case "-1":
                    return "已取消";
                case "0":
                    return "待支付";
                case "1":
                    return "待取车";
                case "2":
                    // Status "2" has a word only for order types 1 and 2; other non-zero types get
                    // an empty string.
                    if (orderType == 1 || orderType == 2) {
                        return "出租中";
                    }
                    return "";
                case "3":
                    return "已还车";
                case "4":
                    return "已退款";
                case "5":
                    return "待付款";
                case "6":
                    return "退车中";
                case "9":
                    return "已逾期";
                case "10":
                    return "退款中";
                // Unknown status strings give an empty string rather than null, so callers can set
                // the result directly.
                default:
                    return "";
            }
        } else {
            return "";
        }
    }


    /**
     * Maps unit codes "1" to "8" to a single unit word such as 周 for "4"; null, empty or unknown
     * codes give an empty string. getRentRentDays and setRentTypePiceByBean both rely on this
     * table.
     */
    public static String getRentTypeString(String type) {
        String typeStr = "";
        if (StringUtil.isNotEmpty(type)) {
            switch (type) {
                case "1":
                    typeStr = "分钟";
                    break;
                case "2":
                    typeStr = "时";
                    break;
                case "3":
                    typeStr = "日";
                    break;
                case "4":
                    typeStr = "周";
                    break;
                case "5":
                    typeStr = "月";
                    break;
                case "6":
                    typeStr = "季";
                    break;
                case "7":
                    typeStr = "半年";
                    break;
                case "8":
                    typeStr = "年";
                    break;
                default:
            }


        }
        return typeStr;
    }

    @BindingAdapter("setOrderStatusImg")
    public static void setOrderStatusImg(ImageView imageView, String num) {
        if (num != null) {
            switch (num) {
                case "-1":
                    imageView.setImageResource(R.mipmap.ic_cancle_status);
                    break;
                case "0":
                    // Status "0" returns without touching the image, and so does any unknown
                    // status through the empty default, so the view keeps whatever image it
                    // already had.
                    return;
                case "1":
                    imageView.setImageResource(R.mipmap.ic_riding_status);
                    break;
                case "2":
                    imageView.setImageResource(R.mipmap.ic_back_status);
                    break;
                case "3":
                    imageView.setImageResource(R.mipmap.ic_finish_status);
                    break;
                case "4":
                // Statuses "4" and "10" share one icon.
                case "10":
                    imageView.setImageResource(R.mipmap.ic_back_money);
                    break;
                case "9":
                    imageView.setImageResource(R.mipmap.ic_overdue_status);
                    break;
                default:
            }
        }


    }


    @BindingAdapter("setMyAddressName")
    public static void setMyAddressName(TextView textView, MyAddressBean myAddressBean) {
        if (null != myAddressBean) {
            if (!TextUtils.isEmpty(myAddressBean.getUsername())) {
                // Names longer than four characters are cut to their first three plus "...": a
                // five-character name shows three characters and the dots, while a four-character
                // name is shown whole.
                if (myAddressBean.getUsername().length() > 4) {
                    textView.setText(myAddressBean.getUsername().substring(0, 3) + "...");
                } else {
                    textView.setText(myAddressBean.getUsername());
                }

            }
        }
    }

    @BindingAdapter("setAddressInfo")
    public static void setAddressInfo(TextView textView, StorePointsBean storePointsBean) {
        if (storePointsBean == null) {
            return;
        }
        String addressStr = "";
        // Distances above 1000 are divided by 1000 and given a km suffix; 1000 itself and anything
        // below stay in metres. Both go through StringUtil.numToEndTwo.
        if (storePointsBean.getDistance() > 1000) {
            addressStr = StringUtil.numToEndTwo(storePointsBean.getDistance() / 1000) + "km";
        } else {
            addressStr = StringUtil.numToEndTwo(storePointsBean.getDistance()) + "m";
        }
        // The address is appended straight into the HTML passed to Html.fromHtml, so markup
        // characters in it are read as markup.
        textView.setText(Html.fromHtml(addressStr+"<font color=\"#999999\"'>&nbsp;&nbsp;l &nbsp;</font>"+storePointsBean.getAddress()));
    }

    @BindingAdapter("setCheckUpImageView")
    public static void setCheckUpImageView(ImageView imageView, int num) {
        if (num == 0) {
            Glide.with(imageView.getContext()).load(R.mipmap.ic_circle_bg).placeholder(R.mipmap.ic_circle_bg).error(R.mipmap.ic_circle_bg).into(imageView);
        } else if (num == 1) {
            Glide.with(imageView.getContext()).load(R.mipmap.ic_car_bg).placeholder(R.mipmap.ic_car_bg).error(R.mipmap.ic_car_bg).into(imageView);
        } else if (num == 2) {
            Glide.with(imageView.getContext()).load(R.mipmap.ic_car).placeholder(R.mipmap.ic_car).error(R.mipmap.ic_car).into(imageView);
        } else if (num == 3) {
            Glide.with(imageView.getContext()).load(R.mipmap.ic_annulus).placeholder(R.mipmap.ic_annulus).error(R.mipmap.ic_annulus).into(imageView);
        }
    }

    @BindingAdapter("setPeopleAuditStatus")
    public static void setPeopleAuditStatus(ImageView imageView, int codeId) {
        // Code 1 shows the success icon; every other code shows the failure icon.
        imageView.setImageResource(codeId == 1 ? R.mipmap.ic_req_result_ok : R.mipmap.ic_req_result_fail);
    }


    /**
     * requireAll = true means the adapter runs only when both the card and the type attribute are
     * bound on the same view.
     */
    @BindingAdapter(requireAll = true, value = {"getFreezeAndUnfreezeDate", "getFreezeType"})
    public static void getFreezeAndUnfreezeDate(TextView textView, FreezeCardEntity.ContentBean contentBean, int type) {
        StringBuffer stringBuffer = new StringBuffer();
        // Type 1 labels the card's start time as the freeze date; every other type labels its
        // finish time as the unfreeze date.
        if (type == 1) {
            stringBuffer.append(textView.getContext().getString(R.string.text_freeze_card_freeze_date));
            stringBuffer.append(DateTimeUtil.getFormatStr("yyyy/MM/dd HH:mm", contentBean.getStartTime()));
        } else {
            stringBuffer.append(textView.getContext().getString(R.string.text_freeze_card_unfreeze_date));
            stringBuffer.append(DateTimeUtil.getFormatStr("yyyy/MM/dd HH:mm", contentBean.getFinishTime()));
        }
        textView.setText(stringBuffer.toString());
    }

    @BindingAdapter("setFreezeCardImageView")
    public static void setFreezeCardImageView(ImageView imageView, FreezeCardEntity.ContentBean contentBean) {
        if (contentBean.getStatus() == 1 || contentBean.getStatus() == 0) {
            imageView.setImageResource(R.mipmap.ic_freeze_card_normal);
        } else {
            imageView.setImageResource(R.mipmap.ic_freeze_card_overdue);
        }
    }

    @BindingAdapter("setFreezeCardPeriodOfValidity")
    public static void setFreezeCardPeriodOfValidity(TextView textView, FreezeCardEntity.ContentBean contentBean) {
        StringBuffer stringBuffer = new StringBuffer();
        if (contentBean.getStatus() == 1) {
            stringBuffer.append(textView.getContext().getString(R.string.text_freeze_card_period_of_freeze));
            stringBuffer.append(DateTimeUtil.getFormatStr("yyyy/MM/dd HH:mm", contentBean.getStartTime()));
            stringBuffer.append("-");
            // End of the freeze period is start time plus duration days in milliseconds; the L
            // suffixes keep the product in long arithmetic, since an int product of days times
            // 86400000 overflows past 24 days. A duration of 3 adds 259200000 ms.
            String str = DateTimeUtil.getFormatStr("yyyy/MM/dd HH:mm", contentBean.getStartTime() + contentBean.getDuration() * 24L * 60L * 60L * 1000L);
            if (!TextUtils.isEmpty(str) && str.contains(" ")) {
                // Only the date part before the first space is kept, because the period always
                // ends at 23:59 of that day, appended next.
                stringBuffer.append(str.split(" ")[0]);
            }
            stringBuffer.append(" 23:59");
        } else {
            // A card with an available-from time shows a "from - to" range; without one it shows
            // only a "valid until" label before the end time.
            if (contentBean.getAvaTime() != null) {
                stringBuffer.append(textView.getContext().getString(R.string.text_freeze_card_period_of_validity));
                // getAvaTime is cast to Double before taking its long value, so it must hold a
                // Double here or the cast throws ClassCastException.
                stringBuffer.append(DateTimeUtil.getFormatStr("yyyy/MM/dd HH:mm", ((Double) contentBean.getAvaTime()).longValue()));
                stringBuffer.append("-");
            } else {
                stringBuffer.append(textView.getContext().getString(R.string.text_freeze_card_valid_until_time));
            }
            stringBuffer.append(DateTimeUtil.getFormatStr("yyyy/MM/dd HH:mm", contentBean.getEndTime()));
        }
        textView.setText(stringBuffer.toString());
    }

    @BindingAdapter("getUseTime")
    public static void getUseTime(TextView textView, ShortRentUsingDetailResp shortRentUsingDetailResp) {
        if (shortRentUsingDetailResp == null || StringUtil.isEmpty(shortRentUsingDetailResp.getTakeGoodsTime()) || StringUtil.isEmpty(shortRentUsingDetailResp.getBackGoodsTime())) {
            return;
        }

        long time = DateTimeUtil.getTimeDifference(shortRentUsingDetailResp.getTakeGoodsTime(), shortRentUsingDetailResp.getBackGoodsTime());
        // Hours are whole hours of the difference, minutes the rest after whole hours, seconds the
        // rest after whole minutes: 3725000 ms gives 1, 2 and 5, shown as 01:02:05.
        long houre = time / (1000 * 60 * 60);
        long min = time / (1000 * 60) - houre * 60;
        long sceon = time / 1000 - (houre * 60 * 60) - (min * 60);
        Logger.i(houre + ":" + min + ":" + sceon);
        StringBuffer stringBuffer = new StringBuffer();
        // Each part is zero-padded to two digits; hours of 100 or more print with all their
        // digits.
        if (houre < 10) {
            stringBuffer.append("0");
        }

        stringBuffer.append(houre).append(":");
        if (min < 10) {
            stringBuffer.append(0);
        }
        stringBuffer.append(min).append(":");
        if (sceon < 10) {
            stringBuffer.append(0);
        }
        stringBuffer.append(sceon);
        textView.setText(stringBuffer.toString());
    }

    @BindingAdapter("setTextViewBackgroundResource")
    public static void setTextViewBackgroundResource(ImageView imageView, boolean isSelect) {

        imageView.setBackgroundResource(isSelect ? R.mipmap.ic_select_deposit_type_bg : R.mipmap.ic_un_select_deposit_type_bg);

    }

    @BindingAdapter("setDefaultAddressTag")
    public static void setDefaultAddressTag(TextView textView, MyAddressBean myAddressBean) {
        textView.setText(myAddressBean.getIsDefault() == 1 ? "默认" : (myAddressBean.getUsername() == null || myAddressBean.getUsername().length() == 0 ? "" : myAddressBean.getUsername().substring(0, 1)));
        textView.setSelected(myAddressBean.getIsDefault() == 1);
    }


    @BindingAdapter("isLikeFaceIm")
    public static void isLikeFaceIm(ImageView imageView, int is) {
        imageView.setImageResource(is == 0 ? R.mipmap.ic_select_unlike : R.mipmap.ic_select_like);
    }

    @BindingAdapter("setRentCarTypeString")
    public static void setRentCarTypeString(TextView textView, RentalTypeBean rentalTypeBean) {
        textView.setText(getRentTypeStringEndMoney(rentalTypeBean));
    }

    @BindingAdapter("setTextViewDrawableRight")
    public static void setTextViewDrawableRight(TextView textView, boolean isShow) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isShow ? R.mipmap.ic_up : R.mipmap.ic_down, 0);
    }

    @BindingAdapter("setTextViewDrawableRight2")
    public static void setTextViewDrawableRight2(TextView textView, AddMaterialReq addMaterialReq) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, addMaterialReq.isEdit() ? (addMaterialReq.isSelect() ? R.mipmap.ic_select_material : R.mipmap.ic_select_material_un) : 0, 0);
    }

    @BindingAdapter("setTextViewCenterLine")
    public static void setTextViewCenterLine(TextView textView, boolean isCenterLine) {
        if (isCenterLine) {
            textView.getPaint().setAntiAlias(true);
            // setFlags replaces the whole flag set with strike-through plus anti-alias, dropping
            // any other paint flags such as underline.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间线
        } else {
            // Clears only the strike-through bit from the current flags and keeps the rest.
            textView.getPaint().setFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @BindingAdapter("setRentTypePiceByBean")
    public static void setRentTypePiceByBean(TextView textView, RentalTypeBean rentalTypeBean) {
        if (rentalTypeBean == null) {
            textView.setText("/");
            return;
        }
        StringBuffer ss = new StringBuffer();
        ss.append("/");
        String type = getRentTypeString("" + rentalTypeBean.getUnit());
        // A cycle of 1 or less is not printed, so a single unit reads as "/unit" with no number.
        if (rentalTypeBean.getCycle() > 1) {
            ss.append(rentalTypeBean.getCycle());
        }
        ss.append(type);
        textView.setText(ss.toString());
    }

    @BindingAdapter("setTextViewZMNum")
    public static void setTextViewZMNum(TextView textView, int zMNum) {
        // The credit score is wrapped in a font tag so Html.fromHtml draws it in the highlight
        // colour inside the fixed sentence.
        textView.setText(Html.fromHtml("信用分" + "<font color=\"#FF8D59\">" + zMNum + "以上</font>" + "且通过支付宝信用评估"));
    }

    @BindingAdapter("setYardsView")
    public static void setYardsView(ImageView imageView, OrderDetailBean bean) {
        if (bean == null) {
            return;
        }
        String content = bean.qrCodeUrl;
        if (StringUtil.isEmpty(content)) {
            return;
        }

        Bitmap bitmap = null;
        Map<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();
        // 设置编码字符集
        hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 设置二维码的容错性
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // H:30%
        // 设置二维码四周白色区域的大小
        hintMap.put(EncodeHintType.MARGIN, 0);
        // 实现二维码的生成
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

        try {
            // The matrix is requested at 260 dp in both directions, converted to pixels for this
            // device, so the bitmap matches the screen density.
            BitMatrix bitMatrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, DensityUtil.dp2px(imageView.getContext(), 260f), DensityUtil.dp2px(imageView.getContext(), 260f), hintMap);
            // BarcodeEncoder turns each set module of the matrix into a dark pixel of a new
            // bitmap.
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(bitMatrix);
            imageView.setImageBitmap(bitmap);

        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {

        }
    }

    @BindingAdapter("setStoreTime")
    public static void setStoreTime(TextView textView, StoreDetailResp bean) {
        if (StringUtil.isNotEmpty(bean)) {
            StringBuffer stringBuffer = new StringBuffer();
            if (StringUtil.isNotEmpty(bean.getStartTime())) {
                stringBuffer.append(getGapTime(bean.getStartTime()));
            }
            stringBuffer.append("-");
            if (StringUtil.isNotEmpty(bean.getEndTime())) {
                stringBuffer.append(getGapTime(bean.getEndTime()));
            }
            textView.setText(stringBuffer.toString());
        }

    }

    /**
     * Formats a millisecond offset into HH:mm: 30600000 gives 8 hours and 30 minutes, shown as
     * 08:30. Hours are not wrapped at 24, and seconds are dropped.
     */
    public static String getGapTime(long time) {
        long houre = time / (1000 * 60 * 60);
        // Minutes come from what remains after whole hours are removed, so they always stay in 0
        // to 59 for non-negative input.
        long min = (time - (houre * 60 * 60 * 1000)) / (1000 * 60);
        StringBuffer stringBuffer = new StringBuffer();
        if (houre < 10) {
            stringBuffer.append("0");
        }

        stringBuffer.append(houre).append(":");

        if (min < 10) {
            stringBuffer.append("0");
        }
        stringBuffer.append(min);
        return stringBuffer.toString();
    }

    @BindingAdapter("setCommentsStr")
    public static void setCommentsStr(TextView textView, float level) {
        if (level == 0) {
            textView.setText("");
        } else if (level <= 1) {
            textView.setText("极差");
        } else if (level <= 2) {
            textView.setText("较差");
        } else if (level <= 3) {
            textView.setText("还行");
        } else if (level <= 4) {
            textView.setText("不错");
        } else if (level <= 5) {
            textView.setText("很好");
        }
    }

    @BindingAdapter("setCommentsUserName")
    public static void setCommentsUserName(TextView textView, CommentsListInfoResp bean) {
        if (bean == null) {
            textView.setText("");
        } else {
            if (StringUtil.isNotEmpty(bean.getUserName())) {
                textView.setText(bean.getUserName());
            } else {
                // mask the middle digits of the phone number
                String phone = bean.getUserPhone();
                if (phone != null && phone.length() > 7) {
                    // Numbers longer than seven characters keep their first three characters and
                    // everything from index 7, with four asterisks in place of indexes 3 to 6; an
                    // 11-digit number keeps its first three and last four digits. Shorter numbers
                    // are shown unmasked.
                    phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                }
                textView.setText(phone);
            }
        }
    }

    @BindingAdapter("setTextViewHtml")
    public static void setTextViewHtml(TextView textView, String text) {
        // Parses the bound text as HTML so the layout can pass simple markup such as font colours.
        textView.setText(Html.fromHtml(text));
    }


    /**
     * Uses the bean's unit as the unit type, its cycle as the unit number and num as the count; a
     * null bean gives an empty string.
     */
    public static String getRentTimeString(RentalTypeBean rentalTypeBean, int num) {
        if (rentalTypeBean == null) {
            return "";
        } else {
            return getRentRentDays(rentalTypeBean.getUnit(), rentalTypeBean.getCycle(), num, "");
        }

    }

    /**
     * Same mapping as the method above but returns the whole-day count; a null bean gives 1 day.
     */
    public static int getRentDayString(RentalTypeBean rentalTypeBean, int num) {
        if (rentalTypeBean == null) {
            return 1;
        } else {
            return getRentDayString(rentalTypeBean.getUnit(), rentalTypeBean.getCycle(), num);
        }

    }

    /**
     * Returns 1 day when the request or its unit code is missing; a non-numeric unit code makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static int getRentDayString(AddOrderReq addOrderReq) {
        if (addOrderReq == null || StringUtil.isEmpty(addOrderReq.getRentUnitCode())) {
            return 1;
        } else {
            String type = addOrderReq.getRentUnitCode();
            return getRentDayString(Integer.parseInt(type), addOrderReq.getRentUnitNum(), addOrderReq.getRentUnitCount());
        }

    }

    /**
     * Converts a rental unit into whole days: codes 1 and 2 count as 0 days, 3 as 1, 4 as 7, 5 as
     * 30, 6 as 90, 7 as 180 and 8 as 360, and unknown codes as 1.
     */
    public static int getRentDayString(int unitType, int unitNum, int unitCount) {
        double unit = 0;
        switch (unitType) {
            case 1:
                unit = 0;
                break;
            case 2:
                unit = 0;
                break;
            case 3:
                unit = 1;
                break;
            case 4:
                unit = 7;
                break;
            case 5:
                unit = 30;
                break;
            case 6:
                unit = 90;
                break;
            case 7:
                unit = 180;
                break;
            case 8:
                unit = 360;
                break;
            default:
                unit = 1;
        }

        // The unit number only multiplies when above 1, so 0 and 1 both mean a single unit; the
        // result is then scaled by the count. Code 4, number 2, count 3 gives 7 × 2 × 3 = 42 days.
        return (int) ((unitNum > 1 ? unit * unitNum : unit) * unitCount);
    }

    /**
     * Text form of getRentDayString(AddOrderReq); a missing request or code gives an empty string.
     */
    public static String getRentTimeString(AddOrderReq addOrderReq) {
        if (addOrderReq == null || StringUtil.isEmpty(addOrderReq.getRentUnitCode())) {
            return "";
        } else {
            String type = addOrderReq.getRentUnitCode();
            return getRentRentDays(Integer.parseInt(type), addOrderReq.getRentUnitNum(), addOrderReq.getRentUnitCount(), "");
        }

    }

    public static String getRentTimeString(OrderDetailBean addOrderReq) {
        // Also needs a non-empty fee list, since the unit number is taken from its first entry
        // rather than from the order itself.
        if (addOrderReq == null || StringUtil.isEmpty(addOrderReq.getRentUnitCode()) || StringUtil.isEmpty(addOrderReq.getBaseRentFeeList())) {
            return "";
        } else {
            String type = addOrderReq.getRentUnitCode();
            return getRentRentDays(Integer.parseInt(type), addOrderReq.getBaseRentFeeList().get(0).getRentUnitNum(), addOrderReq.getRentUnitCount(), "");
        }

    }

    public static String getRentRentDays(int unitType, int unitNum, int unitCount, String unitName) {
        // Day-based rentals (code 3) print only the day count with the day suffix, for example 5天
        // for number 1 and count 5.
        if (unitType == 3) {
            return getRentDayString(unitType, unitNum, unitCount) + "天";
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Other units print count × number with the unit word, then the day count in parentheses;
        // a non-empty unitName replaces the word from getRentTypeString. Code 4, number 2, count 3
        // gives 6周(42天).
        stringBuffer.append(unitCount * unitNum).append(StringUtil.isNotEmpty(unitName) ? unitName : getRentTypeString("" + unitType)).append("(").append(getRentDayString(unitType, unitNum, unitCount)).append("天)");
        return stringBuffer.toString();
    }

    /**
     * Builds a two-line plan label: name with day count, then the price in yuan. A null bean gives
     * an empty string.
     */
    public static String getRentTypeStringEndMoney(RentalTypeBean rentalTypeBean) {

        if (rentalTypeBean == null) {
            return "";
        }
        StringBuffer ss = new StringBuffer();
        // Cycles of 1 or less are left out of the name, so a single week reads 周租 rather than 1周租.
        if (rentalTypeBean.getCycle() > 1) {
            ss.append(rentalTypeBean.getCycle());
        }
        // day stays 0 for minute and hour plans, so those print no day figure inside the
        // parentheses.
        double day = 0;
        switch (rentalTypeBean.getUnit()) {
            case 1:
                ss.append("分钟租");
                break;
            case 2:
                ss.append("时租");

                break;
            case 3:
                ss.append("日租");
                day = 1;
                break;
            case 4:
                ss.append("周租");
                day = 7;
                break;
            case 5:
                ss.append("月租");
                day = 30;
                break;
            case 6:
                ss.append("季租");
                day = 90;
                break;
            case 7:
                ss.append("半年租");
                day = 180;
                break;
            case 8:
                ss.append("年租");
                day = 360;
                break;
            default:
        }

        ss.append("  (");
        // The day figure is day × cycle: unit 4 with cycle 2 gives 14.
        if (day > 0 && rentalTypeBean.getCycle() >= 1) {
            ss.append((int) (day * rentalTypeBean.getCycle()));
        }
        // Amount is stored in fen and divided by 100.0 before formatting, so 15000 becomes 150
        // yuan as formatted by StringUtil.numToEndTwo.
        ss.append("天").append(")\n").append(StringUtil.numToEndTwo(rentalTypeBean.getAmount() / 100.0)).append("元");
        return ss.toString();
    }

    /**
     * Builds a one-line plan label with its price per period, for example 3月租(99元/3月) for unit 5,
     * cycle 3 and amount 9900, with the number as formatted by StringUtil.numToEndTwo.
     */
    public static String getRentTypeString(RentalTypeBean rentalTypeBean) {

        if (rentalTypeBean == null) {
            return "";
        }
        StringBuffer ss = new StringBuffer();
        if (rentalTypeBean.getCycle() > 1) {
            ss.append(rentalTypeBean.getCycle());
        }
        String type = "";
        // Each case appends the plan name now and keeps a short unit word for the price suffix
        // built after the amount.
        switch (rentalTypeBean.getUnit()) {
            case 1:
                ss.append("分钟租");
                type = "分";
                break;
            case 2:
                ss.append("时租");
                type = "时";
                break;
            case 3:
                ss.append("日租");
                type = "日";
                break;
            case 4:
                ss.append("周租");
                type = "周";
                break;
            case 5:
                ss.append("月租");
                type = "月";
                break;
            case 6:
                ss.append("季租");
                type = "季";
                break;
            case 7:
                ss.append("半年租");
                type = "半年";
                break;
            case 8:
                ss.append("年租");
                type = "年";
                break;
            default:
        }
        ss.append("(");
        ss.append(StringUtil.numToEndTwo(rentalTypeBean.getAmount() / 100.0)).append("元/");
        // The cycle is repeated before the unit word in the suffix, again only when above 1.
        if (rentalTypeBean.getCycle() > 1) {
            ss.append(rentalTypeBean.getCycle());
        }
        ss.append(type).append(")");
        return ss.toString();
    }

    @BindingAdapter("dateToDay")
    public static void dateToDay(TextView textView, String time) {
        if (StringUtil.isNotEmpty(time)) {
            textView.setText(DateTimeUtil.stampToDate("yyyy-MM-dd", time));
        }
    }


    @BindingAdapter("dateTomy")
    public static void dateTomy(TextView textView, String time) {
        if (StringUtil.isNotEmpty(time)) {
            textView.setText(DateTimeUtil.stampToDate("yyyy-MM-dd", time));
        }
    }

    @BindingAdapter("dateToWeek")
    public static void dateToWeek(TextView textView, String time) {
        if (StringUtil.isNotEmpty(time)) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("(").append(DateTimeUtil.dateToWeek(time)).append(")").append(DateTimeUtil.stampToDate("HH:mm", time));
            textView.setText(stringBuffer.toString());
        }
    }

    @BindingAdapter("dateToDay2")
    public static void dateToDay2(TextView textView, String time) {
        if (StringUtil.isNotEmpty(time)) {
            textView.setText(DateTimeUtil.stampToDate("yyyy-MM-dd HH:mm", time));
        }
    }


    @BindingAdapter("dateToWeek2")
    public static void dateToWeek2(TextView textView, String time) {
        try {
            if (StringUtil.isNotEmpty(time)) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(DateTimeUtil.stampToDate("yyyy年MM月dd日", time)).append(" (").append(DateTimeUtil.dateToWeek(time)).append(") ").append(DateTimeUtil.stampToDate("HH:mm", time));
                textView.setText(stringBuffer.toString());
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Returns text for a pickup error code: type 0 gives the short title and any other type the
     * detailed advice. Unknown codes return null so the caller can tell an unmapped code from a
     * mapped one with empty text.
     */
    public static String getGetCarPopTitleorInfo(int type, int codeId) {
        String str = "";
        switch (codeId) {
            case 711:
                if (type == 0) {
                    str = "该车辆未录入";
                } else {
                    str = "商家未录入该车辆，暂时无法取车哦。\n可尝试以下方法来解决：\n" +
                            "1.更换车辆，联系商家扫码取另外一辆车。\n" +
                            "2.联系商家录入该车辆SN，完成录入后再扫码取车。";
                }
                break;
            case 712:
                if (type == 0) {
                    str = "该车辆不支持天天租";
                } else {
                    str = "该车辆只能分时租，不支持天天租哦。" + "\n" +
                            "可尝试以下方法来解决：\n" +
                            "1.更换车辆，联系商家扫码取另外一辆车。\n" +
                            "2.联系商家更改该车辆租赁类型。";
                }

                break;
            case 702:
                if (type == 0) {
                    str = "取车失败";
                } else {
                    str = "可尝试以下方法来解决：\n" +
                            " 1.更换车辆，联系商家扫码取另外一辆车。\n" +
                            "2.联系商家检查该车辆中控是否损坏";
                }

                break;
            case 703:
                if (type == 0) {
                    str = "当前车辆无法出租";
                } else {
                    str = "当前车辆录入商品已下架，请联系商家处理\n" +
                            "可尝试以下方法来解决：\n" +
                            "1.更换车辆，扫码租另外一辆车。\n" +
                            "2.联系商家重新上架该车辆录入商品。\n" +
                            "3.联系商家更改该车辆录入商品。";
                }

                break;
            case 714:
                if (type == 0) {
                    str = "该车辆已出租";
                } else {
                    str = "该车辆已出租给其它用户，无法取车哦。\n" +
                            "可尝试以下方法来解决：\n" +
                            "1.更换车辆，联系商家扫码取另外一辆车。";
                }

                break;
            case 715:
                if (type == 0) {
                    str = "该车辆已下架";
                } else {
                    str = "该车辆已下架，无法取车哦。\n" +
                            "可尝试以下方法来解决：\n" +
                            "1.更换车辆，联系商家扫码取另外一辆车。\n" +
                            "2.联系商家重新上架该车辆。";
                }
                break;
            case 716:
                if (type == 0) {
                    str = "该车辆与支付订单商品不符";
                } else {
                    str = "请联系商家确认该车辆是否为当前订单出租车辆。\n" +
                            "可尝试以下方法来解决：\n" +
                            "1.更换车辆，联系商家扫码取另外一辆车。\n" +
                            "2.联系商家更改商品，车辆更改成当前下单商品。";
                }

                break;
            case 717:
                if (type == 0) {
                    str = "没有检测到该车辆的电池";
                } else {
                    str = "请按以下流程确认：\n"
                            + "1.车辆中控内已放入电池。\n" +
                            "2.车辆已经启动。\n" +
                            "3.若还是提示没有检测到电池，请联系商家扫取车码取车或更换车辆。";
                }

                break;
            case 718:
                if (type == 0) {
                    str = "车内电池与绑定电池不一致";
                } else {
                    str = "请联系商家确认电池是否正确，确认无误后可确认取车。";
                }

                break;
            case 719:
                if (type == 0) {
                    str = "检测到车辆内只有一颗电池";
                } else {
                    str = "请联系商家确认电池颗数是否正确，确认无误后可确认取车。";
                }

                break;
            case 720:
                if (type == 0) {
                    str = "车辆内多一颗实体电池";
                } else {
                    str = "请联系商家取出1颗电池，电池取出后方可完成取车。";
                }

                break;
            case 721:
                if (type == 0) {
                    str = "还差一步就可取车成功啦";
                } else {
                    str = "在APP-我-电池绑定电池，绑定成功即可取车成功。";
                }
                break;
            case 723:
                if (type == 0) {
                    str = "电池未入库，无法取车哦";
                } else {
                    // Code 723 has a title but an empty detail string, unlike every other code
                    // here.
                    str = "";
                }
                break;
            case 731:
                if (type == 0) {
                    str = "商家换电套餐不足";
                } else {
                    str = "请联系商家购买换电套餐，套餐数量不得低于租车天数。";
                }
                break;
            case 732:
                if (type == 0) {
                    str = "虚拟电池不足";
                } else {
                    str = "暂时无法取车哦，请商家进行电池押金充值，商家充值完成后再扫码取车。";
                }
                break;
            case 733:
                if (type == 0) {
                    str = "商家租车押金不足";
                } else {
                    str = "该订单为商家代缴押金，商家租车押金不足，商家充值完成后再扫码取车。";
                }

                break;
            default:
                // Returning null here skips the final return of str, which stays "" for mapped
                // codes only.
                return null;
        }
        return str;
    }

    /**
     * Same title-or-detail pattern for errors when ending a short rental; only codes 717, 718, 731
     * and 732 are mapped and anything else gives null.
     */
    public static String getGetShortCarPopTitleOrInfo(int type, int codeId) {
        String str = "";
        switch (codeId) {
            case 717:
                if (type == 0) {
                    str = "无法结束用车";
                } else {
                    str = "没有检测到车辆的电池，请确认电池已放入车内。若确认后无法还车请联系商家处理。";
                }

                break;
            case 718:
                if (type == 0) {
                    str = "无法结束用车";
                } else {
                    str = "车辆内电池与你在APP-我-电池处绑定电池不一致，请联系商家处理。";
                }

                break;
            case 731:
                if (type == 0) {
                    str = "商家换电套餐不足";
                } else {
                    str = "商家换电套餐不足，请联系商家处理";
                }
                break;
            case 732:
                if (type == 0) {
                    str = "虚拟电池不足";
                } else {
                    str = "商家电池押金不足，请联系商家处理";
                }
                break;
            default:
                return null;
        }
        return str;
    }

    /**
     * Narrower table for returning a short-rental car: only codes 717 and 718 are mapped, with the
     * same texts as in getGetShortCarPopTitleOrInfo, and every other code gives null.
     */
    public static String getReturnShortCarPopTitleOrInfo(int type, int codeId) {
        String str = "";
        switch (codeId) {
            case 717:
                if (type == 0) {
                    str = "无法结束用车";
                } else {
                    str = "没有检测到车辆的电池，请确认电池已放入车内。若确认后无法还车请联系商家处理。";
                }

                break;
            case 718:
                if (type == 0) {
                    str = "无法结束用车";
                } else {
                    str = "车辆内电池与你在APP-我-电池处绑定电池不一致，请联系商家处理。";
                }

                break;
            default:
                return null;
        }
        return str;
    }

    @BindingAdapter("setBanner")
    public static void setBanner(Banner bannerhome, List<String> mData) {

    }
}
