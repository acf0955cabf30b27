/*
 * Shows a news-style popup in one of two forms, chosen by which constructor was used. The bitmap
 * constructor leads onCreate to init, which shows only the image at a 295dp width scaled to the
 * bitmap's ratio. The title/desc/url constructor leaves the bitmap null, so initDefault writes the
 * title and description text instead. In both forms, tapping the image calls getIModaNews and
 * tapping the close icon calls close, and each then dismisses the dialog.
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

public class GetModaNewsDialog extends Dialog {
    private Bitmap backgroudBitmap;
    private getIModaNews getIModaNews;
    private close close;
    private Context context;
    private String title,desc,url;

    public GetModaNewsDialog(@NonNull Context context, int themeResId, Bitmap backgroudBitmap, getIModaNews getIModaNews, close close) {
        super(context, themeResId);
        this.context = context;
        this.backgroudBitmap = backgroudBitmap;
        this.getIModaNews = getIModaNews;
        this.close = close;
    }

    /**
     * This constructor leaves backgroudBitmap null, which sends onCreate to initDefault.
     */
    public GetModaNewsDialog(@NonNull Context context, int themeResId,String title,String desc,String url,
            getIModaNews getIModaNews, close close) {
        super(context, themeResId);
        this.context = context;
        this.getIModaNews = getIModaNews;
        this.close = close;
        this.title = title;
        this.desc = desc;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (backgroudBitmap == null) {
            initDefault();
        } else {
            init();
        }
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_get_model_news, null);
        setContentView(view);
        // Outside touches never dismiss the dialog, so only the two click handlers end it by tap.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.close();
                dismiss();

            }
        });
        ImageView ivBackgroud = (ImageView) findViewById(R.id.iv_backgroud);
        // New RelativeLayout params replace whatever the layout set on the image, so width and
        // height come only from here: 295dp across, with the height following the bitmap's
        // height/width ratio. For example, a 600x300 bitmap gives a height of half the width.
        ivBackgroud.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil.dp2px(context,295.0F), (int) (DensityUtil.dp2px(context,295.0F) * ((float)
                backgroudBitmap.getHeight() / backgroudBitmap.getWidth()))));
        ivBackgroud.setBackground(new BitmapDrawable(context.getResources(), backgroudBitmap));
        ivBackgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback takes no arguments and runs before dismiss.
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
        // tv_see is hidden, but its text is still chosen from url: the detail label when url is
        // non-null and non-empty, otherwise the acknowledgement label.
        TextView tvSee = ((TextView)findViewById(R.id.tv_see));
        tvSee.setVisibility(View.GONE);
        if(url != null && !url .isEmpty()) {
            tvSee.setText("查看详情");
        }else{
            tvSee.setText("知道了");
        }
        ImageView ivBackgroud = (ImageView) findViewById(R.id.iv_backgroud);
        // Here the image keeps whatever the layout defines, but it still carries the main tap
        // action.
        ivBackgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIModaNews.getIModaNews();
                dismiss();
            }
        });
    }

    public interface getIModaNews {
        void getIModaNews();
    }

    public interface close {
        void close();
    }
}
