/*
 * Base activity that creates a presenter, attaches itself as the presenter's view and registers
 * the presenter as a lifecycle observer. It also switches the page between content, no-data and
 * no-network states. Subclasses opt in by overriding getRefreshLayout and the two ViewStub
 * getters, which all return null here, so by default the state methods only show snackbars. In the
 * error path, a throwable becomes an ErrorMsgBean, the bean's type and code choose the flags, and
 * the four-argument onError picks the layout.
 */
package com.weldalix.batterystation.android.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.exception.ErrorMessageFactory;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MVPBaseActivity<V, T extends MVPBasePresenter<V>> extends BaseActivity implements BaseView {

    /**
     * MVP模式的P层
     */
    protected T mPresenter;

    /**
     * 无网布局
     */
    LinearLayout noNetLayoutB;

    /**
     * 无数据布局
     */
    RelativeLayout noDataLayoutB;

    protected LinearLayout getNoNetLayout() {
        return noNetLayoutB;
    }

    protected RelativeLayout getNoDataLayout() {
        return noDataLayoutB;
    }

    protected abstract T createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createPresenter may return null, in which case no view is attached and no observer is
        // added.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // This is an unchecked cast, so the subclass must implement V.
            mPresenter.attachView((V) this);
            // As an observer, the presenter receives this activity's lifecycle events without any
            // further calls from here.
            getLifecycle().addObserver(mPresenter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected ViewStub getNoNetViewStub() {
        return null;
    }

    protected ViewStub getNoDataViewStub() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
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
     * An empty backMsg makes showNoDataLayout use its default text.
     */
    @Override
    public void onEmpty() {
        showNoDataLayout("");
    }

    @Override
    public void onError(Throwable throwable) {
        // Always shows the message as a snackbar. Because showNoNet is false, every routing path
        // ends with both layout flags false, so no state layout appears.
        onError(ErrorMessageFactory.getExceptionMessageBean(throwable), true, false);
    }

    @Override
    public void onLoadMoreEnd() {
        // showSuccessView resets the no-more-data flag, so finishLoadMoreWithNoMoreData must run
        // after it or its effect would be cleared.
        showSuccessView();
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishLoadMoreWithNoMoreData();
        }
    }

    protected void onRefreshData() {

    }

    @Override
    public void initUIView() {

    }

    /**
     * 显示无数据布局
     */
    protected void showNoDataLayout(String backMsg) {
        // Ends any running refresh or load-more animation before hiding the list.
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh(true);
            getRefreshLayout().finishLoadMore(true);
            getRefreshLayout().setVisibility(View.GONE);
        }
        // Returns when there is neither a stub to inflate nor a layout inflated earlier.
        if (getNoDataViewStub() == null && noDataLayoutB == null)
            return;
        // A ViewStub can be inflated only once, so the result is cached in noDataLayoutB and later
        // calls only make it visible. The whole layout becomes a reload trigger at that first
        // inflation.
        if (noDataLayoutB == null && getNoDataViewStub() != null) {
            noDataLayoutB = (RelativeLayout) getNoDataViewStub()
                    .inflate();
            noDataLayoutB.setVisibility(View.VISIBLE);
            noDataLayoutB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefreshData();
                }
            });
        } else {
            noDataLayoutB.setVisibility(View.VISIBLE);
        }
        // A null or empty backMsg falls back to the fixed default text. The inflated layout must
        // contain no_data_tv.
        String msg = StringUtil.isEmpty(backMsg) ? "暂无数据" : backMsg;
        ((TextView)noDataLayoutB.findViewById(R.id.no_data_tv)).setText(msg);
    }

    /**
     * 显示无网络布局
     */
    protected void showNoNetLayout() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh(true);
            getRefreshLayout().finishLoadMore(true);
            getRefreshLayout().setVisibility(View.GONE);
        }
        if (getNoNetViewStub() == null && noNetLayoutB == null)
            return;
        // Uses the same inflate-once caching as the no-data layout, but here only the retry view
        // inside the layout calls onRefreshData.
        if (noNetLayoutB == null && getNoNetViewStub() != null) {
            noNetLayoutB = (LinearLayout) getNoNetViewStub().inflate();
            noNetLayoutB.setVisibility(View.VISIBLE);
            noNetLayoutB.findViewById(R.id.no_net_try_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefreshData();
                }
            });
        } else {
            noNetLayoutB.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSuccessView() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
            getRefreshLayout().finishLoadMore();
            // Clearing the no-more-data state lets load-more work again after a fresh success.
            getRefreshLayout().resetNoMoreData();
            getRefreshLayout().setVisibility(View.VISIBLE);
        }

        // Reads through the overridable getters, whereas the show methods use the fields directly.
        if(getNoNetLayout() != null){
            getNoNetLayout().setVisibility(View.GONE);
        }

        if(getNoDataLayout() != null){
            getNoDataLayout().setVisibility(View.GONE);
        }
    }

    protected SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void onError(Throwable throwable, boolean showToast, boolean showNoNet) {
        onError(ErrorMessageFactory.getExceptionMessageBean(throwable), showToast, showNoNet);
    }

    @Override
    public void onError(ErrorMsgBean errorInfo) {
        // Never shows a snackbar. It requests the no-network layout, which the routing below turns
        // into the no-data layout except when the code is 1102.
        onError(errorInfo, false, true);
    }

    @Override
    public void onError(ErrorMsgBean bean, boolean showToast, boolean showNoNet) {
        // A null bean keeps type 1000 and a null message and takes the first branch. getCode is
        // reached only when type is 1100, so it is never called on a null bean.
        int type = 1000;
        if (bean != null) {
            type = bean.getType();
        }
        String msg = bean == null ? null : bean.getMsg();
        // On every path except type 1100 with code 1102, showNoNet is passed on as the showNoData
        // flag. For example, showNoNet true with type 1200 shows the no-data layout with msg.
        if (type != 1100) {
            if (type != 1200) {
                onError(msg, showToast, false, showNoNet);
            } else {
                onError(msg, showToast, false, showNoNet);
            }
        } else if (bean.getCode() != 1102) {
            onError(msg, showToast, false, showNoNet);
        } else {
            // code 1102 shows the no-network layout instead of the no-data layout
            onError(msg, showToast, showNoNet, false);
        }
    }

    @Override
    public void onError(String message, boolean showToast, boolean showNoNet, boolean showNoData) {
        // Stops the refresh and load-more animations whichever layout follows.
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
            getRefreshLayout().finishLoadMore();
        }

        if (showToast) {
            if (StringUtil.isNotEmpty(message)) {
                showSnackbar(message);
            }
        }

        // showNoNet wins when both flags are set. With neither flag set, the current layout stays
        // as it is.
        if (showNoNet) {
            showNoNetLayout();
        } else if (showNoData) {
            showNoDataLayout(message);
        }
    }

}
