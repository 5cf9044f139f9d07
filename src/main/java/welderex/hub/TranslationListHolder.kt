package welderex.hub

import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding
import cn.telleto.android.digitize.module.dict.ui.SearchTabFragment
import cn.telleto.android.digitize.module.dict.ui.WelderexInputFragment
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.module.exam.fragment.ExamTestSelectionFragment
import cn.telleto.android.digitize.module.lesson.ui.ReviewWordsListFragment
import cn.telleto.android.digitize.pojo.WordIndexHeaderInfo
import cn.telleto.android.digitize.widgets.QuickIndexBar
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.lib.ai.ui.AiDetailEditActivity
import com.welderex.log.api.WelderexLogApi
import com.welderex.media.components.AudioPlayQueueDialog
import com.welderex.media.components.WelderexAudioPlayerDialog
import com.welderex.media.pojo.AppMediaBinInfo
import kotlin.random.Random
import androidx.core.math.MathUtils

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
 * letter bar of the review word list (ReviewWordsListFragment); 2 the AI edit page's speech
 * input, 9 and others the ASR clients' finish signal, the audio queue's row click and the search
 * tab's hide signal. A method called on a holder whose target has another type fails with
 * ClassCastException. (The library internals R8 merged in here are dropped: DROPPED-KINDS.md.)
 */
class TranslationListHolder : SpeechRecognitionCallback, ShowHideCallback, ItemClickCallback, ResultCallback4,
    QuickIndexBar.OnLetterUpdateListener, TabStateCallback {
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    private fun ignoreBeginningOfSpeech() {}

    private fun ignorePartialResults(text: String?, code: Int?) {}

    private fun ignoreVolumeChanged(volume: Double) {}

    private fun ignoreEndOfSpeech() {}

    private fun ignoreReady() {}

    private fun ignoreStart() {}

    private fun ignoreStop() {}

    private fun ignoreError(errorCode: Int) {}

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

    override fun onShow() {
        when (kind) {
            // Kind 9 notifies the Aliyun client. Every other kind assumes a Huawei client.
            9 -> (target as com.welderex.asr.dao.aliyun.AliyunAsrClient).notifyFinished()
            else -> (target as com.welderex.asr.dao.huawei.HuaweiAsrClient).notifyFinished()
        }
    }

    /** Kind 17: the voice panel's backspace removes the character before the cursor. */
    override fun onComplete() {
        with(WelderexInputFragment) { (target as WelderexInputFragment).deleteLastChar() }
    }

    override fun onHide() {
        when (kind) {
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

    override fun onBeginningOfSpeech() {}

    override fun onEndOfSpeech() {}

    override fun onError(errorCode: Int) {}

    override fun onSpeechPartialResults(text: String?, code: Int?) {}

    /**
     * Kind 2 appends only final, non-null results.
     */
    override fun onSpeechRecognizerResult(text: String?, code: Int?) {
        when (kind) {
            2 -> {
                if (text != null) {
                    val holder = target as AiDetailEditActivity
                    holder.viewModel.appendTextContent(text)
                }
            }
        }
    }

    override fun onSpeechVolumeChanged(volume: Double) {
        when (kind) {
            2 -> {
                val holderVoice = target as AiDetailEditActivity
                val data = FloatArray(30)
                data.fill(0f)
                // Maps volume 10..110 onto 0..1, so 60 gives 0.5. The outer bars sit 0.1 to 0.2
                // below base, and the middle ten jitter within ±0.1 of it. With base 0.5 that
                // gives 0.3 to 0.4 outside and 0.4 to 0.6 in the middle.
                val base = MathUtils.clamp((volume.toFloat() - 10f) / 100f, 0.0f, 1.0f)
                for (index in 0 until 10) {
                    data[index] = MathUtils.clamp(base - Random.Default.nextFloat() * 0.1f - 0.1f, 0.0f, base)
                }
                for (index2 in 10 until 20) {
                    data[index2] = MathUtils.clamp(base + Random.Default.nextFloat() * 0.2f - 0.1f, 0.0f, 1.0f)
                }
                for (index3 in 20 until 30) {
                    data[index3] = MathUtils.clamp(base - Random.Default.nextFloat() * 0.1f - 0.1f, 0.0f, base)
                }
                val fragment = holderVoice.voiceInputFragment
                if (fragment != null) {
                    // Failures while updating the visualizer are swallowed, so a view that is not
                    // ready does not break recognition.
                    runCatching {
                        val visualizer = fragment.visualizerView
                        visualizer.levels = data
                        visualizer.invalidate()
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

    override fun onSearchTabHidden(visible: Boolean) {
        // Only the hidden transition closes the search tab.
        if (!visible) {
            val fragment = target as SearchTabFragment
            val activityHolder = fragment.getActivity() as FragmentActivity
            val activity = activityHolder as WordSearchActivity
            activity.closeSearchTab()
        }
    }
}
