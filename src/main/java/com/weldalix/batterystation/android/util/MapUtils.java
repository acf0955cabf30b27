/*
 * Applies a custom AMap style shipped as an asset. The asset is first copied into the app's files
 * directory, because the map takes the style as a file path, and the map is then switched to that
 * style.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.weldalix.batterystation.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MapUtils {

    /**
     * 从assets复制自定义地图样式文件到应用目录并启用. A copy already in the files directory is used
     * as it is. When the asset cannot be copied the map keeps its default style.
     */
    public static void setMapCustomStyleFile(Context context, AMap aMap) {
        // One resource name serves as both the asset name and the copied file's name.
        String styleName = context.getResources().getString(R.string.map_style_file_name);
        File file = new File(context.getFilesDir(), styleName);
        // Only the first call copies; later calls reuse the existing file, even if an asset with
        // the same name has changed.
        if (!file.exists()) {
            try (InputStream inputStream = context.getAssets().open(styleName);
                 OutputStream outputStream = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // Removes a partly written copy, which the exists check would otherwise accept
                // next time as complete.
                file.delete();
                return;
            }
        }
        // A null map still gets the file copied, so a later call only needs to apply it.
        if (aMap != null) {
            aMap.setCustomMapStylePath(file.getAbsolutePath());
            aMap.setMapCustomEnable(true);
        }
    }
}
