// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): a fragment that starts, pops and tracks its own visibility.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;

    private boolean mSupportVisible;
    private boolean mFirstVisible = true;
    private boolean mFirstVisiblePosted;
    private Bundle mSavedInstanceState;

    /** Set on a fragment opened by startForResult: who gets the result when it is popped. */
    private ISupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mFirstVisible) {
            if (isShownInParent()) {
                dispatchSupportVisible(true, false);
            }
        } else if (!mFirstVisiblePosted) {
            // The first visibility (and with it onLazyInitView) comes once the transaction that
            // showed this fragment has finished.
            mFirstVisiblePosted = true;
            FragmentStack.MAIN.post(() -> {
                mFirstVisiblePosted = false;
                if (isResumed() && isShownInParent()) {
                    dispatchSupportVisible(true, true);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden, true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popped fragment hands its result to the fragment that started it for a result.
        final ISupportFragment target = mResultTarget;
        if (target != null && isRemoving()) {
            mResultTarget = null;
            final int requestCode = mRequestCode;
            final int resultCode = mResultCode;
            final Bundle data = mResultData;
            FragmentStack.MAIN.post(() -> {
                if (((Fragment) target).isAdded()) {
                    target.onFragmentResult(requestCode, resultCode, data);
                }
            });
        }
    }

    private boolean isShownInParent() {
        Fragment parent = getParentFragment();
        return !isHidden() && getUserVisibleHint()
                && !(parent instanceof ISupportFragment && !((ISupportFragment) parent).isSupportVisible());
    }

    private void dispatchSupportVisible(boolean visible, boolean toChildren) {
        if (visible && !isShownInParent()) {
            return;
        }
        if (mSupportVisible == visible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
            if (mFirstVisible) {
                mFirstVisible = false;
                onLazyInitView(mSavedInstanceState);
            }
        }
        if (toChildren && isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && child.isResumed() && !child.isHidden() && child.getUserVisibleHint()) {
                    ((SupportFragment) child).dispatchSupportVisible(visible, true);
                }
            }
        }
        if (!visible) {
            onSupportInvisible();
        }
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    /** Called once, the first time this fragment becomes visible. */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    /** Called instead of a new instance for SINGLETOP and SINGLETASK starts, with the new arguments. */
    @Override
    public void onNewBundle(Bundle args) {
    }

    /** Return true to consume the back press; otherwise it goes to the parent, then the activity. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        FragmentManager fm = getParentFragmentManager();
        Fragment top = FragmentStack.top(fm, getId());
        // No enter or exit animation is set. Fragmentation animates starts with its
        // FragmentAnimator, which is vertical by default.
        FragmentStack.start(fm, top == null ? this : top, toFragment, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        // The target is kept only in this field, so it is lost when the fragments are recreated.
        // Fragmentation keeps its result record in the started fragment's arguments.
        to.mResultTarget = this;
        to.mRequestCode = requestCode;
        start(toFragment, STANDARD);
    }

    /** Pops this fragment and starts the new one in its place. */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = getParentFragmentManager();
        Fragment below = FragmentStack.below(fm, this);
        int containerId = getId();
        fm.popBackStack();
        FragmentStack.add(fm, below, containerId, toFragment);
    }

    /** Starts a fragment in this fragment's own (child) stack, over its top child. */
    public void startChild(ISupportFragment toFragment, int launchMode) {
        FragmentManager fm = getChildFragmentManager();
        FragmentStack.start(fm, FragmentStack.top(fm, 0), toFragment, launchMode);
    }

    /** Pops the top of the stack this fragment is in. */
    public void pop() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            fm.popBackStack();
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentStack.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentStack.showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentStack.find(getFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return isAdded() ? FragmentStack.find(getChildFragmentManager(), fragmentClass) : null;
    }

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : getView();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
