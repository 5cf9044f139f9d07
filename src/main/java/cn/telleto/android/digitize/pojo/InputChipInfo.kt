/*
 * Describes one input chip, with its text, line flag, position and optional answer. textStyle
 * takes one of the TEXT_STYLE constants and is normal by default, and equality covers all five
 * properties.
 */
package cn.telleto.android.digitize.pojo

data class InputChipInfo(var text: String,var needLine:Boolean,var chipPos: Int,var answerChar:String?=null,var textStyle:Int=TEXT_STYLE_NORMAL) {

    companion object {
        const val TEXT_STYLE_NORMAL=0//普通文字
        const val TEXT_STYLE_SUPERSCRIPT=1//上标
        const val TEXT_STYLE_SUBSCRIPT=2//下标
    }

}
