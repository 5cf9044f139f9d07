// Stand-in for CameraX's removed androidx.camera.core.VideoCapture (in no served camera-core), with the
// shrinker-renamed static helpers the project's code calls (b, f, g). There is no camera recorder
// here: a recording request ends in OnVideoSavedCallback.onError(ERROR_RECORDER_ERROR, ...), and no
// video result is invented.
package androidx.camera.core;

import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class VideoCapture {

    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_ENCODER = 1;
    public static final int ERROR_MUXER = 2;
    public static final int ERROR_RECORDING_IN_PROGRESS = 3;
    public static final int ERROR_FILE_IO = 4;
    public static final int ERROR_INVALID_CAMERA = 5;
    public static final int ERROR_RECORDER_ERROR = 6;

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileResults {
        private final android.net.Uri savedUri;

        public OutputFileResults(android.net.Uri savedUri) {
            this.savedUri = savedUri;
        }

        public android.net.Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        private final File file;

        public OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }
    }

    /** Keeps the completer in ref (so the recording can be finished later); returns the future's tag. */
    public static Object b(AtomicReference<Object> ref, CallbackToFutureAdapter.Completer<?> completer) {
        ref.set(completer);
        return "startRecording";
    }

    /** A recording that could not start: reported to the callback as a recorder error. */
    public static void f(VideoCapture videoCapture, OnVideoSavedCallback callback) {
        if (callback != null) {
            callback.onError(ERROR_RECORDER_ERROR, "no video recorder available", null);
        }
    }

    /**
     * Starts a recording to outputFileOptions; with no recorder it fails at once: the callback gets
     * the error and the completer is set to the same failure.
     */
    public static void g(VideoCapture videoCapture, OnVideoSavedCallback callback, String name, Size size,
                         OutputFileOptions outputFileOptions, CallbackToFutureAdapter.Completer<?> completer) {
        IllegalStateException error = new IllegalStateException("no video recorder available");
        if (callback != null) {
            callback.onError(ERROR_RECORDER_ERROR, error.getMessage(), error);
        }
        if (completer != null) {
            completer.setException(error);
        }
    }
}
