/*
 * Wraps an AddressNewSelector view in an untitled dialog pinned to the bottom of the screen at
 * full width and 300dp high. The two setters pass their listeners straight on to the selector.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.smarttop.library.widget.OnAddressSelectedListener;
import com.weldalix.batterystation.android.util.AddressNewSelector;
import com.weldalix.batterystation.android.util.DensityUtil;

/**
 * The address selector in a dialog along the bottom of the screen.
 */
public class AddressBootomDialog extends Dialog {

    private final AddressNewSelector selector;

    public AddressBootomDialog(Context context) {
        super(context);
        // The title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        selector = new AddressNewSelector(context);
        setContentView(selector.getView());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 300));
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }

    /**
     * The close listener is registered on the selector, not on this dialog.
     */
    public void setDialogDismisListener(AddressNewSelector.OnDialogCloseListener listener) {
        selector.setOnDialogCloseListener(listener);
    }
}
