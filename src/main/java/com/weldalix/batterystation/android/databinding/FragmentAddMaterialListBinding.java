/*
 * Declares typed view handles and two bindable variables for the material-list layout. It also
 * provides static inflate and bind entry points, and every one of them resolves to
 * R.layout.fragment_add_material_list. Callers get an instance through inflate or bind, not
 * through the protected constructor. The concrete subclass implements the setters and the
 * view-update logic, while this class keeps the variable fields those setters write and exposes
 * them through the getters. The included title bar is held as its own binding and attached here as
 * a child, so later rebinds and lifecycle changes reach it too.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;

public abstract class FragmentAddMaterialListBinding extends ViewDataBinding {
    @NonNull
    public final TextView addByEditTv;
    @NonNull
    public final TextView addByScanTv;
    @NonNull
    public final Group addStatusGroup;
    @NonNull
    public final TextView deleteTv;
    @NonNull
    public final Group editStatusGroup;
    @NonNull
    public final TextView editorTv;
    @NonNull
    public final TextView finishEditorTv;
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView numTv;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final CardView selectCV;
    @NonNull
    public final CheckBox selectTv;
    @NonNull
    public final Button sureBtn;
    /**
     * Edit-mode flag; it may be null, and a null value is read as false when visibilities are
     * computed.
     */
    @Bindable
    protected Boolean mIsEdit;
    /**
     * Typed as a plain Object, so any presenter can be passed in; the getter returns the stored
     * reference as is.
     */
    @Bindable
    protected Object mPresenter;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable slots the subclass registers, which is 1 here, for the title binding.
     */
    protected FragmentAddMaterialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addByEditTv, TextView addByScanTv, Group addStatusGroup, TextView deleteTv, Group editStatusGroup,
            TextView editorTv, TextView finishEditorTv, BaseTitleLayoutBinding includeTitle, View line, View line2,
            TextView nameTv, TextView numTv, RecyclerView rv, CardView selectCV, CheckBox selectTv, Button sureBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addByEditTv = addByEditTv;
        this.addByScanTv = addByScanTv;
        this.addStatusGroup = addStatusGroup;
        this.deleteTv = deleteTv;
        this.editStatusGroup = editStatusGroup;
        this.editorTv = editorTv;
        this.finishEditorTv = finishEditorTv;
        this.includeTitle = includeTitle;
        // Makes the included title binding a child of this one, so its pending work is handled
        // together with the parent's binding pass.
        setContainedBinding(this.includeTitle);
        this.line = line;
        this.line2 = line2;
        this.nameTv = nameTv;
        this.numTv = numTv;
        this.rv = rv;
        this.selectCV = selectCV;
        this.selectTv = selectTv;
        this.sureBtn = sureBtn;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind that switches the add
     * and edit view groups.
     */
    public abstract void setIsEdit(@Nullable Boolean isEdit);

    @Nullable
    public Boolean getIsEdit() {
        return mIsEdit;
    }

    public abstract void setPresenter(@Nullable Object presenter);

    @Nullable
    public Object getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentAddMaterialListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component; when attachToRoot is false, the root
        // only supplies layout parameters to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached and the caller must add
        // it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddMaterialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout and returns the binding created for it, typed
        // as this class.
        return ViewDataBinding.<FragmentAddMaterialListBinding>inflateInternal(inflater, R.layout.fragment_add_material_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAddMaterialListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above but with no parent, so the result is never attached.
        return ViewDataBinding.<FragmentAddMaterialListBinding>inflateInternal(inflater, R.layout.fragment_add_material_list, null, false, component);
    }

    public static FragmentAddMaterialListBinding bind(@NonNull View view) {
        // Wraps a view hierarchy that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddMaterialListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_add_material_list.
        return (FragmentAddMaterialListBinding)bind(component, view, R.layout.fragment_add_material_list);
    }
}
