/*
 * Message class with one shared default instance, created and passed to o9.d when the class loads.
 * Its i method dispatches on a 1-based code. Code 1 gives the byte 1 and code 3 gives a
 * RawMessageInfo over the default instance, listing four strings plus the classes y3 and h2. Code
 * 4 gives a fresh instance, 5 a TextOptionsProtoBuilder seeded with the default, and 6 the default
 * itself. Code 2 and every other code give null.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i6;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y3;

public final class TextOptionsProto extends o9 {
    private static final TextOptionsProto DEFAULT_INSTANCE;
    private int zbd;
    private Object zbf;
    private i6 zbg;
    private int zbe = 0;

    static {
        TextOptionsProto textOptionsProto = new TextOptionsProto();
        DEFAULT_INSTANCE = textOptionsProto;
        o9.d(TextOptionsProto.class, textOptionsProto);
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
                    return new TextOptionsProtoBuilder(DEFAULT_INSTANCE);
                }
                return new TextOptionsProto();
            }
            Object[] objects = {"", "", "", "", y3.class, h2.class};
            TextOptionsProto textOptionsProto = DEFAULT_INSTANCE;
            return new RawMessageInfo(textOptionsProto, "", objects);
        }
        return (byte) 1;
    }
}
