package welderex.hub;

/** View ids of the promotion dialog and the media notification. */
public final class IdRes2 {
    public static final int dialog_bottom_close = R.id.dialog_bottom_close;
    public static final int dialog_iv_ad_cover = R.id.dialog_iv_ad_cover;
    public static final int dialog_right_close = R.id.dialog_right_close;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_close_expand = R.id.iv_close_expand;
    public static final int iv_media_next = R.id.iv_media_next;
    public static final int iv_media_next_expand = R.id.iv_media_next_expand;
    public static final int iv_media_play = R.id.iv_media_play;
    public static final int iv_media_play_expand = R.id.iv_media_play_expand;
    public static final int iv_media_previous = R.id.iv_media_previous;
    public static final int iv_media_previous_expand = R.id.iv_media_previous_expand;

    private IdRes2() {
    }
}
