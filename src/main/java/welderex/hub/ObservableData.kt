package welderex.hub

import androidx.lifecycle.MutableLiveData

/**
 * The shared "collection changed" signal: each value is the changed page type with true when
 * something was collected. Lists observing it reload their collection state.
 */
class ObservableData : MutableLiveData<Pair<String, Boolean>>()
