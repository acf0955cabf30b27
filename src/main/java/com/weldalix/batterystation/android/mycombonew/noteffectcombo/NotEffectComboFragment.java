package com.weldalix.batterystation.android.mycombonew.noteffectcombo;

import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.mycombonew.nowcombo.NowComboFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The second tab of My combo: the user's combos that are no longer in effect, that is every
 * status other than 0 (not yet in effect) and 1 (in effect). Loading, buying and retrying work as
 * on the first tab.
 */
public class NotEffectComboFragment extends NowComboFragment {

    @Override
    public void addData(List<MyComboBean> data) {
        List<MyComboBean> notEffect = new ArrayList<>();
        for (MyComboBean bean : data) {
            if (bean.getStatus() != 0 && bean.getStatus() != 1) {
                notEffect.add(bean);
            }
        }
        // The adapter is still built, empty, so later refreshes find it.
        super.addData(notEffect);
        if (notEffect.isEmpty()) {
            showEmpty();
        }
    }
}
