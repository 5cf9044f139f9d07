package welderex.hub;

/**
 * Google Play Services ML Kit 条形码检测器的适配器实现。
 */
public final class BarcodeDetectorAdapter
        extends xq2
        implements ls2 {
    /**
     * The detector goes straight to the superclass; this class adds no state of its own.
     */
    public BarcodeDetectorAdapter(com.google.android.gms.internal.mlkit_vision_barcode_bundled.k detector) {
        super(detector);
    }
}
