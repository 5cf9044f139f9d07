/*
 * Builds the pinyin entities for one entry, fills in missing SVG glyph data, and hands the
 * collected list to callback on the main thread. Each entity with an empty svgFileString is looked
 * up by wordKey, and noSvgFlag records whether SVG data was found. Nothing is called when
 * detailInfo is null.
 */
package cn.telleto.android.digitize.module.dictation.vm

import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.pojo.ChinesePinyinEntity
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.utils.onCompleted
import com.welderex.framework.api.WelderexAppLexiconApi
import welderex.hub.ListCollector
import welderex.hub.PinyinEntityBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 生成当前综合信息对象
 */
internal suspend fun DictationPlayViewModel.recreateCurrentInfoData(detailInfo: DictationDetailInfo?, callback: (MutableList<ChinesePinyinEntity>) -> Unit) {
    val wordList = arrayListOf<ChinesePinyinEntity>()
    detailInfo?.let {
        PinyinEntityBuilder.builderPinyinEntity(it).asFlow().onEach { info ->
            if (info.svgFileString.isNullOrEmpty()) {
                info.wordKey.takeIf { it.isNotEmpty() }?.let{
                    // When the named lexicon is not installed, the SVG is requested over the
                    // network; otherwise it is read from the local ".svg" dictionary.
                    if(!WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.svg")){
                        RequestApiHolder.api.getSvgContent(it, true)
                    }else{
                        ResourceBuilder.getDictByType(".svg")?.lookup(it)
                    }
                }.takeIf { it.isNullOrEmpty().not() }?.let { svg ->
                    info.noSvgFlag = false
                    info.svgFileString = svg
                } ?: apply {
                    info.noSvgFlag = true
                }
            }
        }.onCompleted {
            // launch posts callback to the main thread, so it may run after this function has
            // returned.
            viewModelScope.launch(Dispatchers.Main) {
                callback(wordList)
            }
        }.collect(ListCollector(1, wordList))
    }
}
