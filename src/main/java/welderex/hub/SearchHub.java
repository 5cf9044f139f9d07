package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.net.NetworkInfo;
import android.os.Bundle;

import cn.telleto.android.digitize.module.dict.ui.SearchSuggestionFragment;
import cn.telleto.android.digitize.service.ClipboardSearchService;
import cn.telleto.android.digitize.widgets.AutoWrapTextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.pdf417.encoder.Compaction;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import unnamed.Utils;

/**
 * Holds many small single-method implementations. Only modifyImageLinePoints reads kind: case 11
 * spreads points, and every other value, including kindOne and kindTwo, centres them.
 */
public final class SearchHub implements FileOpener, ByteArrayFunction, MatrixWriter, LineItemFilter, Unwrapper,
        DependencyFactory, ImageLineModifier {
    public static SearchHub shared;
    public static final SearchHub kindOne = new SearchHub(1);
    public static final SearchHub kindTwo = new SearchHub(2);
    public final int kind;

    public SearchHub(int kind) {
        this.kind = kind;
    }

    public static final List getAiTemplates() {
        LazyValue baseLazy = cn.telleto.android.digitize.repo.download.api.DownloadApi.baseLazy;
        return (List) cn.telleto.android.digitize.repo.download.api.DownloadApi.aiTemplates.getValue();
    }

    public static final String getLogTag() {
        LazyValue tag = AutoWrapTextView.tag;
        Object value = AutoWrapTextView.tag.getValue();
        // Unlike getLogTag2, this fails fast if the lazy tag resolves to null.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (String) value;
    }

    public static final String getLogTag2() {
        LazyValue tag = ClipboardSearchService.tag;
        return (String) ClipboardSearchService.tag.getValue();
    }

    public static final HashMap getTemplateCache() {
        LazyValue baseLazy = cn.telleto.android.digitize.repo.download.api.DownloadApi.baseLazy;
        return (HashMap) cn.telleto.android.digitize.repo.download.api.DownloadApi.templateCache.getValue();
    }

    /**
     * Adds quietZone empty cells on every side and writes rows bottom-up. Example: 3 rows with
     * quiet zone 2 give height 7, and source rows land at y 4, 3, 2. The matrix must be non-empty
     * and rectangular, and only cells equal to 1 are set.
     */
    public static BarcodeMatrix buildMatrix(int quietZone, byte[][] origMatrix) {
        int width = origMatrix[0].length + (quietZone * 2);
        int height = origMatrix.length + (quietZone * 2);
        BarcodeMatrix bm = new BarcodeMatrix(width, height);
        int[] bits = bm.bits;
        Arrays.fill(bits, 0);
        int y = (height - quietZone) - 1;
        for (int row = 0; row < origMatrix.length; row++) {
            byte[] rowBits = origMatrix[row];
            for (int column = 0; column < origMatrix[0].length; column++) {
                if (rowBits[column] == 1) {
                    bm.set(column + quietZone, y);
                }
            }
            y--;
        }
        return bm;
    }

    public static com.alipay.sdk.m.x.h getNetworkType(Context context) {
        try {
            ConcurrentHashMap cache = CacheHelper.cache;
            // The NetworkInfo is cached by CacheHelper with 10-second values. A null context is
            // passed on as null rather than dereferenced.
            Object loaded = CacheHelper.getOrLoad(2, 10L, TimeUnit.SECONDS, new VipInfoFragmentFactory(15),
                    new ContextLoader(context == null ? null : context.getApplicationContext(), 1), false, 10L,
                    TimeUnit.SECONDS, null, false);
            NetworkInfo networkInfo = (NetworkInfo) loaded;
            // Type 0 is mobile and is mapped by subtype, and type 1 is Wi-Fi. Any other type, a
            // null result or any exception gives NONE.
            if (networkInfo != null && networkInfo.getType() == 0) {
                return com.alipay.sdk.m.x.h.a(networkInfo.getSubtype());
            }
            NetworkInfo networkInfo2 = (NetworkInfo) loaded;
            boolean isWifi = true;
            if (networkInfo2 == null || networkInfo2.getType() != 1) {
                isWifi = false;
            }
            return isWifi ? com.alipay.sdk.m.x.h.WIFI : com.alipay.sdk.m.x.h.NONE;
        } catch (Exception unused) {
            return com.alipay.sdk.m.x.h.NONE;
        }
    }

    public static cn.telleto.android.digitize.repo.download.api.DownloadApi getRepo() {
        return (cn.telleto.android.digitize.repo.download.api.DownloadApi) ((LazyValue) cn.telleto.android.digitize.repo.download.api.DownloadApi.instance).getValue();
    }

    public static SearchSuggestionFragment newSearchSuggestionFragment(SearchHub searchHub, String inputKey, int defaultTab, int flags) {
        // Bit 4 of flags forces the default tab to 0, whatever was passed.
        if ((flags & 4) != 0) {
            defaultTab = 0;
        }
        // Throws NullPointerException when searchHub is null.
        searchHub.getClass();
        SearchSuggestionFragment fragment = new SearchSuggestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_input_key", inputKey);
        bundle.putString("extra_input_type", "input_search");
        bundle.putInt("extra_default_tab", defaultTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rotates 90 degrees clockwise, so row ii becomes column bh-1-ii and a 2x5 matrix becomes 5x2.
     * Needs at least one row.
     */
    public static byte[][] rotateMatrix(byte[][] matrix) {
        int bh = matrix.length;
        int bw = matrix[0].length;
        byte[][] rotated = (byte[][]) Array.newInstance((Class<?>) Byte.TYPE, bw, bh);
        for (int ii = 0; ii < bh; ii++) {
            int ri = bh - ii - 1;
            for (int jj = 0; jj < bw; jj++) {
                rotated[jj][ri] = matrix[ii][jj];
            }
        }
        return rotated;
    }

    @Override
    public Object unwrap(Object obj) {
        return ((ValueHolder) obj).get();
    }

    @Override
    public Object create(DependencyContainer container) {
        // the dependencies are resolved but not needed by the created instance
        ConfigProvider configProvider = (ConfigProvider) container.get(ConfigProvider.class);
        ProviderHolder providerHolder = (ProviderHolder) container.get(ProviderHolder.class);
        ContextProvider contextProvider = (ContextProvider) container.get(ContextProvider.class);
        return new VipInfoFragmentFactory(0);
    }

    /**
     * True when the item sits at or before the layout's start edge.
     */
    @Override
    public boolean matches(LineItem item) {
        return item.position <= item.layout.getStart();
    }

    @Override
    public void modifyImageLinePoints(LineItem item, LinkedList imagePoints) {
        switch (this.kind) {
            case 11: {
                int availableWidth = SpaceCalculator.availableWidth(item);
                LayoutCallbacks layout = item.layout;
                // itemCount must be non-zero. Example: width 90 over 3 items gives step 30, and
                // successive points move left edges by 30, 60 and right edges by 60, 90, each
                // widening by step.
                int step = availableWidth / item.itemCount;
                Iterator iterator = imagePoints.iterator();
                int offset = step;
                while (iterator.hasNext()) {
                    Rect rect = ((ImagePoint) iterator.next()).rect;
                    // Points already on the start edge keep their left and widen by the current
                    // offset without advancing it.
                    if (rect.left == layout.getStart()) {
                        int shift = rect.left - layout.getStart();
                        rect.left = layout.getStart();
                        rect.right = rect.right - shift + offset;
                        continue;
                    }
                    rect.left += offset;
                    offset += step;
                    rect.right += offset;
                }
                return;
            }
            default: {
                int half = SpaceCalculator.availableWidth(item) / 2;
                Iterator iterator = imagePoints.iterator();
                while (iterator.hasNext()) {
                    Rect rect = ((ImagePoint) iterator.next()).rect;
                    rect.left -= half;
                    rect.right -= half;
                }
                return;
            }
        }
    }

    /**
     * Identity; throws ClassCastException if obj is not a byte[].
     */
    @Override
    public Object apply(Object obj) {
        return (byte[]) obj;
    }

    @Override
    public Class getInputType() {
        return InputStream.class;
    }

    /**
     * Encodes contents as a PDF417 symbol fitted into width x height plus a margin. hints must be
     * non-null, and malformed hint values throw from valueOf, parseInt or Charset.forName.
     */
    @Override
    public BarcodeMatrix encodePdf417(String contents, BarcodeFormat format, int width, int height, HashMap hints) throws WriterException {
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }
        Compaction compaction = Compaction.AUTO;
        EncodeHintType compactHint = EncodeHintType.PDF417_COMPACT;
        boolean compact;
        if (hints.containsKey(compactHint)) {
            // Any value other than "true", ignoring case, leaves compact mode off.
            compact = Boolean.valueOf(hints.get(compactHint).toString());
        } else {
            compact = false;
        }
        EncodeHintType compactionHint = EncodeHintType.PDF417_COMPACTION;
        if (hints.containsKey(compactionHint)) {
            compaction = Compaction.valueOf(hints.get(compactionHint).toString());
        }
        EncodeHintType dimensionsHint = EncodeHintType.PDF417_DIMENSIONS;
        if (hints.containsKey(dimensionsHint)) {
            // dimension hints are not supported
            hints.get(dimensionsHint).getClass();
            throw new ClassCastException();
        }
        EncodeHintType marginHint = EncodeHintType.MARGIN;
        int margin;
        if (hints.containsKey(marginHint)) {
            margin = Integer.parseInt(hints.get(marginHint).toString());
        } else {
            // Without a MARGIN hint the quiet zone is 30 cells on each side.
            margin = 30;
        }
        EncodeHintType errorCorrectionHint = EncodeHintType.ERROR_CORRECTION;
        int errorCorrectionLevel;
        if (hints.containsKey(errorCorrectionHint)) {
            errorCorrectionLevel = Integer.parseInt(hints.get(errorCorrectionHint).toString());
        } else {
            errorCorrectionLevel = 2;
        }
        EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
        Charset charset;
        if (hints.containsKey(charsetHint)) {
            charset = Charset.forName(hints.get(charsetHint).toString());
        } else {
            charset = null;
        }
        if (errorCorrectionLevel < 0 || errorCorrectionLevel > 8) {
            throw new IllegalArgumentException("Error correction level must be between 0 and 8!");
        }
        // Level n yields 2^(n+1) error codewords: level 2 gives 8, level 8 gives 512.
        int errorCorrectionCount = 1 << (errorCorrectionLevel + 1);
        Charset defaultCharset = Pdf417Compactor.defaultCharset;
        StringBuilder builder = new StringBuilder(contents.length());
        // With no charset hint the compactor default is used and no ECI prefix is written. A
        // non-default charset with a known ECI gets a prefix, and one without an ECI gets none.
        if (charset == null) {
            charset = defaultCharset;
        } else if (!defaultCharset.equals(charset)) {
            CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByName(charset.name());
            if (eci != null) {
                int value = eci.getValue();
                // ECI numbers below 900 take one codeword and those below 810900 take two.
                // Example: 1000 becomes 0 and 100 (1000/900-1, 1000%900).
                if (value >= 0 && value < 900) {
                    builder.append('\u039f');
                    builder.append((char) value);
                } else if (value < 810900) {
                    builder.append('\u039e');
                    builder.append((char) (value / 900 - 1));
                    builder.append((char) (value % 900));
                } else {
                    // ECI values of 811800 and above are rejected.
                    if (value >= 811800) {
                        throw new WriterException(Utils.withNumber(value,
                                "ECI number not in valid range from 0..811799, but was "));
                    }
                    builder.append('\u039d');
                    builder.append((char) (810900 - value));
                }
            }
        }
        int length = contents.length();
        switch (compaction) {
            case TEXT: {
                Pdf417Compactor.encodeText(0, length, 0, contents, builder);
                break;
            }
            case BYTE: {
                // The whole content goes through String.getBytes, which replaces unmappable
                // characters instead of rejecting them.
                byte[] bytes = contents.getBytes(charset);
                Pdf417Compactor.encodeBinary(bytes, bytes.length, 1, builder);
                break;
            }
            case NUMERIC: {
                builder.append('\u0386');
                // Whether contents holds only digits is not checked here.
                Pdf417Compactor.encodeNumeric(builder, 0, length, contents);
                break;
            }
            default: {
                int position = 0;
                // encodingMode is 0 in text, 1 after a latched byte run and 2 after a numeric run.
                // textSubMode restarts at 0 whenever text is re-entered.
                int encodingMode = 0;
                autoLoop:
                while (true) {
                    int textSubMode = 0;
                    while (position < length) {
                        int contentLength = contents.length();
                        int numericCount;
                        if (position < contentLength) {
                            char ch = contents.charAt(position);
                            numericCount = 0;
                            int index = position;
                            // Counts the whole unbroken digit run starting at position.
                            while (ch >= '0' && ch <= '9' && index < contentLength) {
                                numericCount++;
                                if (++index < contentLength) {
                                    ch = contents.charAt(index);
                                }
                            }
                        } else {
                            numericCount = 0;
                        }
                        // long runs of digits switch to numeric compaction
                        if (numericCount >= 13) {
                            builder.append('\u0386');
                            Pdf417Compactor.encodeNumeric(builder, position, numericCount, contents);
                            position += numericCount;
                            encodingMode = 2;
                            continue autoLoop;
                        }
                        int textLength = contents.length();
                        int textIndex = position;
                        int textCount;
                        // A text run takes tab, CR, LF, printable ASCII 32..126 and digit runs
                        // shorter than 13. It stops before a run of 13 or more digits.
                        while (true) {
                            if (textIndex < textLength) {
                                char ch = contents.charAt(textIndex);
                                int digits = 0;
                                while (digits < 13 && ch >= '0' && ch <= '9' && textIndex < textLength) {
                                    digits++;
                                    if (++textIndex < textLength) {
                                        ch = contents.charAt(textIndex);
                                    }
                                }
                                if (digits >= 13) {
                                    textCount = textIndex - position - digits;
                                    break;
                                }
                                if (digits > 0) {
                                    continue;
                                }
                                char textChar = contents.charAt(textIndex);
                                if (textChar == '\t' || textChar == '\n' || textChar == '\r'
                                        || textChar >= ' ' && textChar <= '~') {
                                    textIndex++;
                                    continue;
                                }
                            }
                            textCount = textIndex - position;
                            break;
                        }
                        // Fewer than 5 text characters go to byte compaction, unless the whole
                        // message is one digit run shorter than 13.
                        if (textCount < 5 && numericCount != length) {
                            CharsetEncoder encoder = charset.newEncoder();
                            int byteLength = contents.length();
                            int byteIndex;
                            // A byte run ends before a 13-digit run. Any character the charset
                            // cannot encode aborts with WriterException.
                            for (byteIndex = position; byteIndex < byteLength; byteIndex++) {
                                char ch = contents.charAt(byteIndex);
                                int digits = 0;
                                int next;
                                for (; digits < 13 && ch >= '0' && ch <= '9'; ch = contents.charAt(next)) {
                                    digits++;
                                    next = byteIndex + digits;
                                    if (next >= byteLength) {
                                        break;
                                    }
                                }
                                if (digits >= 13) {
                                    break;
                                }
                                char byteChar = contents.charAt(byteIndex);
                                if (!encoder.canEncode(byteChar)) {
                                    throw new WriterException("Non-encodable character detected: " + byteChar
                                            + " (Unicode: " + (int) byteChar + ")");
                                }
                            }
                            int byteCount = byteIndex - position;
                            // A run always takes at least one character, so position always
                            // advances.
                            if (byteCount == 0) {
                                byteCount = 1;
                            }
                            int end = position + byteCount;
                            byte[] bytes = contents.substring(position, end).getBytes(charset);
                            // A single byte while in text is encoded with mode 0 and leaves the
                            // text state untouched. Longer runs switch encodingMode to byte.
                            if (bytes.length == 1 && encodingMode == 0) {
                                Pdf417Compactor.encodeBinary(bytes, 1, 0, builder);
                            } else {
                                Pdf417Compactor.encodeBinary(bytes, bytes.length, encodingMode, builder);
                                encodingMode = 1;
                                textSubMode = 0;
                            }
                            position = end;
                        } else {
                            // Returning to text after byte or numeric compaction needs a latch
                            // codeword and resets the sub-mode.
                            if (encodingMode != 0) {
                                builder.append('\u0384');
                                textSubMode = 0;
                                encodingMode = 0;
                            }
                            textSubMode = Pdf417Compactor.encodeText(position, textCount, textSubMode, contents, builder);
                            position += textCount;
                        }
                    }
                    break;
                }
                break;
            }
        }
        String dataCodewords = builder.toString();
        int dataCount = dataCodewords.length();
        // pick the column and row count whose aspect ratio is closest to 3
        float bestRatio = 0.0F;
        int[] dimensions = null;
        // rows is needed/cols rounded up. Example: 20 data codewords at level 2 need 29, so 3
        // columns give 10 rows and ratio 120*0.357/20 ≈ 2.14. The loop stops once rows drops below
        // 2, and row counts above 30 are skipped. On equal distance the wider candidate wins.
        for (int cols = 2; cols <= 30; cols++) {
            int needed = dataCount + 1 + errorCorrectionCount;
            int rows = needed / cols;
            int rowsUp = rows + 1;
            if (cols * rowsUp < needed + cols) {
                rows = rowsUp;
            }
            if (rows < 2) {
                break;
            }
            if (rows <= 30) {
                float ratio = (cols * 17 + 69) * 0.357F / (rows * 2.0F);
                if (dimensions == null || !(Math.abs(ratio - 3.0F) > Math.abs(bestRatio - 3.0F))) {
                    dimensions = new int[]{cols, rows};
                    bestRatio = ratio;
                }
            }
        }
        // A message too small to fill 2 rows at 2 columns gets 2x2 here. Otherwise no candidate
        // had at most 30 rows, and encoding fails.
        if (dimensions == null) {
            int needed = dataCount + 1 + errorCorrectionCount;
            int rows = needed / 2;
            int rowsUp = rows + 1;
            if ((2 * rowsUp < needed + 2 ? rowsUp : rows) < 2) {
                dimensions = new int[]{2, 2};
            }
        }
        if (dimensions == null) {
            throw new WriterException("Unable to fit message in columns");
        }
        int columns = dimensions[0];
        int rowCount = dimensions[1];
        // Free slots are filled with padding: 3x10 with 8 error codewords leaves 22, so 20 data
        // codewords get 1 pad.
        int capacity = columns * rowCount - errorCorrectionCount;
        int padCount;
        if (capacity > dataCount + 1) {
            padCount = capacity - dataCount - 1;
        } else {
            padCount = 0;
        }
        // The 929 limit is checked only after a layout is found, so an oversized message may fail
        // on columns first.
        if (dataCount + errorCorrectionCount + 1 > 929) {
            throw new WriterException("Encoded message contains too many code words, message too big ("
                    + contents.length() + " bytes)");
        }
        // The first codeword counts itself, the data and the padding: 20 + 1 + 1 = 22, matching
        // capacity.
        int lengthDescriptor = dataCount + padCount + 1;
        StringBuilder fullBuilder = new StringBuilder(lengthDescriptor);
        fullBuilder.append((char) lengthDescriptor);
        fullBuilder.append(dataCodewords);
        for (int i = 0; i < padCount; i++) {
            fullBuilder.append('\u0384');
        }
        String fullCodewords = fullBuilder.toString();
        if (errorCorrectionLevel < 0 || errorCorrectionLevel > 8) {
            throw new IllegalArgumentException("Error correction level must be between 0 and 8!");
        }
        // error correction codewords over GF(929)
        char[] ecBuffer = new char[errorCorrectionCount];
        int fullLength = fullCodewords.length();
        // ecBuffer keeps the running remainder of division by the level's coefficients.
        // coefficients[level] needs errorCorrectionCount entries.
        for (int i = 0; i < fullLength; i++) {
            char codeword = fullCodewords.charAt(i);
            int k = errorCorrectionCount - 1;
            int t1 = (codeword + ecBuffer[k]) % 929;
            int[][] coefficients;
            while (true) {
                coefficients = ErrorCorrectionTable.coefficients;
                if (k <= 0) {
                    break;
                }
                int t2 = 929 - coefficients[errorCorrectionLevel][k] * t1 % 929;
                ecBuffer[k] = (char) ((ecBuffer[k - 1] + t2) % 929);
                k--;
            }
            ecBuffer[0] = (char) ((929 - t1 * coefficients[errorCorrectionLevel][0] % 929) % 929);
        }
        StringBuilder ecBuilder = new StringBuilder(errorCorrectionCount);
        // The remainder is emitted in reverse, with each non-zero value negated modulo 929 and 0
        // left as 0.
        for (int i = errorCorrectionCount - 1; i >= 0; i--) {
            char value = ecBuffer[i];
            if (value != '\0') {
                ecBuffer[i] = (char) (929 - value);
            }
            ecBuilder.append(ecBuffer[i]);
        }
        String ecCodewords = ecBuilder.toString();
        RowMatrix matrix = new RowMatrix();
        // Each row holds the data columns plus start, both indicators and the 18-module stop,
        // 4*17+1 extra modules. width records only the data columns.
        matrix.rows = new MatrixRow[rowCount];
        for (int i = 0; i < rowCount; i++) {
            ((MatrixRow[]) matrix.rows)[i] = new MatrixRow((columns + 4) * 17 + 1);
        }
        matrix.width = columns * 17;
        matrix.height = rowCount;
        matrix.currentRowIndex = -1;
        String codewords = TextUtil.concat(fullCodewords, ecCodewords);
        int codewordIndex = 0;
        // each row: start pattern, left indicator, data, right indicator and stop pattern
        for (int y = 0; y < rowCount; y++) {
            // Clusters cycle 0, 1, 2, and indicator bases grow by 30 every three rows. Row count,
            // error level and column count are spread across the left and right indicators by
            // cluster.
            int cluster = y % 3;
            matrix.currentRowIndex++;
            CodewordEncoder.encodeChar(130728, 17, matrix.getCurrentRow());
            int left;
            int right;
            if (cluster == 0) {
                int base = y / 3 * 30;
                left = Utils.quotientPlus(rowCount, 1, 3, base);
                right = columns - 1 + base;
            } else if (cluster == 1) {
                int base = y / 3 * 30;
                int lastRow = rowCount - 1;
                left = lastRow % 3 + (errorCorrectionLevel * 3 + base);
                right = lastRow / 3 + base;
            } else {
                int base = y / 3 * 30;
                left = columns - 1 + base;
                right = (rowCount - 1) % 3 + (errorCorrectionLevel * 3 + base);
            }
            int[][] table = CodewordEncoder.codewordTable;
            CodewordEncoder.encodeChar(table[cluster][left], 17, matrix.getCurrentRow());
            for (int x = 0; x < columns; x++) {
                // Consumes columns*rowCount codewords in total. Because rows was rounded up,
                // padded data plus error codewords fill exactly that.
                CodewordEncoder.encodeChar(table[cluster][codewords.charAt(codewordIndex)], 17, matrix.getCurrentRow());
                codewordIndex++;
            }
            // Compact mode drops the right indicator and writes the stop pattern with width 1
            // instead of 18.
            if (compact) {
                CodewordEncoder.encodeChar(260649, 1, matrix.getCurrentRow());
            } else {
                CodewordEncoder.encodeChar(table[cluster][right], 17, matrix.getCurrentRow());
                CodewordEncoder.encodeChar(260649, 18, matrix.getCurrentRow());
            }
        }
        byte[][] pattern = matrix.getScaledMatrix(1, 4);
        boolean rotated;
        // Rotates when the requested box and the symbol disagree on which side is longer.
        if ((height > width) != (pattern[0].length < pattern.length)) {
            pattern = rotateMatrix(pattern);
            rotated = true;
        } else {
            rotated = false;
        }
        // Uses one integer scale, the smaller of the two fits. The second scaling argument stays
        // four times the first, as in the 1, 4 call. Only scales above 1 re-render.
        int scaleX = width / pattern[0].length;
        int scaleY = height / pattern.length;
        if (scaleX >= scaleY) {
            scaleX = scaleY;
        }
        if (scaleX > 1) {
            byte[][] scaled = matrix.getScaledMatrix(scaleX, scaleX << 2);
            return buildMatrix(margin, rotated ? rotateMatrix(scaled) : scaled);
        }
        return buildMatrix(margin, pattern);
    }

    @Override
    public Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    /**
     * synchronized locks only this instance, so calls through different SearchHub objects are not
     * serialized. domain and key must be non-null, and the third store argument is always null.
     */
    public synchronized void putBytes(String domain, String key, byte[] bArr) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(key, "key");
        com.welderex.framework.repo.db.impl.KeyValueStore.instance.putBytes(domain, key, null, bArr);
    }

    /**
     * Same locking and null rules as putBytes; str and str2 pass through unchecked.
     */
    public synchronized void putString(String domain, String key, String str, String str2) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(key, "key");
        com.welderex.framework.repo.db.impl.KeyValueStore.instance.putString(domain, key, str, str2);
    }
}
