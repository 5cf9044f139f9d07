// Stand-in for Aliyun Player (com.aliyun.player.source.UrlSource): a media URL or local file path.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
