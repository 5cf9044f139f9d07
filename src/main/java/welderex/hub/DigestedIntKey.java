package welderex.hub;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DigestedIntKey implements ExportSource {

    public final int intValue;
    public final ExportSource wrappedKey;

    public DigestedIntKey(int i, ExportSource key) {
        this.intValue = i;
        this.wrappedKey = key;
    }

    /**
     * Equal only when both the int and the wrapped key match. The wrapped key must be non-null, or
     * this throws.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DigestedIntKey) {
            DigestedIntKey intKey = (DigestedIntKey) obj;
            if (this.intValue == intKey.intValue && this.wrappedKey.equals(intKey.wrappedKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.intValue;
        ExportSource key = this.wrappedKey;
        return CollectionUtils.hashOf(i, key);
    }

    /**
     * Order matters: the wrapped key's bytes go first, then the int as 4 big-endian bytes, so 1
     * adds 00 00 00 01. Swapping them changes every digest.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.wrappedKey.updateDigest(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.intValue).array());
    }
}
