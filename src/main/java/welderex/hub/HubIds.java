package welderex.hub;

/** View ids of the voice verification code panel. */
public final class HubIds {
    public static final int tv_get_voice_code = R.id.tv_get_voice_code;
    public static final int tv_voice_code_calling = R.id.tv_voice_code_calling;
    public static final int tv_voice_code_desc = R.id.tv_voice_code_desc;

    private HubIds() {
    }
}
