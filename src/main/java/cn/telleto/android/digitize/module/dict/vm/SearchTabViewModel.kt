/*
 * Builds the sectioned study-category list for a search tab on the IO dispatcher and posts it to
 * categoryLiveData. Each index item from DBStudyPlanApi becomes a section whose children are the
 * books its ids resolve to. A section holding the currently selected book is built with
 * showAllChild; every other section is built with createCategoryWithMore. Both take lineCount.
 */
package cn.telleto.android.digitize.module.dict.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.StudyCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyCategorySectionBean
import cn.telleto.android.digitize.repo.database.api.DBStudyPlanApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchTabViewModel : BaseViewModel() {

    val categoryLiveData = MutableLiveData<ArrayList<StudyCategorySectionBean>>()

    /**
     * Cleared at the start of each load, so a load replaces the sections of earlier loads.
     */
    private val categoryItems: ArrayList<StudyCategorySectionBean>? = arrayListOf()

    fun loadStudyCategoryMultiDatas(
        tabType: Int,
        hasDict: Boolean,
        lineCount: Int,
        curSelect: String?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val items = DBStudyPlanApi.loadIndexStructure()
            categoryItems?.clear()
            for (item in items) {
                var expanded = false
                val categoryBean = StudyCategorySectionBean.createByBookStructure(item)
                // Adds the id to the item's own list, so the list returned by loadIndexStructure
                // is changed in place.
                if (item.type == 1) {
                    if (tabType == 302 && hasDict) {
                        item.list?.add("21136")
                    }
                }
                // Ids with no matching book are dropped.
                val children = item.list?.mapNotNull {
                    DBStudyPlanApi.getStudyBookById(it)
                }?.map { book ->
                    StudyCategoryChildBean().apply {
                        bookInfo = book
                        if (book.bookId == curSelect) {
                            expanded = true
                        }
                    }
                }?.toMutableList()
                // Items whose list is null add no section at all.
                children?.apply {
                    categoryBean.list = this
                    categoryItems?.add(
                        if (expanded) categoryBean.showAllChild(lineCount)
                        else categoryBean.createCategoryWithMore(lineCount)
                    )
                }
            }
            categoryLiveData.postValue(categoryItems)
        }
    }
}
