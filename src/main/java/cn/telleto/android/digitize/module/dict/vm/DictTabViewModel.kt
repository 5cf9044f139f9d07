package cn.telleto.android.digitize.module.dict.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The dictionary tab of the pad home (MainPadActivity's scope): the word index list the index
 * page loaded and its load status, mirrored here for the other panes of the tab.
 */
class DictTabViewModel : ViewModel() {

    /** The rows of the word index (headers and words). */
    val listLiveData = MutableLiveData<Any?>()

    /** The load status of the word index. */
    val statusLiveData = MutableLiveData<Any?>()
}
