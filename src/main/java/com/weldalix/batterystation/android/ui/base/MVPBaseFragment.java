/*
 * Binds a presenter to this fragment's lifecycle and switches the screen between the content, a
 * "no network" view and a "no data" view, with optional pull-to-refresh and load-more. onCreate
 * builds the presenter through createPresenter, attaches the fragment as its view and registers it
 * as a lifecycle observer. onCreateView then looks up the refresh layout, both view stubs and the
 * content view by fixed ids, and onViewCreated routes refresh and load-more gestures to
 * refreshData and loadMoreData, which subclasses override. Results come back through
 * showSuccessView, onLoadMoreEnd, onEmpty and the onError overloads, which end the refresh
 * animations and choose which area is visible.
 */
package com.weldalix.batterystation.android.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.exception.ErrorMessageFactory;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.Loading;
import com.weldalix.batterystation.android.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * V is the view type handed to the presenter, so a concrete subclass must itself implement V for
 * the unchecked cast in onCreate to hold.
 */
public abstract class MVPBaseFragment<V, T extends MVPBasePresenter<V>> extends BaseFragment implements BaseView {
    protected T mPresenter;
    /**
     * These views are found by id in onCreateView and stay null when the layout lacks that id,
     * which is why every user checks for null first.
     */
    SmartRefreshLayout refreshLayout;
    ViewStub noNetViewStub;
    ViewStub noDataViewStub;
    /**
     * Cached results of inflating the stubs; a ViewStub can be inflated only once, so later calls
     * reuse these.
     */
    View noNetLayoutB;
    View noDataLayoutB;
    View contectDataView;
    /**
     * Kept separately from the refresh layout so showSuccessView, onLoadMoreEnd and
     * hindContentView know whether load-more animations need ending.
     */
    protected boolean isEnableLoadMore;//是否开启加载更多
    protected Activity _mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
       _mActivity = activity;
    }

    @Override
    public Loading getLoading() {
        return super.getLoading();
    }

    /**
     * The flag is stored even without a refresh layout, so the state methods still see the
     * intended setting.
     */
    protected void setEnableLoadMore(boolean enableLoadMore) {
        if (getRefreshLayout() != null) {
            getRefreshLayout().setEnableLoadMore(enableLoadMore);
        }
        isEnableLoadMore = enableLoadMore;
    }

    protected View getNoNetLayout() {
        // Inflates lazily on first use; tapping the placeholder retries through refreshData.
        if (noNetLayoutB == null && getNoNetViewStub() != null) {
            noNetLayoutB = getNoNetViewStub().inflate();
            noNetLayoutB.setOnClickListener(v -> refreshData());
        }
        return noNetLayoutB;
    }

    protected View getNoDataLayout() {
        if (noDataLayoutB == null && getNoDataViewStub() != null) {
            noDataLayoutB = getNoDataViewStub().inflate();
            noDataLayoutB.setOnClickListener(v -> refreshData());
        }
        return noDataLayoutB;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public void onRightAction() {

    }

    @Override
    public void onBack() {

    }

    /**
     * 如果是DataBinding布局的Fragment复写此方法
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null makes onCreateView fall back to the ordinary layout from the parent
        // class.
        return null;
    }

    protected abstract T createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null presenter is allowed; the fragment then simply has no presenter attached or
        // observed.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
            // Registering as an observer lets the presenter's ON_DESTROY handlers run when this
            // fragment is destroyed.
            getLifecycle().addObserver(mPresenter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = onCreateDataBindingView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }

        // A new view hierarchy has uninflated stubs, so the cached placeholders from any earlier
        // view are dropped and get inflated again on demand.
        noNetLayoutB = null;
        noDataLayoutB = null;
        noNetViewStub = rootView.findViewById(R.id.no_net_viewSub);
        noDataViewStub = rootView.findViewById(R.id.no_data_viewSub);
        refreshLayout = rootView.findViewById(R.id.swip_refresh);
        contectDataView = rootView.findViewById(R.id.contect_data_view);

        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The listener is installed before the parent's onViewCreated, so the gestures are wired
        // up before any subclass setup that runs there.
        if (getRefreshLayout() != null) {
            getRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    refreshData();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    loadMoreData();
                }
            });
        }
        super.onViewCreated(view, savedInstanceState);
    }

    protected void loadMoreData() {

    }

    protected void refreshData() {

    }

    protected SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    protected ViewStub getNoNetViewStub() {
        return noNetViewStub;
    }

    protected ViewStub getNoDataViewStub() {
        return noDataViewStub;
    }

    protected View getContentDataView() {
        // Falls back to the refresh layout when the layout has no separate content view, so hiding
        // the content hides the whole refreshable area.
        return contectDataView == null ? getRefreshLayout() : contectDataView;
    }

    protected boolean getEnableLoadMore() {
        return isEnableLoadMore;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public T getPresenter() {
        return mPresenter;
    }


    /**
     * 显示内容
     */
    @Override
    public void showSuccessView() {
        // Ends any running refresh; with load-more on it also clears a previous "no more data"
        // state and re-enables paging, which hindContentView may have switched off.
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
            if (getEnableLoadMore()) {
                getRefreshLayout().finishLoadMore();
                getRefreshLayout().resetNoMoreData();
                getRefreshLayout().setEnableLoadMore(true);
            }
        }
        if (getContentDataView() != null) {
            getContentDataView().setVisibility(View.VISIBLE);
        }
        // Uses the fields rather than the getters so a stub is never inflated merely to be hidden.
        if (noNetLayoutB != null) {
            noNetLayoutB.setVisibility(View.GONE);
        }
        if (noDataLayoutB != null) {
            noDataLayoutB.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreEnd() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
            if (getEnableLoadMore()) {
                // Marks the list as exhausted so the footer stops asking for more until
                // showSuccessView resets it.
                getRefreshLayout().finishLoadMoreWithNoMoreData();
            }
        }
        if (getContentDataView() != null) {
            getContentDataView().setVisibility(View.VISIBLE);
        }
        if (noNetLayoutB != null) {
            noNetLayoutB.setVisibility(View.GONE);
        }
        if (noDataLayoutB != null) {
            noDataLayoutB.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the content and turns off load-more so the user cannot page while a placeholder is on
     * screen.
     */
    protected void hindContentView() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh(true);
            if (getEnableLoadMore()) {
                getRefreshLayout().finishLoadMore(true);
                getRefreshLayout().setEnableLoadMore(false);
            }
        }
        if (getContentDataView() != null) {
            getContentDataView().setVisibility(View.GONE);
        }
    }

    /**
     * 显示无网络
     */
    protected void showNoNetLayout() {
        // Gives up only when there is no stub and no placeholder view at all; with a stub present,
        // getNoNetLayout inflates it on the next line.
        if (getNoNetViewStub() == null && getNoNetLayout() == null) {
            return;
        }
        hindContentView();
        getNoNetLayout().setVisibility(View.VISIBLE);
    }

    /**
     * 显示无数据
     */
    protected void showNoDataLayout(String string) {
        if (getNoDataViewStub() == null && getNoDataLayout() == null) {
            return;
        }
        hindContentView();
        getNoDataLayout().setVisibility(View.VISIBLE);
        if (getNoDataLayout().findViewById(R.id.no_data_tv) != null) {
            TextView textView = getNoDataLayout().findViewById(R.id.no_data_tv);
            // An empty or null text shows the default "no data" message, which is what onEmpty
            // relies on by passing "".
            textView.setText(StringUtil.isEmpty(string) ? "暂无数据" : string);
        }
    }

    @Override
    public void onEmpty() {
        showNoDataLayout("");
    }


    @Override
    public void onError(Throwable t) {
        // Defaults: no snackbar, and the error is allowed to show a placeholder.
        onError(t, false, true);
    }

    @Override
    public void onError(Throwable t, boolean showMessage, boolean showize) {
        onError(ErrorMessageFactory.getExceptionMessageBean(t), showMessage, showize);
    }

    @Override
    public void onError(ErrorMsgBean errorMsg) {
        onError(errorMsg, false, true);
    }

    @Override
    public void onError(ErrorMsgBean errorMsg, boolean showMessage, boolean showize) {
        // A null bean gives an empty message and falls to the default branch through type 1000.
        String message = errorMsg == null ? "" : errorMsg.getMsg();
        // Only type 1100 with code 1102 routes the last flag to the no-network view; every other
        // case sends it to the no-data view, e.g. type 1200 with showize true shows "no data" with
        // the error text.
        switch (errorMsg == null ? 1000 : errorMsg.getType()) {
            case 1100:
                switch (errorMsg.getCode()) {
                    case 1102:
                        onError(message, showMessage, showize, false);
                        break;
                    default:
                        onError(message, showMessage, false, showize);
                        break;
                }
                break;
            case 1200:
                onError(message, showMessage, false, showize);
                break;
            default:
                onError(message, showMessage, false, showize);
                break;
        }
    }

    @Override
    public void onError(String message, boolean showMessage, boolean showNetLayout, boolean showNoDataLayout) {
        // Both animations are ended whatever the load-more flag, so a failed request never leaves
        // a spinner running.
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
            getRefreshLayout().finishLoadMore();
        }

        // The snackbar appears only when asked for and the message has text.
        if (showMessage && StringUtil.isNotEmpty(message)) {
            showSnackbar(message);
        }
        // When both flags are true the no-network view wins and the no-data view is not shown.
        if (showNetLayout) {
            showNoNetLayout();
        } else if (showNoDataLayout) {
            showNoDataLayout(message);
        }
    }
}
