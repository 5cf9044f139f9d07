package welderex.hub;

/**
 * Listener for package downloads started through the download view model. The screens that
 * implement it name the same events differently, so each event has one first method, which the
 * download code calls, and its other names, to which the default of the first one hands on:
 * a screen overrides whichever name it uses.
 */
public interface DownloadListener {
    /** Progress (0..100) of the download named by {@code name}. */
    default void onDownloadProgress(int progress, String name) {
        updateProgress(progress, name);
    }

    default void updateProgress(int progress, String name) {
        updateDownloadProgress(progress, name);
    }

    default void updateDownloadProgress(int progress, String name) {
    }

    /** The download has started. */
    default void onDownloadStart(String name) {
        onDownloadStarted(name);
    }

    default void onDownloadStarted(String name) {
    }

    /** The download finished and its content is installed. */
    default void onDownloadComplete(String name) {
        onInstallSuccess(name);
    }

    default void onInstallSuccess(String name) {
        onDownloadFinished(name);
    }

    default void onDownloadFinished(String name) {
    }

    /** The download or its installation failed with {@code message}. */
    default void onDownloadError(String name, String message) {
        onDownloadFailed(name, message);
    }

    default void onDownloadFailed(String name, String message) {
        onInstallFailed(name, message);
    }

    default void onInstallFailed(String name, String message) {
    }

    /** The download was paused. */
    default void onDownloadPaused(String name) {
    }

    /** The item shown for {@code name} should be redrawn. */
    default void refreshItem(String name) {
    }
}
