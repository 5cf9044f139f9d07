package welderex.hub;

/** View id of the loading dialog's message. */
public final class IdResources {
    public static final int tv_message = R.id.tv_message;

    private IdResources() {
    }
}
