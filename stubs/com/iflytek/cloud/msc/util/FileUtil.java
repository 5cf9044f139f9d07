// Stand-in for the iFlytek MSC speech SDK's com.iflytek.cloud.msc.util.FileUtil: the file helpers the
// project's code calls.
package com.iflytek.cloud.msc.util;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /** The SDK's per-user folder under the app's files folder ("msc/"), created when missing. */
    public static String getUserPath(Context context) {
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "msc");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
