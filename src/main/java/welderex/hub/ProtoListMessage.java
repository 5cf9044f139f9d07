/*
 * The static block builds the single DEFAULT_INSTANCE and hands it, with the class, to o9.d when
 * the class loads. Method i maps its argument, less one, to fixed answers. These are byte 1, null,
 * a MessageInfo on the default instance, a fresh instance, a builder seeded with the default
 * instance, or the default instance itself.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9;

/** 含一个字符串、一个列表和一个布尔字段的 protobuf 消息。 */
public final class ProtoListMessage extends o9 {

    private static final ProtoListMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String text = "";
    /**
     * Fields start empty: text is empty, items is the shared ArrayMessageList.EMPTY, and flag is
     * false.
     */
    private MessageList items = ArrayMessageList.EMPTY;
    private boolean flag;

    public ProtoListMessage() {}

    @Override public Object i(int method, o9 arg0) {
        // Example: method 5 gives case 4 and a new ProtoListMessageBuilder, while 0 or anything
        // above 6 falls through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoListMessage();
            case 4:
                return new ProtoListMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        o9.d(ProtoListMessage.class,
                DEFAULT_INSTANCE = new ProtoListMessage());
    }
}
