/*
 * Message holding OCR text fields and two embedded messages, with one default instance created at
 * class load and passed to k.h. The text getters return empty strings and the embedded getters
 * return the embedded default, so callers never see null.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k;

public final class OcrResultMessage extends k implements MessageView {
    private static final OcrResultMessage DEFAULT_INSTANCE;
    private int bitField;
    private EmbeddedMessage subMessage;
    private EmbeddedMessage mainMessage;
    private String rawText = "";
    private String normalizedText = "";
    private String languageTag = "";
    private String scriptTag = "";
    private String source = "";

// Dispatches the generated-message operations by index.
@Override
public final Object m(int i, k message) {
    // With index = i - 1, i = 1 returns byte 1, i = 3 schema info, i = 4 a fresh message, i = 5 a
    // builder and i = 6 the default instance. Any other i, such as 2 or 7, returns null.
    int index = i - 1;
    if (index == 0) {
        return (byte) 1;
    }
    if (index != 2) {
        if (index != 3) {
            if (index != 4) {
                if (index != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        return new OcrResultMessage();
    }
    return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
}

public final EmbeddedMessage getMainMessage() {
    EmbeddedMessage value = this.mainMessage;
    // An unset embedded message reads as EmbeddedMessage's default instance rather than null.
    return value == null ? EmbeddedMessage.getDefaultInstance() : value;
}

public final EmbeddedMessage getSubMessage() {
    EmbeddedMessage value = this.subMessage;
    return value == null ? EmbeddedMessage.getDefaultInstance() : value;
}

public final String getNormalizedText() {
    return this.normalizedText;
}

public final String getLanguageTag() {
    return this.languageTag;
}

public final String getScriptTag() {
    return this.scriptTag;
}

public final String getSource() {
    return this.source;
}

public final String getRawText() {
    return this.rawText;
}

static {
    // The default instance is built once here and is the one that m and getDefaultInstance return.
    OcrResultMessage ocrResultMessage = new OcrResultMessage();
    DEFAULT_INSTANCE = ocrResultMessage;
    k.h(OcrResultMessage.class, ocrResultMessage);
}

public static OcrResultMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
}
}
