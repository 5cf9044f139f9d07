/*
 * Holds a writing guide entry's image, info and content strings, and turns content into styled
 * text. After each full-width full stop, comma, semicolon and closing quote it inserts a space
 * wrapped in marker tags. It then strips the tags while recording where each space lands, and
 * spans every recorded space with a kai typeface at size 15.
 */
package cn.telleto.android.digitize.pojo

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.utils.CustomTypefaceSpan
import welderex.hub.SingletonProvider

class WriteGuideEntity {
    var img: String? = null
    var info: String? = null
    var content: String? = null


    /**
     * Works on a copy of content and throws if content is null, so the null branch below is never
     * reached with a null field.
     */
    fun getFixedFontString(context: Context?): SpannableString {
        var fixedContent = content!!.replace("。".toRegex(), "。" + "<bu> </bu>")
        fixedContent = fixedContent.replace("，".toRegex(), "，" + "<bu> </bu>")
        fixedContent = fixedContent.replace("；".toRegex(), "；" + "<bu> </bu>")
        fixedContent = fixedContent.replace("”".toRegex(), "”" + "<bu> </bu>")
        val contentNow = fixedContent

        /**
         * 获取内容列表
         * @param contentNow 经过replace后的String
         */
        var startA = 0
        var endA = 0
        var contentInner = contentNow
        if (contentInner == null) {
            return SpannableString("")
        } else {
            val listA = HashMap<Int, Int>()
            while (contentInner!!.contains("<bu>")) {
                startA = contentInner.indexOf("<bu>")
                // The closing tag moves left by 4 once the opening tag is removed, so this is the
                // end in the stripped text. For example, "好。<bu> </bu>坏" gives start 2 and end 7 -
                // 4 = 3, which is the inserted space.
                endA = contentInner.indexOf("</bu>") - "<bu>".length
                contentInner = contentInner.replaceFirst("<bu>".toRegex(), "")
                contentInner = contentInner.replaceFirst("</bu>".toRegex(), "")
                // Earlier pairs are already stripped, so each start and end is valid in the final
                // text, and each start is unique as a key.
                listA[startA] = endA
            }
            val spannableInner = SpannableString(contentInner)
            SingletonProvider.getInstance()
            val typefaceInner = ResourceBuilder.loadTypeface("font_21136/kai.ttf")
            if (!listA.isEmpty()) {
                for (item in listA.keys) {
                    spannableInner.setSpan(CustomTypefaceSpan("kai", typefaceInner, 15f), item, listA[item] ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            if (startA >= 0 && endA >= 0)
                // After the loop, startA and endA still hold the last pair, so this adds a second
                // span over a range already in listA.
                spannableInner.setSpan(CustomTypefaceSpan("kai", typefaceInner, 15f), startA, endA, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableInner
        }
    }

    companion object {
        private const val TAG = "WriteGuideEntity"
    }
}
