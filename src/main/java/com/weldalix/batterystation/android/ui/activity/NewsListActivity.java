/*
 * Builds a list whose rows mark unread items. Each onResume fires two independent requests: one
 * fills the count text and the other replaces the adapter's data. Because they run again on
 * resume, coming back from NewsWebActivity refreshes both the count and the markers. The two
 * requests are not ordered, and either may finish first.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.NewsListEntry;
import com.weldalix.batterystation.android.entity.UnReadNewCountBean;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import io.reactivex.observers.DisposableObserver;

/**
 * The news list, opened from web page links: the unread count and the news, each opening its page
 * in NewsWebActivity (which marks it read). Both are asked again whenever the screen shows.
 */
public class NewsListActivity extends BaseActivity {

    /**
     * Only page 1 is requested, with this size, and no further page is loaded. News past the
     * fiftieth item is not listed.
     */
    private static final int PAGE_SIZE = 50;

    private TextView mUnreadText;
    private BaseQuickAdapter<NewsListEntry.PageDataBean, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTitleView puts this layout under the title bar. The views below can only be found
        // after this call.
        setTitleView("资讯", R.layout.activity_news_list);
        mUnreadText = findViewById(R.id.news_unread_tv);
        RecyclerView recyclerView = findViewById(R.id.recycler_container);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<NewsListEntry.PageDataBean, BaseViewHolder>(R.layout.item_title_desc) {
            @Override
            protected void convert(BaseViewHolder helper, NewsListEntry.PageDataBean item) {
                // A read item shows its title alone. An unread item gets a prefix, so an unread
                // "Sale" shows as "[未读] Sale".
                helper.setText(R.id.item_title, (item.isRead() ? "" : "[未读] ") + item.getTitle())
                        .setText(R.id.item_desc, item.getDesc());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is read from the adapter by the tapped position. Its id, title, url and desc
            // go to NewsWebActivity as extras.
            NewsListEntry.PageDataBean item = mAdapter.getItem(position);
            startActivity(new Intent(this, NewsWebActivity.class).putExtra("id", item.getId())
                    .putExtra("title", item.getTitle()).putExtra("url", item.getH5url()).putExtra("desc", item.getDesc()));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume adds new requests to the activity's composite. All of them are cancelled
        // when the activity is destroyed.
        addDisposable(RedPacketHttpMethods.getInstance().getUnreadNewsCount(new DisposableObserver<UnReadNewCountBean>() {
            @Override
            public void onNext(UnReadNewCountBean bean) {
                // The count is shown just as the server sends it, for example "未读消息 3 条".
                mUnreadText.setText("未读消息 " + bean.getCount() + " 条");
            }

            @Override
            public void onError(Throwable e) {
                // The error's own message is shown. BaseActivity shows an empty text if that
                // message is null.
                showSnackbar(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        }, mPreferences.getToken()));
        addDisposable(RedPacketHttpMethods.getInstance().getNewsList(new DisposableObserver<NewsListEntry>() {
            @Override
            public void onNext(NewsListEntry entry) {
                // setNewData replaces the whole list rather than adding to it, so repeated resumes
                // do not duplicate rows.
                mAdapter.setNewData(entry.getPageData());
            }

            @Override
            public void onError(Throwable e) {
                showSnackbar(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        }, mPreferences.getToken(), PAGE_SIZE, 1));
    }
}
