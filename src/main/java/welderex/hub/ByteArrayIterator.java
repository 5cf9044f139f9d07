/*
 * Steps through the bytes of a zzdf one at a time, from index 0 up to the size read when the
 * iterator is built. Each nextByte call returns the current position and then moves forward by
 * one.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

import java.util.NoSuchElementException;

public final class ByteArrayIterator extends AbstractByteIterator {
    public final zzdf array;
    public int index;
    public final int size;

    public ByteArrayIterator(zzdf array) {
        this.array = array;
        this.index = 0;
        // The size is read once, so iteration uses this count even if zzd() returns a different
        // value later.
        this.size = array.zzd();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final byte nextByte() {
        int i = this.index;
        // Reading past the end throws, as the Iterator contract requires.
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.index = i + 1;
        return this.array.zzb(i);
    }
}
