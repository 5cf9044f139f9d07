/*
 * Gives the floating audio player's view ids short names in this package, each one copied from its
 * matching R.id entry.
 */
package welderex.hub;

/** View ids of the floating audio player. */
public final class MediaIds {
    public static final int iv_author = R.id.iv_author;
    public static final int iv_author_parent = R.id.iv_author_parent;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_media_next = R.id.iv_media_next;
    public static final int iv_media_play = R.id.iv_media_play;
    public static final int iv_media_previous = R.id.iv_media_previous;
    public static final int iv_play_state = R.id.iv_play_state;
    public static final int ll_control_view = R.id.ll_control_view;
    public static final int loading_progress_bar = R.id.loading_progress_bar;
    public static final int media_view = R.id.media_view;
    public static final int progress_bar = R.id.progress_bar;
    public static final int rl_control_view = R.id.rl_control_view;
    public static final int tv_lesson_sub_title = R.id.tv_lesson_sub_title;
    public static final int tv_lesson_title = R.id.tv_lesson_title;

    /**
     * The private constructor stops the class from being instantiated, since it only holds
     * constants.
     */
    private MediaIds() {
    }
}
