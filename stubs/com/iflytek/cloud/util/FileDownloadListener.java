// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.util.FileDownloadListener): listener as the project's code calls it.
package com.iflytek.cloud.util;

import com.iflytek.cloud.SpeechError;

public interface FileDownloadListener {
    void onStart();

    void onProgress(int percent);

    void onCompleted(String filePath, SpeechError error);
}
