/*
 * Decodes a barcode image by trying BarcodeReader instances in order and returning the first
 * result. decode and decodeWithoutHints each rebuild the reader list first and store the hints in
 * a field that decodeInternal passes to every reader. buildReaders must therefore run before
 * decodeInternal. POSSIBLE_FORMATS limits which readers are built, and TRY_HARDER moves the linear
 * reader from first to last. If the list is empty or every reader fails, NotFoundException is
 * thrown.
 */
package welderex.hub;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * This class chains {@link BarcodeReader} implementation to decode the barcode.
 */
public final class MultiFormatReaderChain implements BarcodeReader {

    /**
     * Set by buildReaders and handed to each reader in decodeInternal. It is null after
     * decodeWithoutHints.
     */
    public Map hints;
    /**
     * The order in which readers are tried. It is null until buildReaders first runs.
     */
    public BarcodeReader[]           readers;

    @Override
    public final DecodeResult decode(BitmapDecoder image, Map hints) throws NotFoundException {
        buildReaders(hints);
        return decodeInternal(image);
    }

    public final DecodeResult decodeWithoutHints(BitmapDecoder image) throws NotFoundException {
        // Null hints give the full default list with the linear reader first.
        buildReaders(null);
        return decodeInternal(image);
    }

    public final DecodeResult decodeInternal(BitmapDecoder image) throws NotFoundException {
        // If buildReaders has never run, the loop is skipped and NotFoundException is thrown.
        if (readers != null) {
            for (BarcodeReader reader : readers) {
                try {
                    // The first reader that returns wins. A ReaderException, including its
                    // subclass NotFoundException, moves on to the next reader. Other runtime
                    // exceptions propagate.
                    return reader.decode(image, hints);
                } catch (ReaderException re) {
                    // try the next reader
                } 
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public final void buildReaders(Map hints) {
        this.hints = hints;
        // Only the presence of the key counts, so TRY_HARDER mapped to false still reorders the
        // list.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        // The hint value must be a Collection, or the cast throws. Its elements are compared
        // against BarcodeFormat constants.
        Collection<BarcodeFormat> formats = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        Collection<BarcodeReader> readers = new ArrayList();
        if (formats != null) {
            // Any one of these eleven formats adds a single LinearBarcodeReader, not one per
            // format.
            boolean addOneDReader = formats.contains(BarcodeFormat.UPC_A) || 
                formats.contains(BarcodeFormat.UPC_E) || 
                formats.contains(BarcodeFormat.EAN_13) || 
                formats.contains(BarcodeFormat.EAN_8) || 
                formats.contains(BarcodeFormat.CODABAR) || 
                formats.contains(BarcodeFormat.CODE_39) || 
                formats.contains(BarcodeFormat.CODE_93) || 
                formats.contains(BarcodeFormat.CODE_128) || 
                formats.contains(BarcodeFormat.ITF) || 
                formats.contains(BarcodeFormat.RSS_14) || 
                formats.contains(BarcodeFormat.RSS_EXPANDED);
            // With formats {QR_CODE, EAN_13} and no TRY_HARDER, the list is [Linear, Matrix(2)].
            // With TRY_HARDER it becomes [Matrix(2), Linear].
            if (addOneDReader && !tryHarder) {
                readers.add(new LinearBarcodeReader(hints, 0));
            }
            if (formats.contains(BarcodeFormat.QR_CODE)) {
                readers.add(new MatrixFormatReader(2));
            }
            if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
                readers.add(new MatrixFormatReader(0));
            }
            if (formats.contains(BarcodeFormat.AZTEC)) {
                readers.add(new AztecPdf417Reader(0));
            }
            if (formats.contains(BarcodeFormat.PDF_417)) {
                readers.add(new AztecPdf417Reader(1));
            }
            if (formats.contains(BarcodeFormat.MAXICODE)) {
                readers.add(new MatrixFormatReader(1));
            }
            if (addOneDReader && tryHarder) {
                readers.add(new LinearBarcodeReader(hints, 0));
            }
        }
        // The list is empty when there is no format hint or when the collection is empty or
        // matches none of the checks above. Both cases fall back to every reader.
        if (readers.isEmpty()) {
            if (!tryHarder) {
                readers.add(new LinearBarcodeReader(hints, 0));
            }
            readers.add(new MatrixFormatReader(2));
            readers.add(new MatrixFormatReader(0));
            readers.add(new AztecPdf417Reader(0));
            readers.add(new AztecPdf417Reader(1));
            readers.add(new MatrixFormatReader(1));
            if (tryHarder) {
                readers.add(new LinearBarcodeReader(hints, 0));
            }
        }
        BarcodeReader[] barcodeReaderArr = new BarcodeReader[readers.size()];
        // toArray with a presized array fills and returns that same array.
        barcodeReaderArr = (BarcodeReader[]) readers.toArray(barcodeReaderArr);
        this.readers = barcodeReaderArr;
    }

    @Override
    public final void reset() {
        // Resets only the readers from the last buildReaders call. Before any decode, nothing
        // happens.
        if (readers != null) {
            for (BarcodeReader reader : readers) {
                reader.reset();
            }
        }
    }
}
