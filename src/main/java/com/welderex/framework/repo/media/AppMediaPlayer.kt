package com.welderex.framework.repo.media

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.welderex.framework.base.AppBaseApplication
import com.welderex.log.api.WelderexLogApi

@Suppress("UNUSED")
class AppMediaPlayer {

    private val tag: String by lazy {
        AppMediaPlayer::class.java.simpleName
    }

    val logTag: String get() = tag

    /**
     * Created on first access from the application, then reused for the instance's lifetime.
     */
    val aliyunVodPlayer: AliPlayer by lazy {
        AliPlayerFactory.createAliPlayer(AppBaseApplication.application)
    }

    /** The state the player last reported: IPlayer.idle (0) ... IPlayer.error (7). */
    var currentState: Int = IPlayer.idle

    /** Told of every state change. */
    var stateListener: Dispatcher? = null

    /** Hooks [player]'s state and error reports to [currentState] and [stateListener]. */
    fun initPlayer(player: AliPlayer) {
        player.setOnStateChangedListener { newState ->
            WelderexLogApi.debug(tag, "onStateChanged() newState=$newState")
            currentState = newState
            stateListener?.dispatch(newState)
        }
        player.setOnErrorListener { errorInfo ->
            WelderexLogApi.eLog("$tag->onError() code=${errorInfo?.code} msg=${errorInfo?.msg}")
        }
    }

    /** A new source is about to be prepared: the player starts again from idle. */
    fun beforePrepare() {
        currentState = IPlayer.idle
    }
}
