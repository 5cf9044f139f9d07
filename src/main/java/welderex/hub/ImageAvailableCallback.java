/*
 * Forwards a camera image-available notification to one of two static handlers, chosen by type: 0
 * passes the reader with the target as a completer to ImageCapture.a, any other type with the
 * target as a MetadataImageReader to MetadataImageReader.b. The target's class must match the type
 * or the cast throws.
 */
package welderex.hub;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ImageAvailableCallback implements ImageReaderProxy.OnImageAvailableListener {
    public final int type;
    public final Object target;

    public ImageAvailableCallback(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        switch (this.type) {
            case 0:
                ImageCapture.a((CallbackToFutureAdapter.Completer) this.target, imageReaderProxy);
                return;
            default:
                MetadataImageReader.b((MetadataImageReader) this.target, imageReaderProxy);
                return;
        }
    }
}
