package com.welderex.asr.dao.player

/** The audio player under the name some pages use. */
typealias DaoAppAudioPlayer = AppAudioPlayer
