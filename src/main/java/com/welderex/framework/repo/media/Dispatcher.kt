package com.welderex.framework.repo.media

/**
 * Told of each state the media player enters (the states of com.aliyun.player.IPlayer:
 * 3 started, 4 paused, ...); the media service mirrors them into its session.
 */
fun interface Dispatcher {
    fun dispatch(msg: Int)
}
