// Stand-in for the iFlytek MSC native entry points (com.iflytek.msc.MSC). There is no speech service
// here: login answers "not available" and data calls return no data, leaving that error code in the
// session record, so the code reports it as a SpeechError.
package com.iflytek.msc;

public class MSC {
    /** Error code the stand-in reports: the service cannot be reached. */
    public static final int MSP_ERROR_NOT_AVAILABLE = 10111;

    public static int QMSPLogin(byte[] user, byte[] password, byte[] params) {
        return MSP_ERROR_NOT_AVAILABLE;
    }

    public static byte[] QMSPDownloadData(byte[] params, MSCSessionInfo info) {
        if (info != null) {
            info.errorcode = MSP_ERROR_NOT_AVAILABLE;
        }
        return null;
    }

    public static byte[] QMSPUploadData(byte[] dataName, byte[] data, int dataLen, byte[] params, MSCSessionInfo info) {
        if (info != null) {
            info.errorcode = MSP_ERROR_NOT_AVAILABLE;
        }
        return null;
    }
}
