package com.welderex.framework.repo.media

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import welderex.hub.MlHelper

@Suppress("UNUSED")
class AppMediaPlayer {

    private val tag: String by lazy {
        AppMediaPlayer::class.java.simpleName
    }

    /**
     * Created on first access from MlHelper's application, then reused for the instance's
     * lifetime.
     */
    private val aliyunVodPlayer: AliPlayer by lazy {
        AliPlayerFactory.createAliPlayer(MlHelper.getApplication())
    }

}
