package com.weldalix.batterystation.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebView;

public class CutScreenWebViewUtils {

    /**
     * Draws the whole page of the WebView, not only its visible part, into a bitmap. The page
     * height is the content height scaled by the screen density.
     */
    public static Bitmap getWebViewBitmap(Context context, WebView webView) {
        float density = context.getResources().getDisplayMetrics().density;
        int width = Math.max(1, webView.getWidth());
        int height = Math.max(Math.max(1, webView.getHeight()), (int) (webView.getContentHeight() * density));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }
}
