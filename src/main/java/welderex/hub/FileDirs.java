package welderex.hub;

/** The app's storage root directory (see {@link FileUtils#getStorageDir()}). */
public final class FileDirs {
    private FileDirs() {
    }

    public static String baseDir() {
        return FileUtils.getStorageDir();
    }
}
