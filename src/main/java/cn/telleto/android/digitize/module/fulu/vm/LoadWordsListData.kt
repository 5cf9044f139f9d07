/*
 * Builds the word index rows for a FuluIndexViewModel and posts them to resultLiveData. It picks
 * the child items either from the first category's sense or from the letters array, expands them
 * with buildIndexList, and posts the navigation titles only when there is more than one. Without a
 * filter, the first freeMax word rows are marked free and their uwid values are added to
 * pendingItems. With a filter, a row is marked free only if its uwid is already in pendingItems.
 * Any exception is logged, and then nothing is posted.
 */
package cn.telleto.android.digitize.module.fulu.vm

import cn.telleto.android.digitize.pojo.FuluContentInfo
import cn.telleto.android.digitize.pojo.FuluIndexInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ApiInitializer
import java.util.Collections

suspend fun FuluIndexViewModel.loadWordsListData(contentInfo: FuluContentInfo, dtype: String?,filter:String?,freeMax:Int) {
    try {
        val navTitles = Collections.synchronizedList(mutableListOf<String?>())
        val entries = Collections.synchronizedList(mutableListOf<FuluIndexInfo>())
        // If categories exist but the first one has a null sense, the function returns without
        // posting anything.
        val childItems = if (contentInfo.categorys.isNullOrEmpty().not()) {
            //优先读取分类的数据
            (if (contentInfo.categorys.isNullOrEmpty().not()) {
                contentInfo.categorys?.get(0)?.sense
            } else {
                mutableListOf(FuluContentInfo.FuluChildItem().apply {
                    name = contentInfo.title
                    key = contentInfo.id
                })
            }) ?: return
        } else {
            // With no categories, there is one child per letter, keyed "<id>_<letter>". For
            // example, id "f1" and letter "A" give "f1_A".
            val names =
                ApiInitializer.getContext().resources.getStringArray(R.array.letters)
            names.map { s ->
                FuluContentInfo.FuluChildItem().apply {
                    name = s
                    key = "${contentInfo.id}_$s"
                }
            }
        }
        val (words, navCategorys) = buildIndexList(dtype, filter, childItems.toMutableList())
        navTitles.addAll(navCategorys)
        // With zero or one navigation title, every row whose viewType is not 1 is dropped, and
        // detailLiveData is left unchanged.
        if (navTitles.size > 1) {
            entries.addAll(words)
            detailLiveData.postValue(navTitles)
        } else {
            //只有一个分类时去掉分类头
            entries.addAll(words.filter {
                it.viewType == 1
            })
        }
        //前 freeMax 个词标记为免费
        var freeCount =0
        if (filter.isNullOrEmpty()){
            entries.forEach { item ->
                if (item.viewType == 1 && (freeCount < freeMax)) {
                    item.free = true
                    item.uwid?.let { pendingItems.add(it) }
                    freeCount++
                }
            }
        }else{
            entries.filter {
                it.viewType == 1 && pendingItems.contains(it.uwid)
            }.forEach {
                item ->
                item.free = true
            }
        }
        // Set to true when no rows survive the filtering.
        emptyDataObs.set(entries.isEmpty())
        resultLiveData.postValue(entries)
    } catch (e: Exception) {
        WelderexLogApi.nLog(e.message)
    }
}
