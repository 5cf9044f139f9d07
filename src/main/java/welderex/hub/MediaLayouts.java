package welderex.hub;

/** Layout of the floating audio player. */
public final class MediaLayouts {
    public static final int module_media_layout_floating_audio = R.layout.module_media_layout_floating_audio;

    private MediaLayouts() {
    }
}
