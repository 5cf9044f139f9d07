/*
 * Copies eleven values from a ScanResultData into final fields, casting options to zzbk on the
 * way.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;

public final class TextRecognitionResult {
    public final String text;
    public final String name;
    public final String code;
    public final String tag;
    public final zzbk options;
    public final String locale;
    public final Boolean cropping;
    public final Boolean flipped;
    public final Boolean autoOrient;
    public final Integer rotation;
    public final Integer limit;

    public TextRecognitionResult(ScanResultData data) {
        this.text = data.text;
        this.name = data.name;
        this.code = data.code;
        this.tag = data.tag;
        // A non-null options value of another type throws ClassCastException; null passes the
        // cast.
        this.options = (zzbk) data.options;
        this.locale = data.locale;
        this.cropping = data.cropping;
        this.flipped = data.flipped;
        this.autoOrient = data.autoOrient;
        this.rotation = data.rotation;
        this.limit = data.limit;
    }
}
