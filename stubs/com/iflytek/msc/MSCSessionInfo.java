// Stand-in for the iFlytek MSC native session record (com.iflytek.msc.MSCSessionInfo): the error code
// (and status) a native call leaves.
package com.iflytek.msc;

public class MSCSessionInfo {
    public int errorcode;
    public int sesstatus;
    public byte[] buffer;
    public int buflen;
}
