/*
 * Shows a promotion popup in three forms, chosen by the constructor and the bitmap. mEntryType is
 * 0 for the bitmap-only and text-only constructors and 1 for the constructor taking both. In
 * onCreate, a null bitmap goes to initDefault (text only), a bitmap with type 0 goes to init
 * (image only), and a bitmap with type 1 goes to initbackgroundAndData (image plus the tv_see
 * label setup). Every form calls getIModaNews when the image is tapped and close when the close
 * icon is tapped, then dismisses. setSeeNotVisibleStatus only takes effect if called before
 * onCreate builds the views.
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

public class GetModaPromoteDialog extends Dialog {
    private Bitmap backgroudBitmap;
    private getIModaNews getIModaNews;
    private close close;
    private Context context;

    /**
     * 是否隐藏按钮标识
     */
    private boolean mNotVisibleStatus;

    /**
     * This field picks the view builder in onCreate: 0 for the first two constructors, 1 for the
     * constructor taking both a bitmap and text.
     */
    private int mEntryType = 0;
    private String title,desc,url;

    public GetModaPromoteDialog(@NonNull Context context, int themeResId, Bitmap backgroudBitmap, getIModaNews getIModaNews, close close) {
        super(context, themeResId);
        this.context = context;
        this.backgroudBitmap = backgroudBitmap;
        this.getIModaNews = getIModaNews;
        this.mEntryType = 0;
        this.close = close;
    }

    /**
     * This constructor leaves backgroudBitmap null, so onCreate always routes it to initDefault.
     */
    public GetModaPromoteDialog(@NonNull Context context, int themeResId,String title,String desc,String url,getIModaNews getIModaNews, close close) {
        super(context, themeResId);
        this.context = context;
        this.getIModaNews = getIModaNews;
        this.mEntryType = 0;
        this.close = close;
        this.title = title;
        this.desc = desc;
        this.url = url;
    }

    /**
     * This is the only constructor that sets mEntryType to 1; with a null bitmap it still falls
     * back to the text-only layout.
     */
    public GetModaPromoteDialog(@NonNull Context context, int themeResId, Bitmap backgroudBitmap, String title, String desc, String url, getIModaNews getIModaNews, close close) {
        super(context, themeResId);
        this.context = context;
        this.getIModaNews = getIModaNews;
        this.mEntryType = 1;
        this.backgroudBitmap = backgroudBitmap;
        this.close = close;
        this.title = title;
        this.desc = desc;
        this.url = url;
    }
    /**
     * 是否隐藏按钮
     */
    public void setSeeNotVisibleStatus(boolean notVisibleStatus) {
        this.mNotVisibleStatus = notVisibleStatus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bitmap goes to initDefault whatever the type; a non-null bitmap goes to
        // initbackgroundAndData when the type is 1, and to init otherwise.
        if (mEntryType == 1) {
            if (backgroudBitmap == null) {
                initDefault();
            }else{
                initbackgroundAndData();
            }
        } else {
            if (backgroudBitmap == null) {
                initDefault();
            } else {
                init();
            }
        }
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_get_model_news, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.close();
                dismiss();

            }
        });
        ImageView ivBackgroud = (ImageView) findViewById(R.id.iv_backgroud);
        // The width is 295dp converted by DensityUtil, and the height follows the bitmap's ratio
        // using float division. For example, a width of 885 px and a 1000x500 bitmap give a height
        // of 442 px. The new params discard any rules set in the layout.
        ivBackgroud.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil.dp2px(context,295.0F), (int) (DensityUtil.dp2px(context,295.0F) * ((float)
                backgroudBitmap.getHeight() / backgroudBitmap.getWidth()))));
        ivBackgroud.setBackground(new BitmapDrawable(context.getResources(), backgroudBitmap));
        ivBackgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIModaNews.getIModaNews();
                dismiss();
            }
        });
    }
    private void initDefault() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_get_model_news, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.close();
                dismiss();
            }
        });
        ((TextView)findViewById(R.id.tv_title)).setText(title);
        ((TextView)findViewById(R.id.tv_desc)).setText(desc);
        TextView tvSee = ((TextView)findViewById(R.id.tv_see));
        if(mNotVisibleStatus) {
            tvSee.setVisibility(View.GONE);
        }else{
            tvSee.setVisibility(View.GONE);
        }
        // The label is chosen from url: a non-null, non-empty url gets the detail text, and a null
        // or empty one gets the acknowledgement text.
        if(url != null && !url .isEmpty()) {
            tvSee.setText("查看详情");
        }else{
            tvSee.setText("知道了");
        }
        ImageView ivBackgroud = (ImageView) findViewById(R.id.iv_backgroud);
        ivBackgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIModaNews.getIModaNews();
                dismiss();
            }
        });
    }


    /**
     * Combines init's sized background with initDefault's tv_see label setup. tv_title and tv_desc
     * are not written here, so only url affects the text.
     */
    private void initbackgroundAndData() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_get_model_news, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.close();
                dismiss();
            }
        });
        TextView tvSee = ((TextView)findViewById(R.id.tv_see));
        if(mNotVisibleStatus) {
            tvSee.setVisibility(View.GONE);
        }else{
            tvSee.setVisibility(View.GONE);
        }
        if(url != null && !url .isEmpty()) {
            tvSee.setText("查看详情");
        }else{
            tvSee.setText("知道了");
        }
        ImageView ivBackgroud = (ImageView) findViewById(R.id.iv_backgroud);
        // Uses the same sizing rule as init: 295dp wide, with the height scaled by the bitmap's
        // height/width ratio.
        ivBackgroud.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil.dp2px(context,295.0F), (int) (DensityUtil.dp2px(context,295.0F) * ((float)
                backgroudBitmap.getHeight() / backgroudBitmap.getWidth()))));
        ivBackgroud.setBackground(new BitmapDrawable(context.getResources(), backgroudBitmap));
        ivBackgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback takes no arguments and runs before dismiss, just as in the other
                // two forms.
                getIModaNews.getIModaNews();
                dismiss();
            }
        });
    }
    /**
     * Callback for a tap on the image, which is the dialog's main action.
     */
    public interface getIModaNews {
        void getIModaNews();
    }

    /**
     * Callback for a tap on the close icon; it runs before dismiss.
     */
    public interface close {
        void close();
    }
}
