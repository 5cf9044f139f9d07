package cn.telleto.android.digitize.repo.system

import android.content.Context
import android.graphics.Typeface
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.repo.io.api.LexiconIoApi
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary
import kotlin.LazyThreadSafetyMode

class ResourceBuilder {

    /** The typeface of the font file [s] (see the companion's loadTypeface). */
    @JvmName("loadTypefaceByName")
    fun loadTypeface(s: String): Typeface? = Companion.loadTypeface(s)

    /** The same, for callers that hold a context. */
    fun loadTypeface(context: Context?, s: String): Typeface? = Companion.loadTypeface(s)

    /** The lexicon of [cikuType] for [dtype] (see the companion's getDictWithBuiltIn). */
    @JvmName("getDictWithBuiltInFor")
    fun getDictWithBuiltIn(dtype: String, cikuType: String, builtIn: Boolean): LexiconDictionary? =
        Companion.getDictWithBuiltIn(dtype, cikuType, builtIn)

    /** The same typeface, under the other names the screens call it by. */
    fun loadTypeFace(context: Context?, s: String): Typeface? = Companion.loadTypeface(s)

    fun getTypeface(context: Context?, s: String): Typeface? = Companion.loadTypeface(s)

    /** The lexicon of the suffix [cikuType] (see the companion's getDictByType). */
    @JvmName("findLexiconBySuffix")
    fun findLexicon(cikuType: String): LexiconDictionary? = getDictByType(cikuType)

    fun getLexicon(cikuType: String): LexiconDictionary? = getDictByType(cikuType)

    /** The app's string resource named [name] (empty when there is none). */
    fun getStringByName(name: String?): String = WelderexAppResApi.getStringByName(name)

    companion object {
        private val TAG by lazy(ResourceBuilderTag)
        /** The one ResourceBuilder (it keeps no state of its own), under the names the callers read it by. */
        @JvmField
        val builder: ResourceBuilder = ResourceBuilder()

        @JvmField
        val instance: ResourceBuilder = builder

        /** The one ResourceBuilder. */
        @JvmStatic
        fun default(): ResourceBuilder = builder

        fun get(): ResourceBuilder = builder

        fun getInstance(): ResourceBuilder = builder

        fun build(): ResourceBuilder = builder

        /** The typeface of the font file [s], under the other call forms the screens use. */
        fun getTypeface(s: String): Typeface? = loadTypeface(s)

        fun loadTypeface(context: Context?, s: String): Typeface? = loadTypeface(s)

        fun loadTypeface(resourceBuilder: ResourceBuilder?, s: String): Typeface? = loadTypeface(s)

        /** The lexicon of the suffix [cikuType] (getDictByType), under the names its readers call. */
        fun findLexicon(cikuType: String): LexiconDictionary? = getDictByType(cikuType)

        fun getLexiconDao(cikuType: String): LexiconDictionary? = getDictByType(cikuType)

        fun getDict(cikuType: String): LexiconDictionary? = getDictByType(cikuType)
        @JvmStatic
        fun loadTypeface(s: String): Typeface? {
            // fonts live in a folder specific to the current gtype
            val fontName: String = s.replace("font/", "font_" + WelderexAppEnvApi.gtypeId + "/")
            return WelderexAppResApi.getTypefaceByName(fontName)
        }

        @JvmStatic
        fun getDictByType(cikuType: String): LexiconDictionary? {
            // .sugg, .index and .robot try the gtype-specific name first; .dict has only the
            // shared name; other types try the _21003 name first.
            return when (cikuType) {
                ".sugg", ".index", ".robot", -> {
                    WelderexAppLexiconApi.getADict("swg_xhzd_" + WelderexAppEnvApi.gtypeId + cikuType)
                            ?: WelderexAppLexiconApi.getADict(
                                    "swg_xhzd" + cikuType
                            )
                }
                ".dict", -> {
                    WelderexAppLexiconApi.getADict("swg_xhzd" + cikuType)
                }
                else -> {
                    WelderexAppLexiconApi.getADict("swg_xhzd" + "_21003" + cikuType)
                            ?: WelderexAppLexiconApi.getADict(
                                    "swg_xhzd" + cikuType
                            )
                }
            }
        }

        /** The lexicon of the suffix [cikuType] (getDictByType), as the voice input's lookups name it. */
        @JvmStatic
        fun buildPath(cikuType: String): LexiconDictionary? = getDictByType(cikuType)

        @JvmStatic
        fun getDictWithBuiltIn(dtype: String, cikuType: String, builtIn: Boolean): LexiconDictionary? {
            // The prebuilt path is used only when the caller asks for it on the educational free
            // app.
            if (builtIn && WelderexAppEnvApi.isEducationalDevicesFreeApp) {
                // The prebuilt tag has no dtype, e.g. "swg_xhzd.sugg".
                val tag = "${"swg_xhzd"}$cikuType"
                val prebuild =
                        WelderexAppFileApi.getEducationalDevicesPreBuildInDataPath(tag)

                return LexiconIoApi.loadDict(tag, prebuild)
            }
            // With dtype "x" and ".dict", this tries "swg_xhzd_x.dict", then "swg_xhzd.dict".
            return WelderexAppLexiconApi.getADict("swg_xhzd" + "_" + dtype + cikuType)
                    ?: WelderexAppLexiconApi.getADict("swg_xhzd" + cikuType)
        }

        @JvmStatic
        fun getDictFor(resourceBuilder: ResourceBuilder, s: String, s2: String): LexiconDictionary? {
            // This lookup always skips the prebuilt branch.
            return getDictWithBuiltIn(s, s2, false)
        }
    }
}
