/*
 * Shows a list of images as a horizontal pager, starting at a chosen image. Callers build the
 * Intent with the static getIntent. initUIView reads the list and start index back from the
 * extras, then sets up the horizontal layout manager and snap helper. It passes the list to the
 * adapter and finally scrolls to the start index.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.adapter.CenterLocImageAdapter;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.view.CenterLocRecyclerView;

import java.util.ArrayList;

public class FullScreenBitmapListActivity extends BaseActivity {

	private ArrayList<String> urlBitmapList;
	private int position;
	private CenterLocRecyclerView mRecycelrView;
	private CenterLocImageAdapter centerLocImageAdapter;

	/**
	 * Static factory whose parameters differ from Activity's own no-argument getIntent. initUIView
	 * calls that one to read back the "urlBitmapList" and "position" extras written here, so the
	 * key strings must match in both places.
	 */
	public static Intent getIntent(Context context, ArrayList<String> urlBitmapList, int position) {
		Intent intent=new Intent(context, FullScreenBitmapListActivity.class);
		intent.putStringArrayListExtra("urlBitmapList", urlBitmapList);
		intent.putExtra("position",position);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_full_screen_bitmap_list);
		StatusBarUtil.transparencyBar(FullScreenBitmapListActivity.this);
	}

	@Override
	public void initUIView() {
		Intent intent = getIntent();
		urlBitmapList = intent.getStringArrayListExtra("urlBitmapList");
		// Falls back to the first image when no index was supplied.
		position = intent.getIntExtra("position",0);
		mRecycelrView = (CenterLocRecyclerView) findViewById(R.id.mRecycelrView);
		ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		// The adapter is given the display width in pixels.
		centerLocImageAdapter = new CenterLocImageAdapter(this, width);
		mRecycelrView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
		// Snapping makes each fling come to rest on a single image, so the horizontal list behaves
		// like a page-by-page viewer.
		mPagerSnapHelper.attachToRecyclerView(mRecycelrView);
		mRecycelrView.setAdapter(centerLocImageAdapter);
		// The data must be in the adapter before the scroll below. For example, with three URLs
		// and position 2, the pager opens on the third image.
		centerLocImageAdapter.setData(urlBitmapList);
		mRecycelrView.scrollToPosition(position);
	}
}
