/*
 * A Glide transformation that paints the source through a clamped shader into a same-sized rounded
 * rectangle, leaving the corners transparent. The radius is fixed in pixels at construction.
 * equals, hashCode and the disk cache key all derive from the class name and that pixel radius, so
 * Glide reuses a cached result only for the same radius.
 */
package com.weldalix.batterystation.android.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of a loaded picture; the radius is given in dp.
 */
public class GlideRoundConerTransform extends BitmapTransformation {

    private static final String ID = GlideRoundConerTransform.class.getName();

    private final float radius;

    public GlideRoundConerTransform(Context context, int radiusDp) {
        // For example, 8 dp at density 2.0 gives a 16 px radius.
        this.radius = context.getResources().getDisplayMetrics().density * radiusDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Uses the source size rather than outWidth and outHeight; ARGB_8888 with alpha keeps the
        // corners transparent.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Compares pixel radii, so two instances built from the same dp value on the same screen
        // are equal.
        return o instanceof GlideRoundConerTransform && ((GlideRoundConerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
