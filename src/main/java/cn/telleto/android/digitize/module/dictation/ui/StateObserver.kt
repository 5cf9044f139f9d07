package cn.telleto.android.digitize.module.dictation.ui

import android.view.View
import androidx.lifecycle.Observer
import welderex.hub.Event

/**
 * The state observers of the dictation pages, told apart by [kind]:
 * 0 DictationAutoplayFragment — the "next word" event: false plays the next word of the list;
 * 1 DictationLoadingFragment — the microphone check: once it succeeded, listening for the spoken
 *   ready command starts (with the hint timer);
 * 5 DictationWorkListActivity — edit mode: the rows show their check marks and the delete button
 *   shows while editing.
 */
class StateObserver(private val host: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = host as DictationAutoplayFragment
                val finished = (value as Event<*>?)?.getContentIfNotHandled() as Boolean? ?: return
                if (!finished) {
                    fragment.playNextWord()
                }
            }
            1 -> {
                val fragment = host as DictationLoadingFragment
                val ready = (value as Event<*>?)?.getContentIfNotHandled() as Boolean? ?: return
                if (ready) {
                    fragment.startSpeechRecognition()
                    fragment.startTimeOutTimer()
                }
            }
            else -> {
                val activity = host as DictationWorkListActivity
                val editing = value as Boolean? == true
                activity.adapter.selectMode = editing
                activity.dataBinding.btnDictationWorkDelete.visibility = if (editing) View.VISIBLE else View.GONE
                activity.adapter.notifyDataSetChanged()
            }
        }
    }
}
