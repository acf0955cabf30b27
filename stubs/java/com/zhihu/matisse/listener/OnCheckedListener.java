// Stand-in for Matisse's OnCheckedListener: told when the "original image" box changes.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
