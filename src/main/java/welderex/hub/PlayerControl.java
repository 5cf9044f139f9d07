package welderex.hub;

/**
 * A player of the audio module with the control that pauses it (onShow) and resumes it (onHide)
 * while another app holds the audio focus.
 */
public interface PlayerControl {
    ShowHideCallback getCallback();
}
