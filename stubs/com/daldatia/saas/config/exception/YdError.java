// Stand-in for the ad SDK's com.daldatia.saas.config.exception.YdError: an error code and message
// handed to the code's onAdFailed callbacks.
package com.daldatia.saas.config.exception;

public class YdError {
    private final int code;
    private final String msg;

    public YdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public YdError(String msg) {
        this(0, msg);
    }

    public static YdError create(int code, String msg) {
        return new YdError(code, msg);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "YdError{code=" + code + ", msg='" + msg + "'}";
    }
}
