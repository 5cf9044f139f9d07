/*
 * Resolves a uwid to a DictWord through the home view model's getDictWordByUwid, which may return
 * null.
 */
package cn.telleto.android.digitize.module.home.vm

import cn.telleto.android.digitize.pojo.DictWord

internal class StudyHistoryIdAltDictWordLookup(
    private val viewModel: HomeViewModel
) : Function1<String, DictWord?> {
    override fun invoke(it: String): DictWord? = viewModel.getDictWordByUwid(it)
}
