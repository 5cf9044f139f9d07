/*
 * Builds a log event that describes one text-recognition input frame. create packs three parts
 * into a holder: the session options, timestamp and buffer; the frame's format and byte size; and
 * a mapped option value. It wraps that holder in a request, sets the event type from the session's
 * thick option, and returns the event inside a binding config.
 */
package welderex.hub;

import android.graphics.Bitmap;

import com.google.android.gms.internal.mlkit_vision_text_common.zzob;
import com.google.android.gms.internal.mlkit_vision_text_common.zzot;
import com.google.android.gms.internal.mlkit_vision_text_common.zzou;

public final class TextImageRequest implements LogEventFactory {
    public final OcrSession imageHelper;
    public final long timestampUs;
    public final zzou imageBuffer;
    public final BitmapResource frame;

    public TextImageRequest(
            OcrSession imageHelper, long timestampUs, zzou imageBuffer, BitmapResource frame) {
        this.imageHelper = imageHelper;
        this.timestampUs = timestampUs;
        this.imageBuffer = imageBuffer;
        this.frame = frame;
    }

    @Override
    public final BindingConfig create() {
        OcrSession imageHelper = this.imageHelper;
        long timestampUs = this.timestampUs;
        zzou imageBuffer = this.imageBuffer;
        BitmapResource frame = this.frame;
        OcrResultState imageMetadata;
        FrameInfo frameInput;
        InputInfo imageInput;
        EventBuilder event;
        // Filled in order: first the metadata, second the frame info, third the input info.
        TripleHolder triple = new TripleHolder();
        OcrOptionsBuilder optionsBuilder = new OcrOptionsBuilder(5);
        // Masking with Long.MAX_VALUE clears the sign bit, so a timestamp of -1 becomes
        // Long.MAX_VALUE while non-negative values pass unchanged.
        optionsBuilder.timestamp = timestampUs & Long.MAX_VALUE;
        optionsBuilder.buffer = imageBuffer;
        optionsBuilder.sessionOptions = OcrSession.sharedOptions;

        final Boolean TRUE = Boolean.valueOf(true);
        optionsBuilder.primaryFlag = TRUE;
        optionsBuilder.secondaryFlag = TRUE;
        imageMetadata = new OcrResultState(optionsBuilder);

        triple.first = imageMetadata;

        BaseCall frameOptionsBuilder = new BaseCall(21, false);
        int t1;
        zzob format;
        // cacheKey selects the frame format, and -1 marks a bitmap frame sized by its allocation
        // byte count.
        switch (frame.cacheKey) {
            case -1:
                Bitmap bitmap = frame.bitmap;
                ArgumentChecks.checkNotNull(bitmap);
                // A freshly created 100x100 ARGB_8888 bitmap typically reports 40,000 bytes.
                t1 = bitmap.getAllocationByteCount();
                format = zzob.BITMAP;
                break;
            case 17:
                // No image data is available for this format here
                ArgumentChecks.checkNotNull(null);
                throw null;
            case 35:
                ArgumentChecks.checkNotNull(null);
                throw null;
            case 842094169:
                ArgumentChecks.checkNotNull(null);
                throw null;
            // NV16 frames and unrecognised formats both report a byte count of 0.
            case 16:
                format = zzob.NV16;
                t1 = 0;
                break;
            default:
                format = zzob.UNKNOWN_FORMAT;
                t1 = 0;
                break;
        }
        frameOptionsBuilder.format = format;
        // Masking with 0x7fffffff keeps the stored count non-negative.
        frameOptionsBuilder.byteCount = t1 & 0x7fffffff;

        triple.second = frameInput = new FrameInfo(frameOptionsBuilder);

        ListenerAdapter inputBuilder = new ListenerAdapter(13);

        inputBuilder.target = ValueMapper.map(imageHelper.options.getOptionValue());

        triple.third = imageInput = new InputInfo(inputBuilder);

        InputRequest inputRequest = new InputRequest(triple);

        event = new EventBuilder(0);

        // The event type is thick when the session's thick flag is set and thin otherwise.
        event.type = imageHelper.options.isThick()
                ? zzot.TYPE_THICK
                : zzot.TYPE_THIN;

        event.payload = inputRequest;

        BindingConfig bindingConfig = new BindingConfig(event, 0);

        return bindingConfig;
    }
}
