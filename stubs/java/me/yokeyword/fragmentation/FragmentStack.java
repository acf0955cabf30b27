// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the transactions behind its fragment stack.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Every fragment is added under its class name as tag; each start is one back-stack entry named by
 * that tag (add the new fragment, hide the one below), so popping shows the one below again.
 */
final class FragmentStack {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FragmentStack() {
    }

    static String tag(Object fragment) {
        return fragment.getClass().getName();
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        fm.beginTransaction().add(containerId, (Fragment) to, tag(to)).addToBackStack(tag(to)).commitAllowingStateLoss();
    }

    /** Adds all fragments without a back-stack entry; only the one at showPosition stays shown. */
    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ft.add(containerId, (Fragment) fragments[i], tag(fragments[i]));
            if (i != showPosition) {
                ft.hide((Fragment) fragments[i]);
            }
        }
        ft.commitAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        if (hide != null && hide != show) {
            ft.hide((Fragment) hide);
        }
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        if (fm == null) {
            return null;
        }
        Fragment fragment = fm.findFragmentByTag(fragmentClass.getName());
        return fragmentClass.isInstance(fragment) ? (T) fragment : null;
    }

    /** The last added stack fragment of the container (any container when containerId is 0). */
    static Fragment top(FragmentManager fm, int containerId) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.getId() != 0 && (containerId == 0 || f.getId() == containerId)) {
                return f;
            }
        }
        return null;
    }

    /** The stack fragment added just before the given one in its container. */
    static Fragment below(FragmentManager fm, Fragment fragment) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.indexOf(fragment) - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.getId() == fragment.getId()) {
                return f;
            }
        }
        return null;
    }

    static Bundle arguments(ISupportFragment fragment) {
        Bundle args = ((Fragment) fragment).getArguments();
        return args == null ? new Bundle() : args;
    }

    /** Starts {@code to} over {@code top} in top's container, following the launch mode. */
    static void start(FragmentManager fm, Fragment top, ISupportFragment to, int launchMode) {
        if (launchMode == ISupportFragment.SINGLETOP && top != null && top.getClass() == to.getClass()) {
            ((ISupportFragment) top).onNewBundle(arguments(to));
            return;
        }
        if (launchMode == ISupportFragment.SINGLETASK) {
            final ISupportFragment existing = find(fm, to.getClass());
            if (existing != null) {
                fm.popBackStack(tag(to), 0);
                final Bundle args = arguments(to);
                MAIN.post(() -> existing.onNewBundle(args));
                return;
            }
        }
        add(fm, top, top == null ? 0 : top.getId(), to);
    }

    static void add(FragmentManager fm, Fragment hide, int containerId, ISupportFragment to) {
        FragmentTransaction ft = fm.beginTransaction().add(containerId, (Fragment) to, tag(to));
        if (hide != null) {
            ft.hide(hide);
        }
        ft.addToBackStack(tag(to)).commitAllowingStateLoss();
    }
}
