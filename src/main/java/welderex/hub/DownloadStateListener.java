package welderex.hub;

/**
 * Listener for the download-progress updates of the request API (progress, item update,
 * completion, failure). As with {@link DownloadListener}, the first method of each event hands
 * on to its other names by default.
 */
public interface DownloadStateListener {
    default void onDownloadProgress(int progress, String downloadId) {
        updateProgress(progress, downloadId);
    }

    default void updateProgress(int progress, String downloadId) {
    }

    default void onDownloadUpdate(String downloadId) {
        refreshItemByUrl(downloadId);
    }

    default void refreshItemByUrl(String downloadId) {
    }

    default void onDownloadComplete(String downloadId) {
    }

    default void onDownloadFail(String downloadId, String message) {
        onDownloadFailed(downloadId, message);
    }

    default void onDownloadFailed(String downloadId, String message) {
    }

    /** True when the listener takes over the download itself. */
    default boolean isDownloadIntercepted() {
        return false;
    }
}
