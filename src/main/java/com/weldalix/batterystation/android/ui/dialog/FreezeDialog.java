/*
 * Shows a dialog built from dialog_freeze that displays a name and a day count, in one of two
 * forms chosen in onCreate. With a background bitmap, the image view is sized to 267dp wide at the
 * bitmap's aspect ratio and the title is hidden. Without one, the title is shown and the image
 * keeps its layout size. Tapping the close view calls the close callback, tapping the image calls
 * the FreezeDetail callback, and both then dismiss the dialog. The constructors set every field
 * before onCreate reads them.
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
import com.weldalix.batterystation.android.util.DensityUtil;

public class FreezeDialog extends Dialog {

    private String name;

    private int freezeDays;

    private Bitmap backgroudBitmap;

    private Context context;

    /**
     * Both callbacks must be non-null, because the click handlers call them directly.
     */
    private close close;


    private FreezeDetail mFreezeDetail;


    /**
     * This constructor leaves backgroudBitmap null, which selects initDefault() in onCreate.
     */
    public FreezeDialog(@NonNull Context context, int themeResId,String name,int freezeDays,FreezeDetail mFreezeDetail,close closeListener) {
        super(context, themeResId);
        this.context = context;
        this.mFreezeDetail = mFreezeDetail;
        this.close = closeListener;
        this.name = name;
        this.freezeDays = freezeDays;
    }

    public FreezeDialog(@NonNull Context context, int themeResId,Bitmap backgroudBitmap, String name,int freezeDays,FreezeDetail mFreezeDetail,close closeListener) {
        super(context, themeResId);
        this.context = context;
        this.backgroudBitmap = backgroudBitmap;
        this.mFreezeDetail = mFreezeDetail;
        this.name = name;
        this.freezeDays = freezeDays;
        this.close = closeListener;
    }

    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_freeze,null);
        setContentView(v);
        // Touches outside the dialog don't dismiss it in either form.
        setCanceledOnTouchOutside(false);

        // This lookup must follow setContentView, or it finds no view.
        View mCloseView = findViewById(R.id.iv_close);

        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss(), so it still sees the dialog showing.
                close.close();
                dismiss();
            }
        });

        TextView mFreezeTitleView = findViewById(R.id.tv_freeze_title);
        // INVISIBLE rather than GONE keeps the title's space, so the other views stay where the
        // layout places them.
        mFreezeTitleView.setVisibility(View.INVISIBLE);

        TextView mFreezeNameView = findViewById(R.id.tv_freeze_name);
        mFreezeNameView.setText(name);

        TextView mFreezeDayView = findViewById(R.id.tv_freeze_day);
        // Concatenation turns the int into text. setText(int) would treat the number as a string
        // resource id and fail.
        mFreezeDayView.setText(freezeDays+"");

        ImageView mCustomerImageView = findViewById(R.id.iv_backgroud);

        // The float cast keeps the ratio fractional. For an 800x600 bitmap (height x width), 267dp
        // * 1.333 gives about 356dp of height. Integer division would give 1.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context,267),(int) (DensityUtil.dp2px(context,267)*((float)backgroudBitmap.getHeight()/backgroudBitmap.getWidth())));

        mCustomerImageView.setLayoutParams(params);

        // As a background, the bitmap stretches to the view bounds, which is why the height above
        // follows its aspect ratio.
        mCustomerImageView.setBackground(new BitmapDrawable(context.getResources(),backgroudBitmap));

        mCustomerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFreezeDetail.getFreezeDetail();
                dismiss();

            }
        });



    }

    private void initDefault() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_freeze,null);
        setContentView(view);
        setCanceledOnTouchOutside(false);

        View mCloseView = findViewById(R.id.iv_close);

        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close.close();

                dismiss();

            }
        });

        TextView mFreezeTitleView = findViewById(R.id.tv_freeze_title);
        mFreezeTitleView.setVisibility(View.VISIBLE);

        TextView mFreezeNameView = findViewById(R.id.tv_freeze_name);
        mFreezeNameView.setText(name);

        TextView mFreezeDayView = findViewById(R.id.tv_freeze_day);
        mFreezeDayView.setText(freezeDays+"");

        ImageView mCustomerImageView = findViewById(R.id.iv_backgroud);

        // In this form the image has no bitmap set and keeps its layout size, but tapping it still
        // opens the detail callback.
        mCustomerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFreezeDetail.getFreezeDetail();
                dismiss();

            }
        });



    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bitmap, from the first constructor or passed as null to the second, selects the
        // default layout.
        if(backgroudBitmap == null)
        {
            initDefault();
        }
        else {
            init();
        }

    }


    public interface close {void close();}


    public interface FreezeDetail{void getFreezeDetail();}



}
