// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.UnderstanderResult): a result carrying the service's JSON text (the stand-in services never produce one themselves).
package com.iflytek.cloud;

public class UnderstanderResult {
    private final String resultString;

    public UnderstanderResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
