// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the contract of a fragment in a stack.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    /** Launch modes of start(fragment, mode). */
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    void onLazyInitView(Bundle savedInstanceState);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void setFragmentResult(int resultCode, Bundle bundle);

    void onNewBundle(Bundle args);

    boolean onBackPressedSupport();
}
