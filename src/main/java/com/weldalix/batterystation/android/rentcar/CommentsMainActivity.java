/*
 * Hosts the three comment screens (list, detail, submit) in one activity and picks which one to
 * show from an integer type code in the launching intent. The static factory methods pair each
 * type code with the extras that screen needs. onCreate reads those extras back and loads the
 * matching fragment as root only when none is already present.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportActivity;

public class CommentsMainActivity extends MVPSwipeSupportActivity {
    /**
     * Type codes read in onCreate; the intent default 0 matches none of them.
     */
    public static final int SUBMIT_COMMENTS = 1;
    public static final int COMMENTS_INFO = 2;
    public static final int COMMENTS_LIST = 3;
    public static final String TYPE = "typeCode";

    /**
     * 评论列表
     *
     * @param context   scooterId   评论小电动车ID信息
     */
    public static Intent getCommentsListIntents(Context context, String scooterId) {
        Intent intent = new Intent(context, CommentsMainActivity.class);
        intent.putExtra(TYPE, COMMENTS_LIST);

        // Keyed by the fragment's own argument key and read back under the same key in onCreate.
        intent.putExtra(CommentsListFragment.COMMENT_LIST_DATA,scooterId);
        return intent;
    }

    /**
     * 查看评论
     */
    public static Intent getCommentsInfoIntents(Context context, CommentsInfoResp resp) {
        Intent intent = new Intent(context, CommentsMainActivity.class);
        intent.putExtra(TYPE, COMMENTS_INFO);

        // Read back with getParcelableExtra in onCreate and cast to CommentsInfoResp.
        intent.putExtra(CommentsInfoFragment.COMMENT_DATA, resp);
        return intent;
    }


    /**
     * 提交评论
     */
    public static Intent getSubmitCommentsIntents(Context context, String orderId, String scooterId) {
        Intent intent = new Intent(context, CommentsMainActivity.class);
        intent.putExtra(TYPE, SUBMIT_COMMENTS);
        intent.putExtra(SubmitCommentsFragment.ORDER_ID, orderId);
        intent.putExtra(SubmitCommentsFragment.SCOOTER_ID, scooterId);
        return intent;
    }

    /**
     * Sets no TYPE, so onCreate reads 0, matches no case and leaves the container empty.
     */
    public static Intent getIntents(Context context) {
        Intent intent = new Intent(context, CommentsMainActivity.class);

        return intent;
    }


    @Override
    protected MVPBasePresenter createPresenter() {
        // The activity has no presenter of its own; each hosted fragment creates its own.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_main);
        int integerExtra = getIntent().getIntExtra(TYPE, 0);
        switch (integerExtra) {
            case COMMENTS_LIST:
                // Finding an existing instance first avoids stacking a second copy when the
                // activity is recreated and the fragment manager has restored the earlier one.
                CommentsListFragment commentsListFragment = findFragment(CommentsListFragment.class);
                if (commentsListFragment == null) {
                    loadRootFragment(R.id.comments_main_fl, CommentsListFragment.getInstance(getIntent().getStringExtra(CommentsListFragment.COMMENT_LIST_DATA)));
                }
                break;

            case COMMENTS_INFO:
                CommentsInfoFragment commentsFragment = findFragment(CommentsInfoFragment.class);
                if (commentsFragment == null) {
                    loadRootFragment(R.id.comments_main_fl, CommentsInfoFragment.getInstance((CommentsInfoResp) getIntent().getParcelableExtra(CommentsInfoFragment.COMMENT_DATA)));
                }
                break;

            case SUBMIT_COMMENTS:
                SubmitCommentsFragment submitCommentsFragment = findFragment(SubmitCommentsFragment.class);
                if (submitCommentsFragment == null) {
                    loadRootFragment(R.id.comments_main_fl, SubmitCommentsFragment.getInstance(getIntent().getStringExtra(SubmitCommentsFragment.ORDER_ID), getIntent().getStringExtra(SubmitCommentsFragment.SCOOTER_ID)));
                }
                break;
        }
    }
}
