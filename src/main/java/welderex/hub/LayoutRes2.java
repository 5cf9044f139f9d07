package welderex.hub;

/** Layouts of the media notification. */
public final class LayoutRes2 {
    public static final int base_layout_media_notify_audio = R.layout.base_layout_media_notify_audio;
    public static final int base_layout_media_notify_audio_expand = R.layout.base_layout_media_notify_audio_expand;

    private LayoutRes2() {
    }
}
