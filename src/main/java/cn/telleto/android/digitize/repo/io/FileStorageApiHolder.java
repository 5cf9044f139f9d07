package cn.telleto.android.digitize.repo.io;

import android.content.Context;

import com.welderex.framework.api.WelderexAppFileApi;


public class FileStorageApiHolder {

    /** The one instance, for the callers that reach the asset reads through it. */
    public static final FileStorageApiHolder instance = new FileStorageApiHolder();

    private FileStorageApiHolder() {
    }

    /** The text of the asset file [path] (null when it cannot be read). */
    public String readAsset(Context context, String path) {
        return welderex.hub.FileUtils.readAssetText(context, path);
    }


    /**
     * StringToolHolder reads this field in its static block, so this class initializes first.
     */
    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> FileStorageApiHolder.class.getSimpleName());

    /** True when a file (or folder) is at [path]. */
    public static boolean isFileExists(String path) {
        return WelderexAppFileApi.Companion.isFileExist(path);
    }

    /** Writes the bytes to [path]; the path written, or null (no bytes, or the write failed). */
    public static String saveToFile(String path, byte[] bytes) {
        return WelderexAppFileApi.Companion.saveFile(path, bytes);
    }

    /** Deletes the folder of a downloaded book with everything in it. */
    public static void deleteBook(String dirPath) {
        WelderexAppFileApi.Companion.deleteFileOrDir(dirPath);
    }

    /** Deletes a file or a folder. */
    public static void delFiles(String path) {
        WelderexAppFileApi.Companion.deleteFileOrDir(path);
    }

    /** The folder [subPath] of the app's storage (created, ending in "/"). */
    public static String getStorageDir(String subPath) {
        return WelderexAppFileApi.Companion.getFileStoragePath(subPath);
    }

    /** The folder [subPath] of the app's storage (created, ending in "/"). */
    public static String getDir(Context context, String subPath) {
        return WelderexAppFileApi.Companion.getFileStoragePath(subPath);
    }
}
