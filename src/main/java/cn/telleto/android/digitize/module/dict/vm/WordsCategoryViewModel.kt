package cn.telleto.android.digitize.module.dict.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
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
}
