/*
 * Builder collects texts and listeners. create() inflates R.layout.dialog_custom_two_for_app,
 * hides the close icon and the second message line, and chooses which button group is visible.
 * Each button's tap calls its DialogInterface listener with the dialog and the matching
 * BUTTON_NEUTRAL, BUTTON_POSITIVE or BUTTON_NEGATIVE code. show() then fixes the window width.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.DensityUtil;

/**
 * Message dialog with an optional title and either one I-know button or a cancel/confirm pair,
 * built through Builder.create(). No button closes the dialog by itself: the listeners dismiss it.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        super.show();
        // The width is set on the window's attributes after super.show(), so the shown dialog is
        // 267dp wide, converted to pixels for the device.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DensityUtil.dp2px(getContext(), 267f);
        getWindow().setAttributes(params);
    }

    public static class Builder {
        private final Context mContext;
        private String title;
        private String message;
        /**
         * -1 means keep the gravity from the layout; any other value is passed to setGravity on
         * the message.
         */
        private int messageGravity = -1;
        private String iKnowBtnText;
        private String positiveBtnText;
        private String negativeBtnText;
        private DialogInterface.OnClickListener iKnowClickListener;
        private DialogInterface.OnClickListener positiveClickListener;
        private DialogInterface.OnClickListener negativeClickListener;
        private boolean canceledOnTouchOutside;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder settvDialogMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        /**
         * 设置点击其它区域是否消失，默认否
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * A single I-know button; when set, the cancel/confirm pair is hidden.
         */
        public Builder setIKnowButton(String btnText, DialogInterface.OnClickListener listener) {
            this.iKnowBtnText = btnText;
            this.iKnowClickListener = listener;
            return this;
        }

        public Builder setIKnowButton(int btnTextId, DialogInterface.OnClickListener listener) {
            return setIKnowButton(mContext.getString(btnTextId), listener);
        }

        /**
         * Keeps the layout's confirm text.
         */
        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            return setPositiveButton(null, listener);
        }

        public Builder setPositiveButton(String btnText, DialogInterface.OnClickListener listener) {
            this.positiveBtnText = btnText;
            this.positiveClickListener = listener;
            return this;
        }

        /**
         * Keeps the layout's cancel text.
         */
        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            return setNegativeButton(null, listener);
        }

        public Builder setNegativeButton(String btnText, DialogInterface.OnClickListener listener) {
            this.negativeBtnText = btnText;
            this.negativeClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            // Every dialog built here uses the CustomDialog style.
            CustomDialog dialog = new CustomDialog(mContext, R.style.CustomDialog);
            View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_custom_two_for_app, null);
            TextView tvTitle = layout.findViewById(R.id.tvDialogTitle);
            TextView tvMessage = layout.findViewById(R.id.tvDialogMessage);
            layout.findViewById(R.id.ivDialogCancel).setVisibility(View.GONE);
            layout.findViewById(R.id.tvDialogMessageTwo).setVisibility(View.GONE);

            // A null message leaves the message empty; a null or empty title hides the title view.
            tvMessage.setText(message);
            if (messageGravity != -1) {
                tvMessage.setGravity(messageGravity);
            }
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            tvTitle.setText(title);

            // The mode follows the I-know listener, not its text. setIKnowButton("OK", null) still
            // shows the cancel/confirm pair, and a listener with a null text shows the I-know
            // button with the layout's text.
            boolean iKnow = iKnowClickListener != null;
            layout.findViewById(R.id.gGroupDialogForIKnowToHide).setVisibility(iKnow ? View.VISIBLE : View.GONE);
            layout.findViewById(R.id.gGroupDialogForTwoBtnToHide).setVisibility(iKnow ? View.GONE : View.VISIBLE);
            // All three buttons are bound whatever the mode; a button in the hidden group keeps
            // its listener but, being GONE, cannot be tapped.
            bindButton(dialog, layout.findViewById(R.id.tvDialogIKnow), iKnowBtnText, iKnowClickListener, Dialog.BUTTON_NEUTRAL);
            bindButton(dialog, layout.findViewById(R.id.tvDialogConfirm), positiveBtnText, positiveClickListener, Dialog.BUTTON_POSITIVE);
            bindButton(dialog, layout.findViewById(R.id.tvDialogCancel), negativeBtnText, negativeClickListener, Dialog.BUTTON_NEGATIVE);

            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setContentView(layout);
            return dialog;
        }

        private static void bindButton(CustomDialog dialog, TextView button, String text,
                                       DialogInterface.OnClickListener listener, int which) {
            // A null or empty text keeps the text from the layout. A null listener leaves the
            // button with no click handler set here.
            if (!TextUtils.isEmpty(text)) {
                button.setText(text);
            }
            if (listener != null) {
                // The dialog and the button code are passed along, so the listener can tell which
                // button was tapped and dismiss the dialog itself.
                button.setOnClickListener(v -> listener.onClick(dialog, which));
            }
        }
    }
}
