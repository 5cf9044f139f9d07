/*
 * Casts the marker to AppAudioPlayer and calls playAudio2(2, string); any other marker throws
 * ClassCastException.
 */
package welderex.hub;

import com.welderex.asr.dao.player.AppAudioPlayer;

public abstract class PlayerCommands {

  public static void sendPlayerCommand(ViewStateMarker marker, String string) {
    ((AppAudioPlayer)marker).playAudio2(2, string);
  }
}
