/*
 * Decoder built on BaseDecoder: decodeInformation casts the inherited decoder to b and calls it
 * with 5 and a fresh StringBuilder.
 */
package welderex.hub;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class ExpandedBarcodeDecoder extends BaseDecoder {

    public ExpandedBarcodeDecoder(ImageReader reader) {
        super(reader);
    }

    @Override
    public final String decodeInformation() throws FormatException, NotFoundException {
        StringBuilder buff = new StringBuilder();
        return ((com.google.zxing.oned.rss.expanded.decoders.b) decoder).a(5, buff);
    }
}
