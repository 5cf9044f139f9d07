package cn.telleto.android.digitize.module.dict.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.StudyCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyCategorySectionBean
import cn.telleto.android.digitize.repo.database.api.DBStudyPlanApi
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordsCategoryViewModel : BaseViewModel() {

    private var bookSettingJson: String by SharedPreferenceDelegate("052", "")
    private var dictSettingJson: String by SharedPreferenceDelegate("054", "")

    val categoryLiveData: MutableLiveData<Any> = MutableLiveData()

    val listLiveData: MutableLiveData<Any> = MutableLiveData()

    val statusLiveData: MutableLiveData<Any> = MutableLiveData()

    var categoryItems: ArrayList<Any>? = null

    fun loadStudyCategory(
        rootId: Int,
        type: Int,
        curSelect: String
    ) {
        // categoryItems is reset before the background load, so each call starts from an empty
        // list.
        categoryItems = arrayListOf()
        // The category load runs on the IO dispatcher and receives this view model itself.
        viewModelScope.launch(Dispatchers.IO) {
            loadStudyCategoryMultiDatas(
                rootId,
                true,
                this@WordsCategoryViewModel,
                type,
                curSelect)
        }
    }

    /**
     * The book categories of the index book picker, as the search tab builds them: each section
     * of the book structure with its books (type-1 sections of tab 302 also list the dictionary
     * when [hasDict]); a section holding [curSelect] shows all its books, the others [lineCount]
     * and a "more" row. Posted to [vm]'s categoryLiveData; runs on the caller's thread.
     */
    private fun loadStudyCategoryMultiDatas(tabType: Int, hasDict: Boolean, vm: WordsCategoryViewModel, lineCount: Int, curSelect: String?) {
        val items = DBStudyPlanApi.loadIndexStructure()
        val sectionItems = arrayListOf<Any>()
        for (item in items) {
            var expanded = false
            val categoryBean = StudyCategorySectionBean.createByBookStructure(item)
            if (item.type == 1 && tabType == 302 && hasDict) {
                item.list?.add("21136")
            }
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
            children?.apply {
                categoryBean.list = this
                sectionItems.add(
                    if (expanded) categoryBean.showAllChild(lineCount)
                    else categoryBean.createCategoryWithMore(lineCount)
                )
            }
        }
        vm.categoryItems = sectionItems
        vm.categoryLiveData.postValue(sectionItems)
    }
}
