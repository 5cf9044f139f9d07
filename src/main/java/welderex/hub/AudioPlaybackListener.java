/*
 * Callbacks a playback source calls on start, pause, stop, end and error.
 */
package welderex.hub;

public interface AudioPlaybackListener {
    void onAudioEnd();

    void onAudioError();

    void onAudioPause();

    void onAudioStart();

    void onAudioStop();
}
