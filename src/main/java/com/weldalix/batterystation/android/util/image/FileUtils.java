package com.weldalix.batterystation.android.util.image;

import java.io.File;

public class FileUtils {

    /**
     * The name an upload is sent under: the time of the call plus the file's own name, so two
     * pictures with the same name do not overwrite each other on the server. "a.jpg" gives e.g.
     * "1700000000000_a.jpg".
     */
    public static String customPushFileName(File file) {
        return System.currentTimeMillis() + "_" + file.getName();
    }
}
