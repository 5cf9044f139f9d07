package welderex.hub;

/** A {@link DownloadListener} for one product page's package download (start, progress, finish, error). */
public interface DownloadProgressListener extends DownloadListener {
}
