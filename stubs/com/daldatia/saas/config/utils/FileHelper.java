// Stand-in for the ad SDK's com.daldatia.saas.config.utils.FileHelper: file helpers the project's code calls.
package com.daldatia.saas.config.utils;

import java.io.File;

public class FileHelper {

    /** Deletes a file, or a folder with its contents. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }
}
