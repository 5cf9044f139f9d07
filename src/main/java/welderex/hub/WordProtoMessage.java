/*
 * Message class whose shared default instance is created and passed to o9.d at class load, with
 * zbh starting at 93. Its i method maps code 1 to the byte 1 and 3 to a RawMessageInfo over the
 * default listing five strings. Code 4 gives a new instance, 5 a WordProtoMessageBuilder seeded
 * with the default, and 6 the default itself. Any other code returns null.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9;

public final class WordProtoMessage extends o9 {
    private static final WordProtoMessage DEFAULT_INSTANCE;
    private int zbd;
    private l2 zbe;
    private int zbg;
    private String zbf = "";
    private int zbh = 93;

    static {
        WordProtoMessage wordProtoMessage = new WordProtoMessage();
        DEFAULT_INSTANCE = wordProtoMessage;
        o9.d(WordProtoMessage.class, wordProtoMessage);
    }

    @Override
    public final Object i(int method, o9 argument) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new WordProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new WordProtoMessage();
            }
            Object[] objects = {"", "", "", "", ""};
            WordProtoMessage wordProtoMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(wordProtoMessage, "", objects);
        }
        return (byte) 1;
    }
}
