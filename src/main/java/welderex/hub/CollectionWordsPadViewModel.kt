package welderex.hub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the collected-words page on tablets: login, loading, edit mode, whether the list is
 * empty and whether nothing is selected. The layout reads [loginStatus] and [emptyData], which
 * are the same values as [loginState] and [emptyState].
 */
class CollectionWordsPadViewModel : ViewModel() {
    val loginState = MutableLiveData<Boolean>()
    val needLogin = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val emptyState = MutableLiveData<Boolean>()
    val editMode = MutableLiveData<Boolean>(false)
    val notSelectData = MutableLiveData<Boolean>(true)

    val loginStatus: MutableLiveData<Boolean>
        get() = loginState

    val emptyData: MutableLiveData<Boolean>
        get() = emptyState
}
