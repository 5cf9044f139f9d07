package welderex.hub;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;

/**
 * The app's files: its storage directory (external files dir, or internal files dir where there is
 * none) with sub-directories such as "audio/", "image/", "record/", its cache sub-directories, the
 * text of bundled assets, and plain file reads, writes, sizes and deletes.
 * Directory paths end with a separator; directories are created when asked for.
 */
public final class FileUtils {
    private FileUtils() {
    }

    private static Context appContext() {
        return AppContextHolder.getAppContext();
    }

    private static String ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String path = dir.getAbsolutePath();
        return path.endsWith(File.separator) ? path : path + File.separator;
    }

    /** The app's storage root, ending with a separator. */
    public static String getStoragePath(Context context) {
        Context ctx = context != null ? context : appContext();
        File root = ctx.getExternalFilesDir(null);
        if (root == null) {
            root = ctx.getFilesDir();
        }
        return ensureDir(root);
    }

    public static String getStorageDir() {
        return getStoragePath(null);
    }

    public static String storageDir() {
        return getStorageDir();
    }

    /** The sub-directory {@code subDir} (e.g. "audio/") of the storage root. */
    public static String getDirectory(Context context, String subDir) {
        return ensureDir(new File(getStoragePath(context), subDir == null ? "" : subDir));
    }

    public static String getStorageDir(Context context, String subDir) {
        return getDirectory(context, subDir);
    }

    public static String getSubDir(Context context, String subDir) {
        return getDirectory(context, subDir);
    }

    public static String getDirPath(Context context, String subDir) {
        return getDirectory(context, subDir);
    }

    public static String resolve(Context context, String subDir) {
        return getDirectory(context, subDir);
    }

    /** Stored sound of a word: "audio/" + uwid + ".mp3". */
    public static String getAudioPath(String uwid) {
        return getDirectory(null, "audio/") + uwid + ".mp3";
    }

    public static String uwidPath(String uwid) {
        return getAudioPath(uwid);
    }

    /** Where the user's recording of a word goes: "record/" + uwid + ".mp3". */
    public static String getRecordPath(String uwid) {
        return getDirectory(null, "record/") + uwid + ".mp3";
    }

    /** The app's cache directory, ending with a separator. */
    public static String getCacheDirectory() {
        return ensureDir(appContext().getCacheDir());
    }

    /** The cache sub-directory {@code subDir} (e.g. "image/"). */
    public static File getCacheFolder(Context context, String subDir) {
        Context ctx = context != null ? context : appContext();
        File dir = new File(ctx.getCacheDir(), subDir == null ? "" : subDir);
        ensureDir(dir);
        return dir;
    }

    public static String getCacheDir(Context context, String subDir) {
        return ensureDir(getCacheFolder(context, subDir));
    }

    public static boolean exists(String path) {
        return path != null && path.length() != 0 && new File(path).exists();
    }

    public static boolean isFileExists(String path) {
        return exists(path);
    }

    /** True when the path is a file with content. */
    public static boolean isFileNotEmpty(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    /** Total size in bytes of the files under {@code dir}. */
    public static long getFolderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0L;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0L;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static long getFolderSize(String path) {
        return path == null ? 0L : getFolderSize(new File(path));
    }

    /** Size as text: B, KB, MB or GB with up to two decimals. */
    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /** Deletes a file, or a directory with everything under it. */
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

    public static boolean deleteFile(String path) {
        return path != null && path.length() != 0 && deleteFile(new File(path));
    }

    public static boolean delete(String path) {
        return deleteFile(path);
    }

    public static boolean deleteDirectory(String path) {
        return deleteFile(path);
    }

    public static boolean deleteDirectory(File dir) {
        return deleteFile(dir);
    }

    public static boolean deleteFiles(String path) {
        return deleteFile(path);
    }

    /** Deletes what is inside the directory and keeps the directory. */
    public static void clearDirectory(String path) {
        if (path == null || path.length() == 0) {
            return;
        }
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
    }

    /** Creates the parent directories of {@code path} and an empty file there if none exists. */
    public static boolean prepareFile(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes the bytes to {@code path}, replacing the file; false for null/empty data or on failure. */
    public static boolean writeBytes(String path, byte[] data) {
        if (path == null || path.length() == 0 || data == null || data.length == 0) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    public static boolean writeBytesToFile(String path, byte[] data) {
        return writeBytes(path, data);
    }

    /** Writes the bytes and gives back the path, or null on failure. */
    public static String writeFile(String path, byte[] data) {
        return writeBytes(path, data) ? path : null;
    }

    /** The content of the file, or null when it cannot be read. */
    public static byte[] readBytes(String path) {
        if (!exists(path)) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            return readAll(in);
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /** UTF-8 text of an asset (e.g. "json/home_structure.json"), or null when it cannot be read. */
    public static String readAssetText(Context context, String assetPath) {
        Context ctx = context != null ? context : appContext();
        AssetManager assets = ctx.getAssets();
        InputStream in = null;
        try {
            in = assets.open(assetPath);
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    public static String readText(Context context, String assetPath) {
        return readAssetText(context, assetPath);
    }

    public static String readAsset(Context context, String assetPath) {
        return readAssetText(context, assetPath);
    }

    public static String readAssetFile(Context context, String assetPath) {
        return readAssetText(context, assetPath);
    }

    public static String readTextFromAssets(Context context, String assetPath) {
        return readAssetText(context, assetPath);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
