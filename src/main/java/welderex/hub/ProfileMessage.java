/*
 * Message type with a presence bit field and a ProfileFields field. A single default instance is
 * created at class load and registered through the base class's static d. The method i then
 * answers numbered requests using that instance.
 */
package welderex.hub;

public final class ProfileMessage extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9 {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private ProfileFields fields_;

    static {
        ProfileMessage profileMessage = new ProfileMessage();
        DEFAULT_INSTANCE = profileMessage;
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9.d(ProfileMessage.class, profileMessage);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9
    public final Object i(int i, com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9 argument) {
        // Request i maps as i−1: 1 gives byte 1, 3 gives schema info built on the default
        // instance, 4 a new empty message, 5 a builder seeded with the default, and 6 the default
        // itself; 2 and any other value give null. For example, i = 4 hits case 3.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProfileMessage();
            case 4:
                return new ProfileMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
