/*
 * Shows one image full screen, loaded from the URL passed as the "bitmapUrl" intent extra: Glide
 * decodes it as a bitmap into the image view, and the back icon closes the screen.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.StatusBarUtil;

public class FullScreenBitmapActivity extends BaseActivity {

	private ImageView ivFullScreen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_full_screen_bitmap);
		StatusBarUtil.transparencyBar(FullScreenBitmapActivity.this);
	}

	@Override
	public void initUIView() {
		// A caller that omits the extra leaves this null, and it is still handed to Glide below.
		String bitmapUrl = getIntent().getStringExtra("bitmapUrl");
		View clRoot = findViewById(R.id.clRoot);
		ivFullScreen = (ImageView) findViewById(R.id.ivFullScreen);
		iv_back = (ImageView) findViewById(R.id.iv_back);
		//获取屏幕宽
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		screenWidth = width;

		// Tying the request to the application context means it follows the app's lifecycle, not
		// this activity's.
		Glide.with(getApplicationContext()).asBitmap().load(bitmapUrl).into(ivFullScreen);
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Closes without setting a result, returning to whatever screen opened this one.
				finish();
			}
		});
	}
	private int screenWidth;
	private ImageView iv_back;
}
