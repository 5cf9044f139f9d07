/*
 * Exposes four native string getters as static methods for Java callers, each forwarding to its
 * external function in the hdapplib native library.
 */
package cn.telleto.android.digitize.config

import com.welderex.log.api.WelderexLogApi

object AppConfigUtil {

    val TAG by lazy { AppConfigUtil.javaClass.simpleName }

    private external fun getaudiokey1(): String

    private external fun getaudiokey2(): String

    private external fun getpicturekey1(): String

    private external fun getpicturekey2(): String

    @JvmStatic
    fun getAudioKey1(): String {
        return getaudiokey1()
    }

    @JvmStatic
    fun getAudioKey2(): String {
        return getaudiokey2()
    }

    @JvmStatic
    fun getPictureKey1(): String {
        return getpicturekey1()
    }


    @JvmStatic
    fun getPictureKey2(): String {
        return getpicturekey2()
    }

    /**
     * This runs on first use of the object, before any getter. A load failure is logged instead of
     * thrown, so the external calls then fail when invoked.
     */
    init {
        kotlin.runCatching {
            WelderexLogApi.nLog("[${TAG}][loadLibrary][hdapplib]")
            System.loadLibrary("hdapplib")
        }.onFailure { WelderexLogApi.exception(TAG, it) }
    }

}
