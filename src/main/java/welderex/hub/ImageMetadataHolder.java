/*
 * Casts a ValueBox's value to the metadata type once; a value of any other type throws
 * ClassCastException.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_text_common.zzou;

public final class ImageMetadataHolder {
    public final zzou metadata;

    public ImageMetadataHolder(ValueBox callback) {
        this.metadata = (zzou) callback.value;
    }
}
