package welderex.hub;

/** Layouts of the login and school picker views and of the media notification. */
public final class LayoutRes {
    public static final int layout_dialog_school_associate = R.layout.layout_dialog_school_associate;
    public static final int layout_login_by_mobile = R.layout.layout_login_by_mobile;
    public static final int layout_other_login = R.layout.layout_other_login;
    public static final int layout_picker_view_title = R.layout.layout_picker_view_title;

    // Layouts of the media notification.
    public static final int base_layout_media_notify_audio = R.layout.base_layout_media_notify_audio;
    public static final int base_layout_media_notify_audio_expand = R.layout.base_layout_media_notify_audio_expand;

    private LayoutRes() {
    }
}
