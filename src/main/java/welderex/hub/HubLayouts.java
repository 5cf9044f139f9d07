package welderex.hub;

/** Layout of the voice verification code panel. */
public final class HubLayouts {
    public static final int layout_voice_vcode = R.layout.layout_voice_vcode;

    private HubLayouts() {
    }
}
