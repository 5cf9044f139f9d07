/*
 * Message type holding a presence bit field and one boolean flag. At class load it creates one
 * default instance and registers it through the base's static d. The method i serves numbered
 * requests from that instance.
 */
package welderex.hub;

public final class SettingsMessage extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9.d(SettingsMessage.class, settingsMessage);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9
    public final Object i(int i, com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9 argument) {
        // Subtracting one maps request 1 to byte 1, 3 to schema info, 4 to a fresh message, 5 to a
        // builder on the default, and 6 to the default; 2 and unknown codes return null. For
        // example, i = 6 lands on case 5 and returns DEFAULT_INSTANCE.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
