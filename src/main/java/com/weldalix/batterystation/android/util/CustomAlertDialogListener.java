/*
 * Callbacks for a dialog's positive and negative buttons, one method each.
 */
package com.weldalix.batterystation.android.util;

public interface CustomAlertDialogListener {

    void onPositiveButton();

    void onNegativeButton();
}
