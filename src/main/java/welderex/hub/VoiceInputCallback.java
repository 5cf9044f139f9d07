/*
 * Receives voice input text through onResult and completion through onComplete.
 */
package welderex.hub;

public interface VoiceInputCallback {
    void onComplete();

    void onResult(String str);
}
