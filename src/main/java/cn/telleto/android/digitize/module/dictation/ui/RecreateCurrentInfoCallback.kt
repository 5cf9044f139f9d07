package cn.telleto.android.digitize.module.dictation.ui

import cn.telleto.android.digitize.pojo.ChinesePinyinEntity

/** The characters of the reloaded current word go to the word detail page. */
internal class RecreateCurrentInfoCallback(private val fragment: DictationWordDetailFragment) :
    (MutableList<ChinesePinyinEntity>) -> Unit {
    override fun invoke(list: MutableList<ChinesePinyinEntity>) {
        fragment.showPinyin(list)
    }
}
