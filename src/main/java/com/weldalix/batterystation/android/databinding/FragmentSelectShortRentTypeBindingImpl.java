/*
 * Concrete binding for the short-rent-type layout. One scan of the inflated views fills the base
 * class's fields, and the included title layout gets its own binding. Dirty state lives in
 * mDirtyFlags, and only a full invalidation sets the status bar height on the root. Invalidation,
 * lifecycle owner and pending-binding checks are passed on to the included title binding, and
 * every executeBindings pass also flushes it. The presenter is only stored.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public class FragmentSelectShortRentTypeBindingImpl extends FragmentSelectShortRentTypeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots, matching the count passed to mapBindings. The root at slot 0 includes
    // base_title_layout, whose binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_layout});
    // Slots 2 to 7 are found by view id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.view12, 4);
    sViewsWithIds.put(R.id.textView28, 5);
    sViewsWithIds.put(R.id.select_rent_type_fl, 6);
    sViewsWithIds.put(R.id.sure_btn, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSelectShortRentTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSelectShortRentTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the slot through which onFieldChange hears from the included title binding.
    super(bindingComponent, root, 1
        , (BaseTitleLayoutBinding) bindings[1]
        , (NestedScrollView) bindings[2]
        , (RecyclerView) bindings[3]
        , (FrameLayout) bindings[6]
        , (StateButton) bindings[7]
        , (TextView) bindings[5]
        , (View) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 2 so the first pass sets the status bar height on the root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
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
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (197 == variableId) {
      setPresenter((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable Object Presenter) {
    this.mPresenter = Presenter;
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
        return onChangeIncludeTitle((BaseTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 from the title binding sets bit 0; any other id is ignored and returns false.
   */
  private boolean onChangeIncludeTitle(BaseTitleLayoutBinding IncludeTitle, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation (bit 2) reaches setStatusBarHeight.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindinAdapter.setStatusBarHeight(this.mboundView0, "");
    }
    // Runs on every pass, regardless of bits, so pending changes in the title binding are applied
    // together with this one.
    executeBindingsOn(includeTitle);
  }
  // bit 0: includeTitle, bit 2: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
