/*
 * Binds a UserResp request record and an included title bar to the request-result screen, showing
 * the applicant's photo, name, phone, office number and audit date, plus status-dependent
 * visibility, text and colour. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags under a lock and schedule a rebind. executeBindings later takes and clears those
 * bits, reads the UserResp getters whose bits are set, and pushes values only into the views whose
 * masks match. The included title binding keeps its own flags but is invalidated, bound and given
 * a lifecycle owner alongside this one.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.patrol.entity.UserResp;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;

public class FragmentReqResultBindingImpl extends FragmentReqResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-four binding slots; slot 0 is the root, which includes base_title_layout, and
        // that layout's binding is placed in slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {15},
            new int[] {R.layout.base_title_layout});
        // Views with ids but no expressions get slots 16 to 23 so mapBindings can place them; the
        // constructor reads them back by these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneTv, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.policeNumberTv, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.regTimeTv, 20);
        sViewsWithIds.put(R.id.selectCV, 21);
        sViewsWithIds.put(R.id.rejectBtn, 22);
        sViewsWithIds.put(R.id.agreeBtn, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReqResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 24-element array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentReqResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the included title binding and slot 1 the UserResp,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[21]
            );
        // Each bound view's tag is cleared once its binding slot has been located.
        this.approverTv.setTag(null);
        this.dateTv.setTag(null);
        this.disableBtn.setTag(null);
        this.disposeGroup.setTag(null);
        this.groupTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.peopleHeadImgIv.setTag(null);
        this.peopleNameTv.setTag(null);
        this.phoneNumTv.setTag(null);
        this.policeNumberDataTv.setTag(null);
        this.regTimeDataTv.setTag(null);
        this.regainBtn.setTag(null);
        this.reqResultIc.setTag(null);
        this.reqResultTv.setTag(null);
        this.resultCL.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x400 appears in every view mask in executeBindings, so
                // the next pass refreshes every data-driven view.
                mDirtyFlags = 0x400L;
        }
        // The title binding keeps separate flags, so it must be invalidated on its own.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, because executeBindings delegates to it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 197 and 72 are known; any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (197 == variableId) {
            setPresenter(variable);
        }
        else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.http.patrol.entity.UserResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // The presenter is only stored: no dirty bit is set and executeBindings never reads it.
        this.mPresenter = Presenter;
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.http.patrol.entity.UserResp Data) {
        // Registers Data on local field 1 so its property changes arrive in onFieldChange case 1.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 sits in every data mask, so replacing the object refreshes all data-driven
            // views.
            mDirtyFlags |= 0x2L;
        }
        // 72: id of the "data" variable
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration or the constructor's field
        // count.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.http.patrol.entity.UserResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside 0x7fa and every view mask, so it updates no view here; it
                    // only leaves a nonzero flag so a rebind runs and reaches the title.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.http.patrol.entity.UserResp Data, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Field id 0 means all properties changed, so the whole-object bit 0x2 is set.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // status
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // auditName
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // auditDate
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // headImage
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // name
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // mobile
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // officeNum
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock; a change arriving while views are being set adds
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserResp data = mData;
        java.lang.String dataMobile = null;
        java.lang.String approverText = null;
        java.lang.String dataOfficeNum = null;
        java.lang.String resultText = null;
        java.lang.String dataAuditDate = null;
        java.lang.String dataHeadImage = null;
        java.lang.String dataName = null;
        int dataStatus = 0;
        int disableBtnVisibility = 0;
        int groupTopVisibility = 0;
        int regainBtnVisibility = 0;
        int disposeGroupVisibility = 0;
        int resultBackgroundColor = 0;

        // 0x7fa is 0x400 plus every data bit; when only the title bit 0x1 is set, the whole data
        // block is skipped.
        if ((dirtyFlags & 0x7faL) != 0) {
            if ((dirtyFlags & 0x502L) != 0 && data != null) {
                dataMobile = data.getMobile();
            }
            // approverText stays null when data or auditName is null, so setText clears the
            // approver view.
            if ((dirtyFlags & 0x412L) != 0 && data != null && data.getAuditName() != null) {
                approverText = ("审批人：") + data.getAuditName();
            }
            if ((dirtyFlags & 0x602L) != 0 && data != null) {
                dataOfficeNum = data.getOfficeNum();
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                if (data != null) {
                    // With null data the status stays 0 and the screen is shown in its pending
                    // layout.
                    dataStatus = data.getStatus();
                }
                // 2: rejected, 1: agreed, 0: pending
                boolean statusRejected = dataStatus == 2;
                boolean statusAgreed = dataStatus == 1;
                boolean statusPending = dataStatus == 0;
                if (statusRejected) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if (statusAgreed) {
                        dirtyFlags |= 0x1000L | 0x4000L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x2000L | 0x20000L;
                }
                if (statusPending) {
                        dirtyFlags |= 0x100000L | 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80000L | 0x200000L;
                }
                // Example status 2: regainBtn visible, disableBtn gone, groupTop visible,
                // disposeGroup gone, colour color_no.
                regainBtnVisibility = statusRejected ? View.VISIBLE : View.GONE;
                resultBackgroundColor = statusAgreed ? ViewDataBinding.getColorFromResource(resultCL, R.color.color_ok)
                        : ViewDataBinding.getColorFromResource(resultCL, R.color.color_no);
                // Only status 1 gets the first label and color_ok; 0, 2 and any other value get
                // the second label and color_no.
                resultText = statusAgreed ? "同意" : "拒绝";
                disableBtnVisibility = statusAgreed ? View.VISIBLE : View.GONE;
                // Any status other than 0 shows groupTop and hides disposeGroup.
                groupTopVisibility = statusPending ? View.GONE : View.VISIBLE;
                disposeGroupVisibility = statusPending ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x422L) != 0 && data != null) {
                // The one audit date value feeds both dateTv and regTimeDataTv.
                dataAuditDate = data.getAuditDate();
            }
            if ((dirtyFlags & 0x482L) != 0 && data != null) {
                dataName = data.getName();
            }
            if ((dirtyFlags & 0x442L) != 0 && data != null) {
                dataHeadImage = data.getHeadImage();
            }
        }
        if ((dirtyFlags & 0x412L) != 0) {
            TextViewBindingAdapter.setText(this.approverTv, approverText);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            TextViewBindingAdapter.setText(this.dateTv, dataAuditDate);
            TextViewBindingAdapter.setText(this.regTimeDataTv, dataAuditDate);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            this.disableBtn.setVisibility(disableBtnVisibility);
            this.disposeGroup.setVisibility(disposeGroupVisibility);
            this.groupTop.setVisibility(groupTopVisibility);
            this.regainBtn.setVisibility(regainBtnVisibility);
            // The raw status integer goes to the app's own adapter, which picks the icon.
            ViewBindinAdapter.setPeopleAuditStatus(this.reqResultIc, dataStatus);
            TextViewBindingAdapter.setText(this.reqResultTv, resultText);
            // The colour int is wrapped as a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.resultCL, Converters.convertColorToDrawable(resultBackgroundColor));
        }
        if ((dirtyFlags & 0x442L) != 0) {
            ViewBindinAdapter.setHeadImg(this.peopleHeadImgIv, dataHeadImage);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.peopleNameTv, dataName);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumTv, dataMobile);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.policeNumberDataTv, dataOfficeNum);
        }
        // Runs on every pass whatever the flags, so the included layout applies its own pending
        // changes.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
