/*
 * Implements the material home binding: it maps the nineteen views of fragment_material_home,
 * observes the MaterialCountResp passed to setData, and writes its battery and scooter counts into
 * numDataTv and carNumDataTv as plain text. Changes arrive through setData or through
 * onFieldChange callbacks, which set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the texts whose bits
 * are set. The included title binding and any inflated placeholder stubs are rebound in the same
 * pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.patrol.entity.MaterialCountResp;

public class FragmentMaterialHomeBindingImpl extends FragmentMaterialHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root, 1 and 2 the two count texts, 3 the included title, and 4
        // to 18 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {3},
            new int[] {R.layout.base_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swip_refresh, 4);
        sViewsWithIds.put(R.id.batteryCl, 5);
        sViewsWithIds.put(R.id.blockV, 6);
        sViewsWithIds.put(R.id.numTv, 7);
        sViewsWithIds.put(R.id.lookBatteryMoreTv, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.intoBatteryTv, 10);
        sViewsWithIds.put(R.id.carCl, 11);
        sViewsWithIds.put(R.id.blockV1, 12);
        sViewsWithIds.put(R.id.carNumTv, 13);
        sViewsWithIds.put(R.id.lookCarMoreTv, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.intoCarTv, 16);
        sViewsWithIds.put(R.id.no_net_viewSub, 17);
        sViewsWithIds.put(R.id.no_data_viewSub, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMaterialHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers observed slot 0, the title binding, and slot 1, the data object registered
        // in setData. Array slots 1 and 2 hold numDataTv and carNumDataTv, which have no id entry
        // above and are found through their binding tags.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , new ViewStubProxy((ViewStub) bindings[18])
            , new ViewStubProxy((ViewStub) bindings[17])
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Tags used to locate the bound views are cleared once the mapping is done.
        this.carNumDataTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each stub proxy back to this binding, so a layout inflated later from the stub
        // gets a binding tied to this one and can be rebound in executeBindings.
        this.noNetViewSub.setContainingBinding(this);
        this.noDataViewSub.setContainingBinding(this);
        this.numDataTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above every change bit and is included in both text masks, so a full
                // invalidation refreshes both counts.
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 197: presenter, 72: data variable ids
        if (197 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.http.patrol.entity.MaterialCountResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable java.lang.Object Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public void setData(@Nullable MaterialCountResp Data) {
        // Switches observation to the new object in slot 1 and drops the old one, so its later
        // property changes arrive in onChangeData; passing null just stops observing.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
                // 0x2 marks the data reference itself as changed, and both text masks include it.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.http.patrol.entity.MaterialCountResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.http.patrol.entity.MaterialCountResp Data, int fieldId) {
        // Field id 0 is the whole-object notification and is handled like a new data reference. Id
        // 36 sets 0x8, which only the battery text mask 0x2a contains, and id 234 sets 0x10, which
        // only the scooter text mask 0x32 contains. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataScooterCount = 0;
        java.lang.String javaLangStringCarNumDataTvAndroidStringDataJavaLangObjectNullDataScooterCount = null;
        java.lang.String javaLangStringNumDataTvAndroidStringDataJavaLangObjectNullDataBatteryCount = null;
        int dataBatteryCount = 0;
        com.weldalix.batterystation.android.http.patrol.entity.MaterialCountResp data = mData;

        // 0x3a is the union of the scooter mask 0x32 and the battery mask 0x2a, and each inner
        // block recomputes only its own string. Example: after onChangeData with field 36 the
        // flags are 0x8, so only the battery text is rebuilt.
        if ((dirtyFlags & 0x3aL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                // With null data the count stays 0 and the text becomes "0"; a scooterCount of 7
                // gives "7".
                if (data != null) {
                    // read data.scooterCount
                    dataScooterCount = data.getScooterCount();
                }
                // read ("") + (data.scooterCount)
                javaLangStringCarNumDataTvAndroidStringDataJavaLangObjectNullDataScooterCount = ("") + (dataScooterCount);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (data != null) {
                    // read data.batteryCount
                    dataBatteryCount = data.getBatteryCount();
                }
                // read ("") + (data.batteryCount)
                javaLangStringNumDataTvAndroidStringDataJavaLangObjectNullDataBatteryCount = ("") + (dataBatteryCount);
            }
        }
        // Views are written with the same masks as the strings, so a text whose bits are clear is
        // never touched.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumDataTv, javaLangStringCarNumDataTvAndroidStringDataJavaLangObjectNullDataScooterCount);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numDataTv, javaLangStringNumDataTvAndroidStringDataJavaLangObjectNullDataBatteryCount);
        }
        executeBindingsOn(includeTitle);
        // A stub binding exists only after inflation, so a placeholder that was never shown is
        // skipped.
        if (this.noDataViewSub.getBinding() != null) {
            executeBindingsOn(this.noDataViewSub.getBinding());
        }
        if (this.noNetViewSub.getBinding() != null) {
            executeBindingsOn(this.noNetViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
