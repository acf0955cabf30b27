/*
 * Binds the people-list layout, where the count variable drives one text view and the included
 * title and both stubs are rebound alongside it. The constructor maps seven slots, wraps the two
 * stubs so their bindings report to this one, and calls invalidateAll. setNum sets a dirty bit,
 * notifies and requests a rebind. executeBindings rebuilds the count sentence when that bit or the
 * invalidate-all bit is set, then runs the title binding and any stub binding that has been
 * inflated.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class FragmentCooperationPeopleListBindingImpl extends FragmentCooperationPeopleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the count text at 1, the title include at 2, and the id-only
        // views at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {2},
            new int[] {R.layout.base_title_layout});
        // The no-network and no-data stubs take slots 5 and 6. The stub wrappers in the
        // constructor read them from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swip_refresh, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.no_net_viewSub, 5);
        sViewsWithIds.put(R.id.no_data_viewSub, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCooperationPeopleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all seven slots in a single pass over the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCooperationPeopleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the included title, observed as slot 0. The stubs are wrapped
        // here, so the parent receives proxies rather than raw stubs.
        super(bindingComponent, root, 1
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[2]
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Giving each proxy this binding as its container lets a binding inflated from the stub be
        // found and rebound from here.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        this.numTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and mask 0xa tests it together with the count bit
                // 0x2.
                mDirtyFlags = 0x8L;
        }
        // The title binding keeps its own flags, so it is invalidated separately.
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
        // Pending work in the title binding counts as pending here too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, and any other returns false.
        if (155 == variableId) {
            setNum((java.lang.Integer) variable);
        }
        else if (197 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNum(@Nullable java.lang.Integer Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // The presenter sets no bit and executeBindings does not read it, so setting it alone does
        // not rebind.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the included title lets its lifecycle-aware bindings follow the
        // same owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // A whole-object title change sets 0x1, which executeBindings does not test. The title is
        // rebound through its own pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer num = mNum;
        java.lang.String stringValueOfNumJavaLangString1 = null;
        java.lang.String stringValueOfNumJavaLangString = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // read String.valueOf(num)
                stringValueOfNumJavaLangString = java.lang.String.valueOf(num);
                // read "为您筛选到离你最近" + String.valueOf(num)
                stringValueOfNumJavaLangString1 = "为您筛选到离你最近" + stringValueOfNumJavaLangString;
                // read ("为您筛选到离你最近" + String.valueOf(num)) + "位警员"
                stringValueOfNumJavaLangString1 = stringValueOfNumJavaLangString1 + "位警员";
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // This is written under the same mask as the computation, so the text is never set
            // from the initial null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTv, stringValueOfNumJavaLangString1);
        }
        executeBindingsOn(includeTitle);
        // getBinding is non-null only after the stub has been inflated, so uninflated stubs are
        // skipped without error.
        if (noDataViewSub.getBinding() != null) {
            executeBindingsOn(noDataViewSub.getBinding());
        }
        if (noNetViewSub.getBinding() != null) {
            executeBindingsOn(noNetViewSub.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
