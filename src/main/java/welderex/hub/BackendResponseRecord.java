/*
 * Immutable value pairing a transport backend status with the delay, in milliseconds, before the
 * next request; it rejects a null status and supplies equals, hashCode and toString built from
 * both fields.
 */
package welderex.hub;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public final class BackendResponseRecord {
    public final long nextRequestWaitMillis;
    public final BackendResponse.Status status;

    public BackendResponseRecord(BackendResponse.Status status, long j) {
        // A null status throws NullPointerException before either field is assigned, which lets
        // equals and hashCode dereference the status without null checks.
        if (status != null) {
            this.status = status;
            this.nextRequestWaitMillis = j;
            return;
        }
        throw new NullPointerException("Null status");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendResponseRecord)) {
            return false;
        }
        BackendResponseRecord backendResponseRecord = (BackendResponseRecord) obj;
        if (this.status.equals(backendResponseRecord.status) && this.nextRequestWaitMillis == backendResponseRecord.nextRequestWaitMillis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.status.hashCode() ^ 1000003) * 1000003;
        long j = this.nextRequestWaitMillis;
        // The long is folded to an int by XORing its high and low 32-bit halves, as Long.hashCode
        // does, and then XORed with the mixed status hash.
        return ((int) (j ^ (j >>> 32))) ^ hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BackendResponse{status=").append(this.status).append(", nextRequestWaitMillis=");
        return LogUtils.appendLong(this.nextRequestWaitMillis, "}", builder);
    }
}
