/*
 * Each call fetches the app audio player from the speech API as a ViewStateMarker.
 */
package cn.telleto.android.digitize.module.base

import com.welderex.asr.api.WelderexAppSpeechApi
import welderex.hub.ViewStateMarker

internal object BaseViewModelAudioPlayer : () -> ViewStateMarker {
    override fun invoke(): ViewStateMarker = WelderexAppSpeechApi.getAppAudioPlayer(null)
}
