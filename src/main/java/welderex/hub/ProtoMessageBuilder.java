/*
 * A builder bound to a message instance, which it passes to LiteMessageBuilder. BarcodeOptions
 * creates one from its default instance.
 */
package welderex.hub;

public final class ProtoMessageBuilder extends LiteMessageBuilder implements ParcelMarker {

    public ProtoMessageBuilder(com.google.android.gms.internal.mlkit_vision_barcode_bundled.k k) {
        super(k);
    }

}
