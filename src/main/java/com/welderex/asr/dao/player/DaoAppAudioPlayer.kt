package com.welderex.asr.dao.player

/** The audio player under the name some pages use (its lambdas are the DaoAppAudioPlayer$… classes beside it). */
typealias DaoAppAudioPlayer = AppAudioPlayer
