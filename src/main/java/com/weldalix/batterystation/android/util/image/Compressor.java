package com.weldalix.batterystation.android.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks pictures for upload: at most MAX_SIDE pixels on the longer side, JPEG at QUALITY, written
 * as new files under the cache directory. The source files stay as they are.
 */
public class Compressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final File outputDir;

    public Compressor(Context context) {
        outputDir = new File(context.getCacheDir(), "compressed");
    }

    public List<File> compressToFile(List<File> files) throws IOException {
        List<File> result = new ArrayList<>();
        for (File file : files) {
            result.add(compressToFile(file));
        }
        return result;
    }

    public File compressToFile(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + file);
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        if (!outputDir.exists() && !outputDir.mkdirs()) {
            throw new IOException("cannot create " + outputDir);
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File output = File.createTempFile((dot > 0 ? name.substring(0, dot) : name) + "_cmp", ".jpg", outputDir);
        try (FileOutputStream outputStream = new FileOutputStream(output)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, outputStream);
        } finally {
            bitmap.recycle();
        }
        return output;
    }
}
