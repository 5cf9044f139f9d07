package welderex.hub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-wide events of the dictation class pages: [eventLiveData] asks the pages to reload,
 * [quitParentEvent] tells them the parent left the class.
 */
class EventViewModel : ViewModel() {
    val eventLiveData = MutableLiveData<Event<Boolean>>()
    val quitParentEvent = MutableLiveData<Event<Boolean>>()
}
