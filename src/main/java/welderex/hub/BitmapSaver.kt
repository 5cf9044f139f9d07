package welderex.hub

import com.welderex.framework.api.WelderexAppEnvApi

/** Edition checks of the share-image code. */
object BitmapSaver {
    /** True in the English edition (app type 21003), which offers no market rating prompt. */
    @JvmStatic
    fun isEnglishEdition(): Boolean = WelderexAppEnvApi.atypeId == 21003
}
