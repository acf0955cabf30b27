/*
 * Shows a coupon offer dialog and reports how the user leaves it. If a background bitmap was
 * passed, onCreate hides the title, count and description text and sizes the image to the bitmap.
 * Otherwise it fills those views from the CouponDetailBean over a bundled image. Tapping the image
 * calls the getIGetCoupon callback with this dialog, and tapping the close icon calls close; each
 * then dismisses.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CouponDetailBean;
import com.weldalix.batterystation.android.util.DensityUtil;

public class GetCouponDialog extends Dialog {
    private Bitmap backgroudBitmap;
    private getIGetCoupon getIGetCoupon;
    private close close;
    private Context context;
    private CouponDetailBean dataBean;

    public GetCouponDialog(@NonNull Context context, int themeResId, CouponDetailBean dataBean, Bitmap backgroudBitmap, getIGetCoupon
            getIGetCoupon, close close) {
        super(context, themeResId);
        this.context = context;
        this.dataBean = dataBean;
        this.backgroudBitmap = backgroudBitmap;
        this.getIGetCoupon = getIGetCoupon;
        this.close = close;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bitmap means the dialog is built from the dataBean fields alone, so dataBean must
        // be non-null in that case.
        if (backgroudBitmap == null) {
            initDefault();
        } else {
            init();
        }
    }

    private void init() {
        // The content view is set before any findViewById, because the dialog looks ids up in its
        // content view and would find nothing earlier.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_coupon, null);
        setContentView(view);
        // Outside touches are ignored, so a tap needs the close icon or the image to end the
        // dialog.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.close();
                dismiss();

            }
        });
        ((TextView) findViewById(R.id.tv_title)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_count)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_desc)).setVisibility(View.GONE);
        ImageView ivBackgroud = (ImageView) findViewById(R.id.iv_backgroud);
        // The cast assumes the image's parent is a RelativeLayout; editing the existing params
        // keeps the rules the layout gave it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBackgroud.getLayoutParams();
        layoutParams.width = DensityUtil.dp2px(context,295.0F);
        // The height keeps the bitmap's aspect ratio at the 295dp width, and the float cast avoids
        // integer division. For example, if dp2px returns 885 and the bitmap is 600x900, the
        // height is (int)(885*1.5) = 1327.
        layoutParams.height = (int) (DensityUtil.dp2px(context,295.0F) * ((float) backgroudBitmap.getHeight() / backgroudBitmap.getWidth()));
        ivBackgroud.setLayoutParams(layoutParams);
        ivBackgroud.setBackground(new BitmapDrawable(context.getResources(), backgroudBitmap));
        ivBackgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss and receives this dialog, so it can still use
                // it.
                getIGetCoupon.getIGetCoupon(GetCouponDialog.this);
                dismiss();
            }
        });
    }
    private void initDefault() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_coupon, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.close();
                dismiss();
            }
        });
        TextView tvTiltle = (TextView) findViewById(R.id.tv_title);
        // A null name leaves the layout's own title text in place.
        if (dataBean.getName() != null) {
            tvTiltle.setText(dataBean.getName());
        }
        TextView tvCount = (TextView) findViewById(R.id.tv_count);
        // Discount type 1 shows a whole amount after the yuan sign and drops any fraction, so 20.8
        // gives "¥20". Any other type shows a one-decimal discount followed by 折, so 8.5 gives
        // "8.5折".
        if (dataBean.getDiscountType() == 1) {
            tvCount.setText("¥" + (int) (dataBean.getAmount()) );
        } else {
            tvCount.setText(String.format("%.1f", dataBean.getDiscount()) + "折");
        }
        ImageView ivBackgroud = (ImageView) findViewById(R.id.iv_backgroud);
        ivBackgroud.setImageResource(R.mipmap.img_get_counpon);
        ivBackgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIGetCoupon.getIGetCoupon(GetCouponDialog.this);
                dismiss();
            }
        });
    }

    public interface getIGetCoupon {
        void getIGetCoupon(GetCouponDialog dialog);
    }

    public interface close {
        void close();
    }
}
