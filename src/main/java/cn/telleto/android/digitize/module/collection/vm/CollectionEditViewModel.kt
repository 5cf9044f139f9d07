/*
 * Holds the state of a collection editing screen. loadScbCategorys reads favorite categories for a
 * type on the IO dispatcher, drops one entry whose fid is 50001 or 50006, and posts the rest to
 * categories. editPage and loginStatus are the same LiveData objects as editable and saveEnabled,
 * so a write through either name reaches observers of both. The tab titles are read once from a
 * string array resource.
 */
package cn.telleto.android.digitize.module.collection.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.repo.database.api.DatabaseApi
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.AppContextHolder
import welderex.hub.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectionEditViewModel : BaseViewModel() {
    val categories = MutableLiveData<List<FavoriteCategory>>()
    val DATAS = mutableMapOf<String, String>()
    val editable = MutableLiveData(false)
    val saveEnabled = MutableLiveData(false)

    /** The pad layout's binding reads the two states as editPage and loginStatus. */
    @JvmField
    val editPage: MutableLiveData<Boolean> = editable
    @JvmField
    val loginStatus: MutableLiveData<Boolean> = saveEnabled

    /** The pad home's page index and search result, relayed by CollectionScbListPadFragment. */
    val innerCategorizeIndex = ObservableField<Any?>()
    val searchResult = ObservableField<Event<Boolean>?>()
    /**
     * The liveData builder runs its block when the value first gets an active observer, so the
     * resource is read lazily.
     */
    val titleList = liveData {
        emit(AppContextHolder.context.resources.getStringArray(R.array.english_array_collection_tabs).toList())
    }
    fun loadScbCategorys(favType: Int ) {
        // This runs on a background thread, which is why the result goes out through postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val list =
                DatabaseApi.favoriteRepository.getCollectionCategories(favType, gtype.toString())
                    .toMutableList()
            // without a match no entry is removed
            val index = list.indexOfFirst {
                it.fid == 50001 || it.fid == 50006
            }
            // Only the first match is removed, so if the list holds both 50001 and 50006 the later
            // one stays.
            if (index >= 0) list.removeAt(index)
            categories.postValue(list)
        }
    }
}
