package com.weldalix.batterystation.android.util;

public class FileUtil {

    /**
     * The file name part of a server path or URL: "https://host/a/b.pdf?x=1" gives "b.pdf".
     */
    public static String getServerFileName(String url) {
        if (StringUtil.isEmpty(url)) {
            return "";
        }
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
