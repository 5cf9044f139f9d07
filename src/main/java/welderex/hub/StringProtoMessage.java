/*
 * The static block creates the single DEFAULT_INSTANCE and passes it, with the class, to o9.d at
 * class load. Method i answers by its argument less one, in the same order as ProtoListMessage,
 * but uses a three-element array and StringProtoMessageBuilder.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9;

/** 含一个字符串字段和一个布尔字段的 protobuf 消息。 */
public final class StringProtoMessage extends o9 {

    private static final StringProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts as an empty string, with enabled false.
     */
    private String value = "";
    private boolean enabled;

    public StringProtoMessage() {}

    @Override public Object i(int method, o9 arg0) {
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3 -> new StringProtoMessage();
            case 4 -> new StringProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    static {
        o9.d(StringProtoMessage.class, DEFAULT_INSTANCE = new StringProtoMessage());
    }
}
