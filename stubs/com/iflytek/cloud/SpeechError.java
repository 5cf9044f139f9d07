// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.SpeechError): an SDK error code with its description; thrown and reported through the code's listeners.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode) {
        this(errorCode, null);
    }

    public SpeechError(int errorCode, String description) {
        super("Error code " + errorCode + (description != null ? ": " + description : ""));
        this.errorCode = errorCode;
        this.description = description;
    }

    public SpeechError(Throwable cause) {
        this(20999, cause == null ? null : cause.toString());
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return description != null ? description : "speech service not available (" + errorCode + ")";
    }

    public String getPlainDescription(boolean withCode) {
        String text = getErrorDescription();
        return withCode ? text + " (Error code:" + errorCode + ")" : text;
    }
}
