/*
 * Binds a car detail screen's views to three variables: a ScooterDetailResp, a presenter and a
 * list of five tab beans. Setters and observed property changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits in one step, recomputes only the values
 * whose masks they hit and pushes them into views, an included comment layout and two view stubs.
 * Every click on the seventeen wired views arrives in _internalCallbackOnClick and is handed to
 * the presenter as it stands at click time.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;

/**
 * Implements the click-listener Listener interface so that each tagged OnClickListener created in
 * the constructor can route back here with its own source id, which _internalCallbackOnClick
 * switches on.
 */
public class FragmentCarInfoBindingImpl extends FragmentCarInfoBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts pulled in with include tags; mapBindings uses it to create the nested
     * binding objects in the shared bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 68 slots: 0 to 29 are views that carry binding tags, 30 is the
        // included binding, and 31 to 67 are views found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        // The include sits inside the view at slot 10, and its binding is stored at slot 30; the
        // constructor reads it back from bindings[30] as mboundView10.
        sIncludes.setIncludes(10, 
            new String[] {"item_comments_list_info_view"},
            new int[] {30},
            new int[] {R.layout.item_comments_list_info_view});
        // Maps view ids to array slots for views that have ids but no binding expression, so they
        // can still be handed to the base class as fields; none of these slots get setTag(null) in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_info_swip_refresh, 31);
        sViewsWithIds.put(R.id.car_info_nsv, 32);
        sViewsWithIds.put(R.id.car_info_banner_c, 33);
        sViewsWithIds.put(R.id.car_info_banner, 34);
        sViewsWithIds.put(R.id.car_page_num, 35);
        sViewsWithIds.put(R.id.car_info_ecommend_rv, 36);
        sViewsWithIds.put(R.id.car_info_ic_m, 37);
        sViewsWithIds.put(R.id.car_info_money, 38);
        sViewsWithIds.put(R.id.car_info_time, 39);
        sViewsWithIds.put(R.id.car_inof_money_old, 40);
        sViewsWithIds.put(R.id.insuranceTv, 41);
        sViewsWithIds.put(R.id.car_info_subtract_time, 42);
        sViewsWithIds.put(R.id.car_info_rent_type_tv, 43);
        sViewsWithIds.put(R.id.car_info_num_tv, 44);
        sViewsWithIds.put(R.id.car_info_time_in_ic, 45);
        sViewsWithIds.put(R.id.car_info_d, 46);
        sViewsWithIds.put(R.id.car_pick_up, 47);
        sViewsWithIds.put(R.id.car_pick_up_info, 48);
        sViewsWithIds.put(R.id.car_info_in_ic, 49);
        sViewsWithIds.put(R.id.car_return_d, 50);
        sViewsWithIds.put(R.id.car_return, 51);
        sViewsWithIds.put(R.id.car_return_info, 52);
        sViewsWithIds.put(R.id.car_return_in_ic, 53);
        sViewsWithIds.put(R.id.car_config_info_title_tv, 54);
        sViewsWithIds.put(R.id.car_info_rv, 55);
        sViewsWithIds.put(R.id.car_config_info_img_tv, 56);
        sViewsWithIds.put(R.id.car_info_rv_iv, 57);
        sViewsWithIds.put(R.id.car_config_info_way_tv, 58);
        sViewsWithIds.put(R.id.car_info_rv_way, 59);
        sViewsWithIds.put(R.id.car_info_fl_way, 60);
        sViewsWithIds.put(R.id.car_comments_tv, 61);
        sViewsWithIds.put(R.id.car_config_info_more_tv, 62);
        sViewsWithIds.put(R.id.car_info_rv_more, 63);
        sViewsWithIds.put(R.id.car_info_viewSub, 64);
        sViewsWithIds.put(R.id.car_info_viewSub_no_data, 65);
        sViewsWithIds.put(R.id.car_info_select, 66);
        sViewsWithIds.put(R.id.car_info_bottom, 67);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Binding of the included comment layout; it receives the top comment from the date, and its
     * root visibility follows the comment count.
     */
    @Nullable
    private final com.weldalix.batterystation.android.databinding.ItemCommentsListInfoViewBinding mboundView10;
    /**
     * mboundView2 follows the insurance flag together with insuranceCl, while mboundView9 and
     * mboundView22 follow the comment count.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The listener fields below are final and built once in the constructor, so they are attached
     * to their views only when a full rebind runs (bit 0x40000).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;
    
    /**
     * Public entry point: mapBindings walks the inflated root and fills the 68-slot array using
     * sIncludes and sViewsWithIds before the private constructor casts each slot.
     */
    public FragmentCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array; each cast must match the view type declared in the layout
     * at that slot, or a ClassCastException is thrown here.
     */
    private FragmentCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can register, matching local field
        // ids 0 to 6 in onFieldChange; the view stubs at slots 64 and 65 are wrapped in
        // ViewStubProxy so they can be bound after they inflate.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.youth.banner.Banner) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[67]
            , (android.view.View) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , new ViewStubProxy((android.view.ViewStub) bindings[64])
            , new ViewStubProxy((android.view.ViewStub) bindings[65])
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[50]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[41]
            );
        // Clears the binding tags that mapBindings used to locate these views, so a later lookup
        // by tag does not find them again.
        this.carCommentsCl.setTag(null);
        this.carInfoAddTv.setTag(null);
        this.carInfoBackCarLocalRl.setTag(null);
        this.carInfoGetCarLocalRl.setTag(null);
        this.carInfoGetCarTimeRl.setTag(null);
        this.carInfoPayOrderTv.setTag(null);
        this.carInfoRightIv.setTag(null);
        this.carInfoSelectComment.setTag(null);
        this.carInfoSelectCommentLine.setTag(null);
        this.carInfoSelectCommentMore.setTag(null);
        this.carInfoSelectImg.setTag(null);
        this.carInfoSelectImgLine.setTag(null);
        this.carInfoSelectInfo.setTag(null);
        this.carInfoSelectInfoLine.setTag(null);
        this.carInfoSelectMore.setTag(null);
        this.carInfoSelectWay.setTag(null);
        this.carInfoSelectWayLine.setTag(null);
        this.carInfoSubtractTv.setTag(null);
        this.carInfoTitleIv.setTag(null);
        this.carInfoTitleRl.setTag(null);
        this.carInfoTitleTv.setTag(null);
        this.carInfoToShopTv.setTag(null);
        // Links each stub proxy to this binding so that a binding created when the stub inflates
        // is known to it; executeBindings then rebinds it only once getBinding returns non-null.
        this.carInfoViewSub.setContainingBinding(this);
        this.carInfoViewSubNoData.setContainingBinding(this);
        this.carLookMoreCommentsTv.setTag(null);
        this.carShopPhone.setTag(null);
        this.insuranceCl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The included binding lives in slot 30 even though its container is slot 10;
        // setContainedBinding makes it part of this binding's rebind cycle.
        this.mboundView10 = (com.weldalix.batterystation.android.databinding.ItemCommentsListInfoViewBinding) bindings[30];
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view, so it can be recovered from the root later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 12);
        // Ids 1 to 17 are assigned so that mCallbackN always carries id N minus 3; for example
        // mCallback20 carries 17 and is attached to the pay-order button.
        mCallback16 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 13);
        mCallback9 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 11);
        mCallback7 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 8);
        mCallback19 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 16);
        mCallback6 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 14);
        mCallback4 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 17);
        mCallback10 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 15);
        // Must run after every field and listener is assigned, because the first executeBindings
        // reads all of them and attaches the listeners.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 date, 0x4 its top comment, 0x200 name, 0x400 insurance, 0x800 totalComment,
     * 0x1000 overStatus, 0x80 presenter, 0x100 lists; list entries 0 to 4 use 0x2, 0x20, 0x8,
     * 0x40, 0x10 for the whole object and 0x2000, 0x10000, 0x4000, 0x20000, 0x8000 for select.
     * 0x40000 means everything; it replaces, not adds to, older bits because every mask in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately to
        // be fully redrawn.
        mboundView10.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included comment binding has dirty bits;
     * the stub bindings are not checked here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id (73 date, 197 presenter, 136 lists); it returns false
     * for any other id so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73: date
        if (73 == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp) variable);
        }
        // 197: presenter
        else if (197 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.CarInfoPresente) variable);
        }
        // 136: lists
        else if (136 == variableId) {
            // Unchecked cast: a non-list value fails with ClassCastException here, while a list of
            // other element types fails only when executeBindings casts an entry.
            setLists((java.util.List<com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean>) variable);
        }
        else {
            // Unknown ids leave every field and dirty bit untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the date and marks bit 0x1, which hits every date mask, so all date-driven views
     * are recomputed on the next pass.
     */
    @Override
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp Date) {
        // Registers the new object as observable slot 0 and drops the listener on the old one, so
        // later property changes arrive in onChangeDate; passing null simply removes the
        // registration.
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which no mask in executeBindings tests, so nothing is repainted; the click
     * handler reads mPresenter at click time, so a new presenter takes effect on the next click.
     */
    @Override
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.CarInfoPresente presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    /**
     * Only the list reference is stored; the list itself is not observed, but entries 0 to 4 are
     * registered one by one in executeBindings, so replacing a list entry in place is not noticed
     * until setLists or invalidateAll runs again.
     */
    @Override
    public void setLists(@Nullable java.util.List<com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean> Lists) {
        this.mLists = Lists;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so that both use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to the handler for its slot; returning true
     * tells the base class to request a rebind, false means the property is not used here. Slots
     * 1, 5, 3, 6 and 4 hold list entries 0, 1, 2, 3 and 4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDate((com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp) object, fieldId);
            case 1 :
                return onChangeListsGetInt0((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
            case 2 :
                return onChangeDateScooterCommentTopVO((com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp) object, fieldId);
            case 3 :
                return onChangeListsGetInt2((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
            case 4 :
                return onChangeListsGetInt4((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
            case 5 :
                return onChangeListsGetInt1((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
            case 6 :
                return onChangeListsGetInt3((com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and marks it dirty like setDate; each named field
     * marks only its own bit. For example, a change to overStatus (177) sets 0x1000, which matches
     * only mask 0x41001, so only the pay-order button is redrawn.
     */
    private boolean onChangeDate(com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp Date, int fieldId) {
        // 0: _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 149: name
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // 117: insurance
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // 281: totalComment
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // 233: scooterCommentTopVO
        else if (fieldId == 233) {
            // A new top comment shares bit 0x4 with a change inside the comment object, so both
            // paths reach the block that re-reads and re-registers it.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 177: overStatus
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes of the nested comment are handled; any named property returns
     * false because this layout just passes the object to the include.
     */
    private boolean onChangeDateScooterCommentTopVO(com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp ScooterCommentTopVO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 0 controls the info tab: a whole change sets 0x2 and a select change (240) sets
     * 0x2000, both inside mask 0x42102.
     */
    private boolean onChangeListsGetInt0(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean ListsGetInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 240: select
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 1 controls the image tab through mask 0x50120.
     */
    private boolean onChangeListsGetInt1(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean ListsGetInt1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 2 controls the route tab through mask 0x44108.
     */
    private boolean onChangeListsGetInt2(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean ListsGetInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 3 controls the comment tab through mask 0x60140.
     */
    private boolean onChangeListsGetInt3(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean ListsGetInt3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 4 controls the more tab through mask 0x48110.
     */
    private boolean onChangeListsGetInt4(com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean ListsGetInt4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first derive every value whose mask the snapshot hits, then write only
     * those values to views, so a view never receives a default it did not need.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps every value in this pass consistent even if a setter
        // replaces them meanwhile.
        com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp date = mDate;
        java.util.List<com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean> lists = mLists;
        java.lang.String dateName = null;
        boolean dateNameJavaLangObjectNull = false;
        java.lang.String carInfoTitleText = null;
        int payOrderTextColor = 0;
        boolean carInfoPayOrderTvEnabled = false;
        android.graphics.drawable.Drawable payOrderBackground = null;
        java.lang.String payOrderText = null;
        java.lang.String lookMoreCommentsText = null;
        int commentsVisibility = 0;
        int insuranceVisibility = 0;
        com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp dateScooterCommentTopVO = null;
        boolean listsGetInt0Select = false;
        int listsGetInt0SelectVisibility = 0;
        boolean listsGetInt1Select = false;
        int listsGetInt1SelectVisibility = 0;
        boolean listsGetInt2Select = false;
        int listsGetInt2SelectVisibility = 0;
        boolean listsGetInt3Select = false;
        int listsGetInt3SelectVisibility = 0;
        boolean listsGetInt4Select = false;
        int listsGetInt4SelectVisibility = 0;
        // Mask 0x41e05 gathers every date bit, so the date subtree is skipped entirely when only
        // list bits are dirty.
        if ((dirtyFlags & 0x41e05L) != 0) {
            // Pay-order state: with overStatus true the button gets gray_light text, is disabled,
            // uses bg_car_info_un_sure and reads "已售罄"; with false it is white, enabled, uses
            // bg_car_info_sure and reads "立即租用".
            if ((dirtyFlags & 0x41001L) != 0) {
                boolean dateOverStatus = false;
                // A null date is treated as not over status, so the button shows the enabled
                // state.
                if (date != null) {
                    // read date.isOverStatus()
                    dateOverStatus = date.isOverStatus();
                }
                if(dateOverStatus) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                }


                // read date.isOverStatus() ? @color/gray_light : @color/white
                payOrderTextColor = getColorFromResource(carInfoPayOrderTv, ((dateOverStatus) ? (R.color.gray_light) : (R.color.white)));


                // read !date.isOverStatus()
                carInfoPayOrderTvEnabled = !dateOverStatus;


                // read date.isOverStatus() ? bg_car_info_un_sure : bg_car_info_sure
                payOrderBackground = ((dateOverStatus) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(carInfoPayOrderTv.getContext(), R.drawable.bg_car_info_un_sure)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(carInfoPayOrderTv.getContext(), R.drawable.bg_car_info_sure)));


                // read date.isOverStatus() ? "已售罄" : "立即租用"
                payOrderText = ((dateOverStatus) ? ("已售罄") : ("立即租用"));
            }
            // Comment count: a total of 12 gives "查看12条评价" and VISIBLE; a total of 0, or a null
            // date, gives "查看0条评价" and GONE for every comment view.
            if ((dirtyFlags & 0x40801L) != 0) {
                int dateTotalComment = 0;
                if (date != null) {
                    // read date.getTotalComment()
                    dateTotalComment = date.getTotalComment();
                }
                boolean dateTotalCommentInt0 = dateTotalComment == 0;
                if(dateTotalCommentInt0) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }


                // read "查看" + date.getTotalComment() + "条评价"
                lookMoreCommentsText = ("查看" + dateTotalComment) + "条评价";


                // read date.getTotalComment() == 0 ? View.GONE : View.VISIBLE
                commentsVisibility = ((dateTotalCommentInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // Re-registers the top comment at slot 2 whenever the date or the comment reference
            // changes, so the listener always follows the object now on the date; a null date
            // clears it.
            if ((dirtyFlags & 0x40005L) != 0) {
                if (date != null) {
                    // read date.getScooterCommentTopVO()
                    dateScooterCommentTopVO = date.getScooterCommentTopVO();
                }
                updateRegistration(2, dateScooterCommentTopVO);
            }
            // The insurance views are VISIBLE only when the flag is true; a null date hides them.
            if ((dirtyFlags & 0x40401L) != 0) {
                boolean dateInsurance = false;
                if (date != null) {
                    // read date.isInsurance()
                    dateInsurance = date.isInsurance();
                }
                if(dateInsurance) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }


                // read date.isInsurance() ? View.VISIBLE : View.GONE
                insuranceVisibility = ((dateInsurance) ? (View.VISIBLE) : (View.GONE));
            }
            // The name is kept as is for mboundView1, and whether it is null decides the title
            // text in the later block.
            if ((dirtyFlags & 0x40201L) != 0) {
                if (date != null) {
                    // read date.getName()
                    dateName = date.getName();
                }


                // read date.getName() == null
                dateNameJavaLangObjectNull = (dateName) == (null);
                if(dateNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // Mask 0x7e17a gathers the list bit and every entry bit, so the tab blocks run only when
        // the list or an entry changed.
        if ((dirtyFlags & 0x7e17aL) != 0) {
            // Each tab block reads a fixed index, so a non-null list must hold at least five
            // entries or lists.get throws IndexOutOfBoundsException during the rebind; a null list
            // leaves every tab unselected with its underline GONE.
            if ((dirtyFlags & 0x42102L) != 0) {
                com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean listsGetInt0 = null;
                if (lists != null) {
                    // read lists.get(0)
                    listsGetInt0 = lists.get(0);
                }
                // Registers entry 0 at slot 1 so that its later select changes reach
                // onChangeListsGetInt0; a null entry removes the registration.
                updateRegistration(1, listsGetInt0);
                if (listsGetInt0 != null) {
                    // read lists.get(0).isSelect()
                    listsGetInt0Select = listsGetInt0.isSelect();
                }
                if(listsGetInt0Select) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }


                // read lists.get(0).isSelect() ? View.VISIBLE : View.GONE
                listsGetInt0SelectVisibility = ((listsGetInt0Select) ? (View.VISIBLE) : (View.GONE));
            }
            // Entry 2 is registered at slot 3 and drives the route tab.
            if ((dirtyFlags & 0x44108L) != 0) {
                com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean listsGetInt2 = null;
                if (lists != null) {
                    // read lists.get(2)
                    listsGetInt2 = lists.get(2);
                }
                updateRegistration(3, listsGetInt2);
                if (listsGetInt2 != null) {
                    // read lists.get(2).isSelect()
                    listsGetInt2Select = listsGetInt2.isSelect();
                }
                if(listsGetInt2Select) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }


                // read lists.get(2).isSelect() ? View.VISIBLE : View.GONE
                listsGetInt2SelectVisibility = ((listsGetInt2Select) ? (View.VISIBLE) : (View.GONE));
            }
            // Entry 4 is registered at slot 4 and drives the more tab.
            if ((dirtyFlags & 0x48110L) != 0) {
                com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean listsGetInt4 = null;
                if (lists != null) {
                    // read lists.get(4)
                    listsGetInt4 = lists.get(4);
                }
                updateRegistration(4, listsGetInt4);
                if (listsGetInt4 != null) {
                    // read lists.get(4).isSelect()
                    listsGetInt4Select = listsGetInt4.isSelect();
                }
                if(listsGetInt4Select) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }


                // read lists.get(4).isSelect() ? View.VISIBLE : View.GONE
                listsGetInt4SelectVisibility = ((listsGetInt4Select) ? (View.VISIBLE) : (View.GONE));
            }
            // Entry 1 is registered at slot 5 and drives the image tab.
            if ((dirtyFlags & 0x50120L) != 0) {
                com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean listsGetInt1 = null;
                if (lists != null) {
                    // read lists.get(1)
                    listsGetInt1 = lists.get(1);
                }
                updateRegistration(5, listsGetInt1);
                if (listsGetInt1 != null) {
                    // read lists.get(1).isSelect()
                    listsGetInt1Select = listsGetInt1.isSelect();
                }
                if(listsGetInt1Select) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }


                // read lists.get(1).isSelect() ? View.VISIBLE : View.GONE
                listsGetInt1SelectVisibility = ((listsGetInt1Select) ? (View.VISIBLE) : (View.GONE));
            }
            // Entry 3 is registered at slot 6 and drives the comment tab.
            if ((dirtyFlags & 0x60140L) != 0) {
                com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean listsGetInt3 = null;
                if (lists != null) {
                    // read lists.get(3)
                    listsGetInt3 = lists.get(3);
                }
                updateRegistration(6, listsGetInt3);
                if (listsGetInt3 != null) {
                    // read lists.get(3).isSelect()
                    listsGetInt3Select = listsGetInt3.isSelect();
                }
                if(listsGetInt3Select) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }


                // read lists.get(3).isSelect() ? View.VISIBLE : View.GONE
                listsGetInt3SelectVisibility = ((listsGetInt3Select) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The title falls back to "车辆详情" when the name is null, whereas mboundView1 receives the
        // raw name, so it is set to null in that case.
        if ((dirtyFlags & 0x40201L) != 0) {
            // read date.getName() == null ? "车辆详情" : date.getName()
            carInfoTitleText = ((dateNameJavaLangObjectNull) ? ("车辆详情") : (dateName));
        }
        // One visibility value drives the comments container, the more-comments text, the included
        // comment layout's root and two separators, so they always appear or disappear together.
        if ((dirtyFlags & 0x40801L) != 0) {
            // api target 1

            this.carCommentsCl.setVisibility(commentsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carLookMoreCommentsTv, lookMoreCommentsText);
            this.mboundView10.getRoot().setVisibility(commentsVisibility);
            this.mboundView22.setVisibility(commentsVisibility);
            this.mboundView9.setVisibility(commentsVisibility);
        }
        // Bit 0x40000 is set only by invalidateAll, so listeners and the title padding are applied
        // on the first pass and after each full invalidation, not on ordinary data changes.
        if ((dirtyFlags & 0x40000L) != 0) {
            // api target 1

            this.carInfoAddTv.setOnClickListener(mCallback7);
            this.carInfoBackCarLocalRl.setOnClickListener(mCallback9);
            this.carInfoGetCarLocalRl.setOnClickListener(mCallback8);
            this.carInfoGetCarTimeRl.setOnClickListener(mCallback5);
            this.carInfoRightIv.setOnClickListener(mCallback12);
            this.carInfoSelectComment.setOnClickListener(mCallback16);
            this.carInfoSelectImg.setOnClickListener(mCallback14);
            this.carInfoSelectInfo.setOnClickListener(mCallback13);
            this.carInfoSelectMore.setOnClickListener(mCallback17);
            this.carInfoSelectWay.setOnClickListener(mCallback15);
            this.carInfoSubtractTv.setOnClickListener(mCallback6);
            this.carInfoTitleIv.setOnClickListener(mCallback11);
            // The adapter is given an empty string argument; this call takes place only during a
            // full rebind.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setPaddingStatusBarHeightf(this.carInfoTitleRl, "");
            this.carInfoToShopTv.setOnClickListener(mCallback19);
            this.carLookMoreCommentsTv.setOnClickListener(mCallback10);
            this.carShopPhone.setOnClickListener(mCallback18);
            this.insuranceCl.setOnClickListener(mCallback4);
        }
        // All five pay-order properties are written together from the same overStatus value, so
        // text, color, background and enabled state cannot disagree.
        if ((dirtyFlags & 0x41001L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.carInfoPayOrderTv, payOrderBackground);
            this.carInfoPayOrderTv.setEnabled(carInfoPayOrderTvEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carInfoPayOrderTv, payOrderText);
            this.carInfoPayOrderTv.setTextColor(payOrderTextColor);
            // Attaches mCallback20 and sets clickability from the same enabled flag, so a sold-out
            // button neither looks nor acts clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.carInfoPayOrderTv, mCallback20, carInfoPayOrderTvEnabled);
        }
        // Each tab block passes the entry's select flag to setTabTextColor for the label and shows
        // the underline view only while selected.
        if ((dirtyFlags & 0x60140L) != 0) {
            // api target 1

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTabTextColor(this.carInfoSelectComment, listsGetInt3Select);
            this.carInfoSelectCommentLine.setVisibility(listsGetInt3SelectVisibility);
        }
        // Entry 4's underline is carInfoSelectCommentMore and its label is carInfoSelectMore.
        if ((dirtyFlags & 0x48110L) != 0) {
            // api target 1

            this.carInfoSelectCommentMore.setVisibility(listsGetInt4SelectVisibility);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTabTextColor(this.carInfoSelectMore, listsGetInt4Select);
        }
        if ((dirtyFlags & 0x50120L) != 0) {
            // api target 1

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTabTextColor(this.carInfoSelectImg, listsGetInt1Select);
            this.carInfoSelectImgLine.setVisibility(listsGetInt1SelectVisibility);
        }
        // Entry 0's label is carInfoSelectInfo and its underline is carInfoSelectInfoLine.
        if ((dirtyFlags & 0x42102L) != 0) {
            // api target 1

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTabTextColor(this.carInfoSelectInfo, listsGetInt0Select);
            this.carInfoSelectInfoLine.setVisibility(listsGetInt0SelectVisibility);
        }
        if ((dirtyFlags & 0x44108L) != 0) {
            // api target 1

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTabTextColor(this.carInfoSelectWay, listsGetInt2Select);
            this.carInfoSelectWayLine.setVisibility(listsGetInt2SelectVisibility);
        }
        // Both title views are written in the same block, so they stay in step on name changes.
        if ((dirtyFlags & 0x40201L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carInfoTitleTv, carInfoTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dateName);
        }
        // The insurance row and mboundView2 share one visibility value.
        if ((dirtyFlags & 0x40401L) != 0) {
            // api target 1

            this.insuranceCl.setVisibility(insuranceVisibility);
            this.mboundView2.setVisibility(insuranceVisibility);
        }
        // Hands the possibly null top comment to the included layout, which binds it on its own
        // pass below.
        if ((dirtyFlags & 0x40005L) != 0) {
            // api target 1

            this.mboundView10.setData(dateScooterCommentTopVO);
        }
        // The included binding is executed at the end of every pass, after it may have received
        // new data above.
        executeBindingsOn(mboundView10);
        // Stub bindings exist only after their ViewStub inflates, so each is checked for null
        // before it is executed.
        if (carInfoViewSub.getBinding() != null) {
            executeBindingsOn(carInfoViewSub.getBinding());
        }
        if (carInfoViewSubNoData.getBinding() != null) {
            executeBindingsOn(carInfoViewSubNoData.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean carInfoPresenterNotNull;
        // mPresenter is copied once into a local, so a presenter cleared by another thread between
        // the null check and the call cannot cause a NullPointerException.
        com.weldalix.batterystation.android.rentcar.presente.CarInfoPresente carInfoPresenter;
        // presenter != null
        carInfoPresenterNotNull = false;
        // presenter
        carInfoPresenter = mPresenter;
        // Source ids 1 to 17 come from the tagged listeners; ids 1 to 16 belong to insuranceCl,
        // get-car time, subtract, add, get-car location, return location, more comments, title
        // icon, right icon, the five tabs, shop phone and to-shop.
        switch(sourceId) {
            // Every case does the same thing: the clicked view goes to presenter.onClicks, which
            // must tell the views apart itself; a click while no presenter is set is dropped.
            case 1: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 5: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 6: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 7: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 8: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 9: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 10: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 11: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 12: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 13: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 14: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 15: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            case 16: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
            // Id 17 is the pay-order button; while overStatus is true it is not clickable, so this
            // case is reached only while rental is allowed.
            case 17: {
                // presenter != null
                carInfoPresenterNotNull = (carInfoPresenter) != (null);
                if (carInfoPresenterNotNull) {



                    carInfoPresenter.onClicks(callbackArg_0);
                }
                break;
            }
        }
    }
}
