/*
 * Glide cache key that combines a wrapped key with an int. Two keys are equal only when both the
 * int and the wrapped key match. The disk-cache digest receives the wrapped key's data first and
 * the int's bytes after it.
 */
package welderex.hub;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DigestedIntKey implements com.bumptech.glide.load.Key {

    public final int intValue;
    public final com.bumptech.glide.load.Key wrappedKey;

    public DigestedIntKey(int i, com.bumptech.glide.load.Key key) {
        this.intValue = i;
        this.wrappedKey = key;
    }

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
        com.bumptech.glide.load.Key key = this.wrappedKey;
        return CollectionUtils.hashOf(i, key);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrappedKey.updateDiskCacheKey(messageDigest);
        // ByteBuffer writes big-endian, so an intValue of 258 appends the bytes 00 00 01 02 after
        // the wrapped key's data.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.intValue).array());
    }
}
