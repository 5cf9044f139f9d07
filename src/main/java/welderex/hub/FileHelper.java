package welderex.hub;

import java.io.File;

/** File checks and deletes for the framework and SDK helpers; see {@link FileUtils}. */
public final class FileHelper {
    private FileHelper() {
    }

    public static boolean deleteFile(File file) {
        return FileUtils.deleteFile(file);
    }

    public static boolean isFileExists(String path) {
        return FileUtils.exists(path);
    }
}
