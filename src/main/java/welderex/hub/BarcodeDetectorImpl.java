/*
 * Hands its k source to WrapperBase and adds ParcelMarker, with no behaviour of its own.
 */
package welderex.hub;

public final class BarcodeDetectorImpl extends WrapperBase implements ParcelMarker {
    public BarcodeDetectorImpl(com.google.android.gms.internal.mlkit_vision_barcode_bundled.k source) {
        super(source);
    }
}
