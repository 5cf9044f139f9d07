// Stand-in for Aliyun Player's media downloader (com.aliyun.downloader.AliMediaDownloader). A VidAuth
// source needs the Aliyun VOD service, which is not reachable here: prepare(VidAuth) reports an error
// through the OnErrorListener and downloads nothing.
package com.aliyun.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidAuth;

public class AliMediaDownloader {

    public interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    public interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String saveDir;
    private DownloaderConfig config = new DownloaderConfig();
    private OnPreparedListener onPrepared;
    private OnProgressListener onProgress;
    private OnErrorListener onError;
    private OnCompletionListener onCompletion;

    AliMediaDownloader(Context context) {
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public void setDownloaderConfig(DownloaderConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnProgressListener(OnProgressListener l) {
        onProgress = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    public void prepare(VidAuth vidAuth) {
        handler.post(() -> {
            if (onError != null) {
                onError.onError(new ErrorInfo(ErrorCode.ERROR_SERVER_VOD_UNKNOWN, "VOD service not available"));
            }
        });
    }

    /** Picks the track to download; nothing is prepared here, so nothing is picked. */
    public void selectItem(int index) {
    }

    /** Nothing downloads: the VOD source never prepares. */
    public void start() {
    }

    public void stop() {
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    /** The downloaded file: none. */
    public String getFilePath() {
        return null;
    }
}
