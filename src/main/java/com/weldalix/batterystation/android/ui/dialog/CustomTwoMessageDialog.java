/*
 * Builds a fixed-width message dialog from the dialog_custom_two_for_app layout. Builder setters
 * only store values. create() inflates the layout, fills the title, the main message and an
 * optional second message, and then picks between a single acknowledge button and a cancel/confirm
 * pair, wiring each stored listener to its view. Every listener receives the built dialog and a
 * Dialog button constant. create() wires no dismiss into any button, so a listener that should
 * close the dialog must dismiss it. show() then sets the window width to 267dp.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.DensityUtil;

public class CustomTwoMessageDialog extends Dialog {
    public CustomTwoMessageDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        // The width is changed only after super.show(), once the window is showing. Every other
        // attribute, height included, stays as the theme set it.
        super.show();

        Window window = getWindow();

        WindowManager.LayoutParams mParams = window.getAttributes();

        // This is the same 267dp that FreezeDialog uses as the width of its image.
        mParams.width =DensityUtil.dp2px(getContext(),267f);

        window.setAttributes(mParams);

    }

    public CustomTwoMessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the settings until create(). A setter overwrites only the fields it takes, so after
     * setSecondMessage("a", color) a later setSecondMessage("b") still shows "b" in that color.
     */
    public static class Builder {

        /**
         * Zero means no gravity was set. create() then keeps the layout's gravity and centers a
         * one-line message.
         */
        private int messageGravity;
        private String message;
        private String title;
        private String secondMessage;
        /**
         * This is a color value passed straight to setTextColor, not a resource id; 0 leaves the
         * layout color.
         */
        private int secondMsgColor;
        private String iKnowBtnText;
        private String positiveBtnText;
        private String negativeBtnText;
        private View contentView;

        private DialogInterface.OnClickListener cancelClickListener;
        private DialogInterface.OnClickListener positiviClickListener;
        private DialogInterface.OnClickListener negativeClickListener;
        private DialogInterface.OnClickListener iKnowClickListener;
        private DialogInterface.OnClickListener secondMessageClickListener;
        /**
         * Passed to setCanceledOnTouchOutside in create(). It is false unless set.
         */
        private boolean isCanceledOnTouchOutsice;
        private Context mContext;

        /**
         * Unlike secondMsgColor, this holds a color resource id, which create() resolves with
         * getColor; 0 leaves the layout color.
         */
        private int isTvDialogCancelColor = 0;
        public Builder(Context mContext) {
            this.mContext = mContext;
        }
        /**
         * This writes the same field as setMessage, so whichever call runs last supplies the text.
         */
        public Builder Builder(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置点击其它区域是否消失，默认否
         *
         * @param isCanceledOnTouchOutsice
         * @return
         */
        public Builder setCanceledOnTouchOutside(boolean isCanceledOnTouchOutsice) {
            this.isCanceledOnTouchOutsice = isCanceledOnTouchOutsice;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        /**
         * 设置dialog显示的提示信息。
         *
         * @param message 信息，不可为空
         * @return 返回当前builder以方便链式调用
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置第二差异化提示信息。
         *
         * @param secondMessage 信息，可为空
         * @return 返回当前builder以方便链式调用
         */
        public Builder setSecondMessage(String secondMessage) {
            this.secondMessage = secondMessage;
            return this;
        }

        public Builder setSecondMessage(String secondMessage, int color) {
            this.secondMessage = secondMessage;
            this.secondMsgColor = color;
            return this;
        }

        public Builder setSecondMessage(String secondMessage, DialogInterface.OnClickListener onClickListener) {
            this.secondMessage = secondMessage;
            this.secondMessageClickListener = onClickListener;
            return this;
        }

        public Builder setSecondMessage(String secondMessage, int color,DialogInterface.OnClickListener onClickListener)
        {
            this.secondMessage = secondMessage;
            this.secondMsgColor = color;
            this.secondMessageClickListener = onClickListener;
            return this;
        }

        /**
         * 设置取消按钮。
         *
         * @param cancelClickListener 点击事件，可为空
         * @return 返回当前builder以方便链式调用
         */
        public Builder setCancelButton(DialogInterface.OnClickListener cancelClickListener) {
            this.cancelClickListener = cancelClickListener;
            return this;
        }

        /**
         * 设置明白按钮。
         *
         * @param iKnowClickListener 点击事件，如果不为空，则同时不显示左右按钮
         * @return 返回当前builder以方便链式调用
         */
        public Builder setIKnowButton(DialogInterface.OnClickListener iKnowClickListener) {
            // Only whether the listener is null matters to the layout. A non-null listener shows
            // the single-button group and hides the two-button group, whatever positive or
            // negative listeners are set.
            this.iKnowClickListener = iKnowClickListener;
            return this;
        }

        /**
         * 设置明白按钮。
         *
         * @param btnTextId      显示文字
         * @param iKnowClickListener 点击事件，如果不为空，则同时不显示左右按钮
         * @return 返回当前builder以方便链式调用
         */
        public Builder setIKnowButton(int btnTextId, DialogInterface.OnClickListener iKnowClickListener) {
            // The id is resolved right away with the builder's context, so an unknown id throws
            // here rather than in create().
            this.iKnowBtnText = mContext.getResources().getString(btnTextId);
            this.iKnowClickListener = iKnowClickListener;
            return this;
        }

        public Builder setIKnowButton(String btnText, DialogInterface.OnClickListener iKnowClickListener) {
            this.iKnowBtnText = btnText;
            this.iKnowClickListener = iKnowClickListener;
            return this;
        }

        /**
         * 设置右按钮。
         *
         * @param positiviClickListener 点击事件，可为空
         * @return 返回当前builder以方便链式调用
         */
        public Builder setPositiveButton(DialogInterface.OnClickListener positiviClickListener) {
            this.positiviClickListener = positiviClickListener;
            return this;
        }

        /**
         * 设置右按钮。
         *
         * @param btnTextId     显示文字
         * @param positiviClickListener 点击事件，可为空
         * @return 返回当前builder以方便链式调用
         */
        public Builder setPositiveButton(int btnTextId, DialogInterface.OnClickListener positiviClickListener) {
            this.positiveBtnText = mContext.getResources().getString(btnTextId);
            this.positiviClickListener = positiviClickListener;
            return this;
        }

        public Builder setPositiveButton(String btnText, DialogInterface.OnClickListener positiviClickListener) {
            this.positiveBtnText = btnText;
            this.positiviClickListener = positiviClickListener;
            return this;
        }

        /**
         * 设置左按钮。
         *
         * @param negativeClickListener 点击事件，可为空
         * @return 返回当前builder以方便链式调用
         */
        public Builder setNegativeButton(DialogInterface.OnClickListener negativeClickListener) {
            this.negativeClickListener = negativeClickListener;
            return this;
        }

        public Builder setTvDialogCancelColor(int color) {
            this.isTvDialogCancelColor = color;
            return this;
        }

        /**
         * 设置左按钮。
         *
         * @param btnTextId      显示文字
         * @param negativeClickListener 点击事件，可为空
         * @return 返回当前builder以方便链式调用
         */
        public Builder setNegativeButton(int btnTextId, DialogInterface.OnClickListener negativeClickListener) {
            this.negativeBtnText = mContext.getResources().getString(btnTextId);
            this.negativeClickListener = negativeClickListener;
            return this;
        }
        public Builder setNegativeButton(String btnText, DialogInterface.OnClickListener negativeClickListener) {
            this.negativeBtnText = btnText;
            this.negativeClickListener = negativeClickListener;
            return this;
        }

        /**
         * A view set here replaces the inflated layout as the dialog content, so none of the
         * title, message or button wiring done in create() is shown.
         */
        public Builder setContentView(View v) {
            contentView = v;
            return this;
        }


        public Builder settvDialogMessageGravity(int gravity) {
            messageGravity = gravity;
            return this;
        }

        /**
         * 创建dialog。
         *
         * @return 返回dialog
         */
        @SuppressLint({"UseCompatLoadingForDrawables", "CutPasteId"})
        public CustomTwoMessageDialog create() {
            CustomTwoMessageDialog dialog = new CustomTwoMessageDialog(mContext, R.style.CustomDialog);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_custom_two_for_app, null);

            TextView tvDialogTitle = layout.findViewById((R.id.tvDialogTitle));
            ImageView ivDialogCancel = layout.findViewById(R.id.ivDialogCancel);
            TextView tvDialogMessage = layout.findViewById(R.id.tvDialogMessage);
            TextView tvDialogMessageTwo = layout.findViewById(R.id.tvDialogMessageTwo);
            TextView tvDialogIKnow = layout.findViewById(R.id.tvDialogIKnow);
            TextView tvDialogCancel = layout.findViewById(R.id.tvDialogCancel);
            TextView tvDialogConfirm = layout.findViewById(R.id.tvDialogConfirm);
            Group gGroupIKnow = layout.findViewById(R.id.gGroupDialogForIKnowToHide);
            Group gGroupTwoBtn = layout.findViewById(R.id.gGroupDialogForTwoBtnToHide);

            // The message may be null, in which case TextView shows empty text.
            tvDialogMessage.setText(message);
            if (messageGravity != 0) {
                tvDialogMessage.setGravity(messageGravity);
            }

            // The line count is known only after layout, so the check is posted. Without a set
            // gravity, a one-line message is centered. Otherwise the gravity is kept.
            tvDialogMessage.post(new Runnable() {
                @Override
                public void run() {
                    if (tvDialogMessage != null) {
                        if(messageGravity == 0 && tvDialogMessage.getLineCount()==1)
                        {
                            tvDialogMessage.setGravity(Gravity.CENTER);
                        }
                    }
                }
            });


            // TextUtils.isEmpty treats null and "" alike. Either one hides the second line, and
            // its color and listener are then ignored.
            if (TextUtils.isEmpty(secondMessage)) {
                tvDialogMessageTwo.setVisibility(View.GONE);
            } else {
                tvDialogMessageTwo.setVisibility(View.VISIBLE);
                tvDialogMessageTwo.setText(secondMessage);
                if (secondMsgColor != 0) {
                    tvDialogMessageTwo.setTextColor(secondMsgColor);
                }
                if (secondMessageClickListener != null) {
                    tvDialogMessageTwo.setOnClickListener(v -> {
                        // This reports BUTTON_NEUTRAL, the same code the close icon and the
                        // acknowledge button send, so a shared listener can't tell them apart by
                        // the which argument.
                        secondMessageClickListener.onClick(dialog, Dialog.BUTTON_NEUTRAL);
                    });
                }
            }
            if (TextUtils.isEmpty(title)) {
                tvDialogTitle.setVisibility(View.GONE);
            } else {
                tvDialogTitle.setText(title);
                tvDialogTitle.setVisibility(View.VISIBLE);
            }

            if (cancelClickListener == null) {
                ivDialogCancel.setVisibility(View.GONE);
            } else {
                ivDialogCancel.setVisibility(View.VISIBLE);
                ivDialogCancel.setOnClickListener(v -> {
                    cancelClickListener.onClick(dialog, Dialog.BUTTON_NEUTRAL);
                });
            }

            //如果明白按钮有点击事件，则使明白按钮可见
            if (iKnowClickListener == null) {
                gGroupIKnow.setVisibility(View.GONE);
                gGroupTwoBtn.setVisibility(View.VISIBLE);
            } else {
                // Empty text keeps the layout's default label. The same rule holds for the confirm
                // and cancel texts below.
                if(!TextUtils.isEmpty(iKnowBtnText))
                {
                    tvDialogIKnow.setText(iKnowBtnText);
                }
                gGroupIKnow.setVisibility(View.VISIBLE);
                gGroupTwoBtn.setVisibility(View.GONE);
                tvDialogIKnow.setOnClickListener(v -> {
                    iKnowClickListener.onClick(dialog, Dialog.BUTTON_NEUTRAL);
                });

            }
            // With no positive listener, the confirm view keeps its layout text and gets no click
            // handler, yet it stays visible whenever the two-button group does.
            if (positiviClickListener != null) {
                if(!TextUtils.isEmpty(positiveBtnText))
                {
                    tvDialogConfirm.setText(positiveBtnText);
                }
                tvDialogConfirm.setOnClickListener(v -> {
                    positiviClickListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
                });
            }

            // The color is applied even when no negative listener is given.
            if (isTvDialogCancelColor != 0) {
                tvDialogCancel.setTextColor(mContext.getResources().getColor(isTvDialogCancelColor));
            }
            if (negativeClickListener != null) {
                if(!TextUtils.isEmpty(negativeBtnText))
                {
                    tvDialogCancel.setText(negativeBtnText);
                }
                tvDialogCancel.setOnClickListener(v -> {
                    negativeClickListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
                });
            }

            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutsice);
            dialog.setContentView(contentView != null ? contentView : layout);
            // The dialog is returned without being shown. The caller calls show(), which then
            // applies the 267dp width.
            return dialog;
        }
    }
}
