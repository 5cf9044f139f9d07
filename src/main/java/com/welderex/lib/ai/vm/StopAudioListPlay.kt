/*
 * Stops playback on the shared speech player. If that player is not an AppAudioPlayer, the cast
 * throws ClassCastException.
 */
package com.welderex.lib.ai.vm

import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.asr.dao.player.AppAudioPlayer

internal suspend fun stopAudioListPlay() {
    (WelderexAppSpeechApi.sharedAppAudioPlayer as AppAudioPlayer).stopPlayer2()
}
