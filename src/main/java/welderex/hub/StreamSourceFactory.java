/*
 * Rewinder factory whose kind selects both the declared data class and the rewinder that is built.
 * Kind 0 wraps ByteBuffers in a CallbackAdapter, kind 1 builds a ListenerDispatcher, and any other
 * kind builds Glide's ParcelFileDescriptorRewinder.
 */
package welderex.hub;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class StreamSourceFactory implements RewinderFactory {
    public final int kind;

    public StreamSourceFactory(int kind) {
        this.kind = kind;
    }

    @Override // welderex.hub.RewinderFactory
    public final Class getDataClass() {
        // Must be read together with build, which switches on the same kind.
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override // welderex.hub.RewinderFactory
    public final Rewinder build(Object data) {
        switch (this.kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) data;
                // Passes 6 as the adapter's own kind.
                return new CallbackAdapter(byteBuffer, 6);
            case 1:
                return new ListenerDispatcher(data, 10);
            default:
                // Data that is not a ParcelFileDescriptor throws ClassCastException.
                return new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder((ParcelFileDescriptor) data);
        }
    }
}
