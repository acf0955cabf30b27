/*
 * Maps fragment_my_address into a five-slot array: root at 0, btnStateButton at 1, ivReturn at 2,
 * the common_head_cl binding at 3 and the list at 4. It builds two click listeners that report
 * back through _internalCallbackOnClick with source ids 1 and 2. State is the mDirtyFlags mask,
 * locked on this: bit 0x1 for head changes, 0x2 for a new handlers value and 0x4 for a full
 * rebind. Listeners are attached only on a full rebind and look up mHandlers at click time, so a
 * later setHandlers needs no re-attachment.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Sends the add-address and return clicks to the handlers' onClickFriend.
 */
public class FragmentMyAddressBindingImpl extends FragmentMyAddressBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root at slot 0 and its binding takes slot 3. The 5 is the
        // total slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_cl"},
            new int[] {3},
            new int[] {com.weldalix.batterystation.android.R.layout.common_head_cl});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by plain id. Slots 1 and 2 hold the two clickable views, whose
        // tags are cleared in the constructor.
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.mRecyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the head binding.
        super(bindingComponent, root, 1
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[1]
            , (com.weldalix.batterystation.android.databinding.CommonHeadClBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The tags are cleared once the views are captured in their fields.
        this.btnStateButton.setTag(null);
        this.ivReturn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        // Both listeners are created before invalidateAll, so the first full pass has them ready
        // to attach.
        mCallback2 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind assigns 0x4, which is the bit that makes executeBindings attach
                // the listeners.
                mDirtyFlags = 0x4L;
        }
        // The head is invalidated too, so it rebinds in the same pass.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the head counts as pending here, even when this mask is zero.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 104 is routed to setHandlers; any other id returns false.
        if (104 == variableId) {
            setHandlers((com.weldalix.batterystation.android.ui.fragment.MyAddressFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.weldalix.batterystation.android.ui.fragment.MyAddressFragment Handlers) {
        // The field is written before the dirty bit and the notification, so anything reacting to
        // them reads the new value.
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 alone does not re-attach listeners. For example, after the first pass a call
            // to setHandlers(f) leaves the mask at 0x2, and 0x2 & 0x4 is 0, yet a later click
            // still reaches f because the listener reads the field.
            mDirtyFlags |= 0x2L;
        }
        // Id 104 is the one setVariable uses for handlers. Notifying it informs the
        // property-change callbacks registered on this binding.
        notifyPropertyChanged(104);
        // Schedules a pass. With only 0x2 set, that pass rebinds the head and leaves the listeners
        // as they are.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner binds the head against the same lifecycle as this binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the head binding, is the only observed field.
                return onChangeHead((com.weldalix.batterystation.android.databinding.CommonHeadClBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.weldalix.batterystation.android.databinding.CommonHeadClBinding Head, int fieldId) {
        // fieldId 0 stands for any change of the head. It sets bit 0x1, and returning true marks
        // this binding dirty.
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
            // Copying and resetting under the lock keeps bits that are set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x4) attaches the listeners; head changes (0x1) and handler changes
        // (0x2) skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnStateButton.setOnClickListener(mCallback1);
            this.ivReturn.setOnClickListener(mCallback2);
        }
        // Every pass, whatever its bits, ends by running the head's pending bindings.
        executeBindingsOn(head);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the second argument given to each listener: 1 for mCallback1 on
        // btnStateButton and 2 for mCallback2 on ivReturn. Both call the same onClickFriend, so
        // the handler tells the two clicks apart by the view passed in.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.weldalix.batterystation.android.ui.fragment.MyAddressFragment mHandlers = this.mHandlers;
                // With no handlers stored, a click is dropped rather than failing.
                if ((mHandlers) != (null)) {
                    mHandlers.onClickFriend(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.weldalix.batterystation.android.ui.fragment.MyAddressFragment mHandlers = this.mHandlers;
                // Same null check as case 1, applied to the ivReturn click.
                if ((mHandlers) != (null)) {
                    mHandlers.onClickFriend(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
