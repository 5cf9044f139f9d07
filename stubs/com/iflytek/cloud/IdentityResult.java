// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.IdentityResult): a result carrying the service's JSON text (the stand-in services never produce one themselves).
package com.iflytek.cloud;

public class IdentityResult {
    private final String resultString;

    public IdentityResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
