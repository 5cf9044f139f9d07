/*
 * Immutable snapshot of five values held by an OcrOptionsBuilder, each cast to its field type when
 * copied.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_text_common.zzou;

public final class OcrResultState {
    public final Boolean enableFirst;
    public final Boolean enableSecond;
    public final Boolean enableThird;
    public final Long timestamp;
    public final zzou source;

    /**
     * A null builder field stays null here, while a value of another type throws
     * ClassCastException.
     */
    public OcrResultState(OcrOptionsBuilder ocrOptionsBuilder) {
        this.timestamp = (Long) ocrOptionsBuilder.timestamp;
        this.source = (zzou) ocrOptionsBuilder.source;
        this.enableFirst = (Boolean) ocrOptionsBuilder.enableFirst;
        this.enableSecond = (Boolean) ocrOptionsBuilder.enableSecond;
        this.enableThird = (Boolean) ocrOptionsBuilder.enableThird;
    }
}
