// Stand-in for Aliyun Player's com.aliyun.downloader.DownloaderConfig: download timeouts.
package com.aliyun.downloader;

public class DownloaderConfig {
    public int mConnectTimeoutS = 3;
    public long mNetworkTimeoutMs = 15000;
}
