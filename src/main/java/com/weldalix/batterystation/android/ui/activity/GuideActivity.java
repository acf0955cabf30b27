/*
 * Runs a four-page onboarding pager with a row of four indicator dots. init inflates the four
 * guide layouts in page order and wraps them in GuidePagerAdapter. A page-change listener gives
 * the selected page's dot the oval image and the other three the circle image. Both the last
 * page's entry button and the back key use the same routing: when the stored privacy policy value
 * is 1, HomeActivity opens with fragment_type 0; otherwise PrivacyPolicyActivity opens. Either way
 * this screen then finishes.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
	public GuideActivity() {

	}

	/**
	 * The findViewById calls below search the dialog_guide layout that onCreate sets, so this must
	 * run after setContentView.
	 */
	private void init() {
		ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
		final ImageView dot1 = (ImageView) findViewById(R.id.dot1);
		final ImageView dot2 = (ImageView) findViewById(R.id.dot2);
		final ImageView dot3 = (ImageView) findViewById(R.id.dot3);
		final ImageView dot4 = (ImageView) findViewById(R.id.dot4);

		// Inflated with no parent; each view is attached only when the adapter adds it to the
		// pager.
		View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_guide_view, null);
		View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_guide_view2, null);

		View view3 = LayoutInflater.from(this).inflate(R.layout.dialog_guide_view3, null);

		View view4 = LayoutInflater.from(this).inflate(R.layout.dialog_guide_view4, null);

		// List order is page order: index 0 to 3 corresponds to dot1 to dot4 in the switch below.
		List<View> list = new ArrayList<View>();
		list.add(view1);
		list.add(view2);
		list.add(view3);
		list.add(view4);
		viewPager.setAdapter(new GuidePagerAdapter(list));
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				// Only indices 0 to 3 are handled; a fifth page would leave the dots unchanged.
				// Swiping to page 2, for example, makes dot3 oval and dots 1, 2 and 4 circles.
				switch (i) {
					case 0:
						dot1.setBackgroundResource(R.mipmap.guide_oval);
						dot2.setBackgroundResource(R.mipmap.guide_circle);
						dot3.setBackgroundResource(R.mipmap.guide_circle);
						dot4.setBackgroundResource(R.mipmap.guide_circle);
						break;
					case 1:
						dot1.setBackgroundResource(R.mipmap.guide_circle);
						dot2.setBackgroundResource(R.mipmap.guide_oval);
						dot3.setBackgroundResource(R.mipmap.guide_circle);
						dot4.setBackgroundResource(R.mipmap.guide_circle);
						break;
					case 2:
						dot1.setBackgroundResource(R.mipmap.guide_circle);
						dot2.setBackgroundResource(R.mipmap.guide_circle);
						dot3.setBackgroundResource(R.mipmap.guide_oval);
						dot4.setBackgroundResource(R.mipmap.guide_circle);
						break;
					case 3:
						dot1.setBackgroundResource(R.mipmap.guide_circle);
						dot2.setBackgroundResource(R.mipmap.guide_circle);
						dot3.setBackgroundResource(R.mipmap.guide_circle);
						dot4.setBackgroundResource(R.mipmap.guide_oval);
						break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});

		// The button lives inside view4, so it is looked up there rather than through the
		// activity, whose hierarchy holds that page only once the adapter has attached it.
		view4.findViewById(R.id.entry_app_right_now).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Must stay in step with onBackPressed, which routes the same way.
				if (mPreferences.getPrivacyPolicy() == 1) {
					Intent intent = new Intent(GuideActivity.this, HomeActivity.class);
					intent.putExtra("fragment_type", 0);
					startActivity(intent);
					// Finishing removes the guide, so back from the next screen does not return
					// here.
					finish();
				} else {
					Intent intent = new Intent(GuideActivity.this, PrivacyPolicyActivity.class);
					startActivity(intent);
					finish();
				}

			}
		});
	}

	@Override
	public void initUIView() {
		init();
	}

	@Override
	public void onBackPressed() {
		// Back never returns to the previous screen and super is not called; it always moves
		// forward the same way the entry button does.
		if (mPreferences.getPrivacyPolicy() == 1) {
			Intent intent = new Intent(this, HomeActivity.class);
			intent.putExtra("fragment_type", 0);
			startActivity(intent);
			finish();
		} else {
			startActivity(new Intent(this, PrivacyPolicyActivity.class));
			finish();

		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_guide);

	}

	/**
	 * Serves a fixed list of prebuilt views: each view is its own page key, so views are
	 * reattached rather than reinflated.
	 */
	class GuidePagerAdapter extends PagerAdapter {
		List<View> viewList = null;

		public GuidePagerAdapter(List<View> viewList) {
			this.viewList = viewList;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view by position; it is the same object that instantiateItem returned as
			// the key.
			container.removeView(viewList.get(position));

		}

		@Override
		public int getCount() {
			return viewList.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(viewList.get(position));
			return viewList.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object o) {
			// Identity check works because instantiateItem returns the page view itself as the
			// key.
			return view == o;
		}
	}
}
