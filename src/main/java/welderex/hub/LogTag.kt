package welderex.hub

import com.welderex.framework.api.WelderexAppShareApi

/**
 * The share switch of the word pages (HardWareConfigHolder.isShareEnabled, the share icons of the
 * word cards, the game page's share button): sharing is offered when a share channel (WeChat or QQ)
 * is on the device. [prepare] works it out once; [isEnabled] answers it. [prefix] is the log tag
 * the lexicon lookups log under.
 */
object LogTag {
    @Volatile
    private var enabled: Boolean? = null

    @JvmStatic
    fun prepare() {
        if (enabled == null) {
            enabled = WelderexAppShareApi.isWechatInstalled() || WelderexAppShareApi.isQQInstalled()
        }
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        prepare()
        return enabled == true
    }

    @JvmStatic
    fun prefix(): String = "LexiconDictionary"
}
