package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * The rent tab: long rent (panel 0, LongRentCarFrament) and short rent (panel 1,
 * ShortRentCarMainFragment) in one container, one shown at a time. The children switch panels
 * through showHideFragment(int). Long rent shows first unless the arguments carry SHOW_SHORT_TAB.
 */
public class RentCarMainFrament extends MVPSupportFragment {
    /**
     * Argument key; any value opens the short-rent panel the next time this tab shows, once.
     */
    public static final String SHOW_SHORT_TAB = "showShortTab";
    private static final String SHORT_RENT_ORDER_ID = "shortRentOrderId";
    private static final int LONG_RENT = 0;
    private static final int SHORT_RENT = 1;

    private final ISupportFragment[] mFragments = new ISupportFragment[2];
    private int showIndex = LONG_RENT;

    public static RentCarMainFrament getInstance() {
        return getInstance(null);
    }

    /**
     * shortRentOrderId, when not null, is the running short-rent order the short-rent panel opens
     * with.
     */
    public static RentCarMainFrament getInstance(String shortRentOrderId) {
        RentCarMainFrament fragment = new RentCarMainFrament();
        Bundle bundle = new Bundle();
        bundle.putString(SHORT_RENT_ORDER_ID, shortRentOrderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        // A single FrameLayout with the id rent_info_fr.
        return R.layout.activity_rent_car_main;
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData();
    }

    /**
     * Loads the two panels once the view exists; later calls, and calls before the view exists,
     * change nothing. After recreation the restored panels are taken over.
     */
    public void initData() {
        if (getView() == null || mFragments[LONG_RENT] != null) {
            return;
        }
        LongRentCarFrament longRent = findChildFragment(LongRentCarFrament.class);
        if (longRent == null) {
            mFragments[LONG_RENT] = LongRentCarFrament.getInstance();
            mFragments[SHORT_RENT] = ShortRentCarMainFragment.getInstance(getArguments().getString(SHORT_RENT_ORDER_ID));
            showIndex = takeShortTabRequest() ? SHORT_RENT : LONG_RENT;
            loadMultipleRootFragment(R.id.rent_info_fr, showIndex, mFragments[LONG_RENT], mFragments[SHORT_RENT]);
        } else {
            mFragments[LONG_RENT] = longRent;
            mFragments[SHORT_RENT] = findChildFragment(ShortRentCarMainFragment.class);
            showIndex = mFragments[SHORT_RENT] != null && !((Fragment) mFragments[SHORT_RENT]).isHidden() ? SHORT_RENT : LONG_RENT;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mFragments[LONG_RENT] != null && takeShortTabRequest()) {
            showHideFragment(SHORT_RENT);
        }
    }

    /**
     * Shows panel 0 (long rent) or 1 (short rent) and hides the other.
     */
    public void showHideFragment(int index) {
        if (index != LONG_RENT && index != SHORT_RENT || index == showIndex || mFragments[index] == null) {
            return;
        }
        showHideFragment(mFragments[index], mFragments[1 - index]);
        showIndex = index;
    }

    /**
     * Told by the home screen whether the user is in the operator's own area. Both panels are
     * offered either way, so nothing changes here.
     */
    public void isWeldalixUser(boolean weldalixUser) {
    }

    private boolean takeShortTabRequest() {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getString(SHOW_SHORT_TAB) != null) {
            arguments.remove(SHOW_SHORT_TAB);
            return true;
        }
        return false;
    }
}
