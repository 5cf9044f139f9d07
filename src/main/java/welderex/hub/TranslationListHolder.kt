package welderex.hub

import android.view.View
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding
import cn.telleto.android.digitize.module.dict.ui.WelderexInputFragment
import cn.telleto.android.digitize.module.exam.fragment.ExamTestSelectionFragment
import cn.telleto.android.digitize.module.lesson.ui.ReviewWordsListFragment
import cn.telleto.android.digitize.pojo.WordIndexHeaderInfo
import cn.telleto.android.digitize.widgets.QuickIndexBar
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.log.api.WelderexLogApi
import com.welderex.media.components.AudioPlayQueueDialog
import com.welderex.media.components.WelderexAudioPlayerDialog
import com.welderex.media.pojo.AppMediaBinInfo

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
/**
 * One class serves several callback roles. The kind chosen at construction decides the branch
 * taken, and the type target must hold: 16 the exam selection page's scroll progress
 * (ExamTestSelectionFragment), 17 the voice input's results (WelderexInputFragment), 26 the
 * letter bar of the review word list (ReviewWordsListFragment); onItemClick, whatever the kind, the
 * rows of the audio play queue (AudioPlayQueueDialog, built with kind 0). A method called on a holder whose
 * target has another type fails with ClassCastException. (The library internals R8 merged in here,
 * and the kinds of hosts absent from the tree, are dropped: DROPPED-KINDS.md.)
 */
class TranslationListHolder : VoiceInputCallback, QuickIndexBar.OnLetterUpdateListener, ItemClickCallback {
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /** Kind 17: the voice panel's backspace removes the character before the cursor. */
    override fun onComplete() {
        with(WelderexInputFragment) { (target as WelderexInputFragment).deleteLastChar() }
    }

    override fun onItemClick(index: Int, item: Any?) {
        val info = item as AppMediaBinInfo
        val dialogHolder = target as AudioPlayQueueDialog
        // Only acts inside a WelderexAudioPlayerDialog. Otherwise the click is ignored and the queue
        // stays open. A null items list plays with a null id.
        if (dialogHolder.getParentFragment() is WelderexAudioPlayerDialog) {
            val dialog = dialogHolder.getParentFragment() as WelderexAudioPlayerDialog
            val adapter = dialogHolder.queueAdapter
            val items = adapter.items
            val clickedId = if (items != null) (items[index] as AppMediaBinInfo?)?.id else null
            dialog.playById(clickedId, dialogHolder.queueSource)
            dialogHolder.dismiss()
        }
    }

    /** Kind 26: the review list's tip disappears when the finger leaves the letter bar. */
    fun hideIndexTip() {
        val fragment = target as ReviewWordsListFragment
        val binding = fragment.binding as FragmentDictIndexBinding
        binding.tvIndexScrollerTip.setVisibility(View.GONE)
    }

    /**
     * Kind 26: the letter under the finger is shown as the tip and the review word list jumps to
     * its section.
     */
    override fun onLetterUpdate(letter: String, pinyinKey: String?, position: Int, first: Boolean) {
        val fragment = target as ReviewWordsListFragment
        val chooseWord = letter
        val binding = fragment.binding as FragmentDictIndexBinding
        binding.tvIndexScrollerTip.setVisibility(View.VISIBLE)
        val binding2 = fragment.binding as FragmentDictIndexBinding
        binding2.tvIndexScrollerTip.setText(chooseWord)
        if ("↑".equals(chooseWord, true)) {
            fragment.layoutManager?.scrollToPosition(0)
        }
        // "#" scans backwards for the last header. With null data, only index 0 is
        // checked.
        if ("#".equals(chooseWord, true)) {
            val adapter = fragment.wordAdapter?.data
            val adapterSize = if (adapter != null) adapter.size else 1
            for (i in adapterSize - 1 downTo 0) {
                if (fragment.wordAdapter?.getItem(i) as MultiItemEntity? is WordIndexHeaderInfo) {
                    fragment.layoutManager?.scrollToPositionWithOffset(i, 0)
                    break
                }
            }
        } else {
            val items = fragment.wordAdapter?.data
            val itemSize = if (items != null) items.size else 0
            // Other letters scroll to the first matching header. With no match the
            // position is left unchanged.
            for (i in 0 until itemSize) {
                val item = fragment.wordAdapter?.getItem(i) as MultiItemEntity?
                if (item is WordIndexHeaderInfo) {
                    val name = item.name!!
                    if (name.contains(chooseWord, false)) {
                        fragment.layoutManager?.scrollToPositionWithOffset(i, 0)
                        break
                    }
                }
            }
        }
    }

    /** Kind 16: once the exam page has scrolled past 10, its loading view is cleared. */
    fun clearExamLoading(progress: Int) {
        // Loading is cleared only after progress passes 10. postValue allows the call from a
        // background thread.
        if (progress > 10) {
            val fragment = target as ExamTestSelectionFragment
            fragment.viewModel.showLoading.postValue(false)
        }
    }

    /** Kind 17: the recognized text goes into the search input. */
    override fun onResult(result: String) {
        val holder = target as WelderexInputFragment
        holder.insertText(result)
        WelderexLogApi.uLog("语音输入:$result")
    }
}
