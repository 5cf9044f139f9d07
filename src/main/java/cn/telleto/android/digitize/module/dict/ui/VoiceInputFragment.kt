/*
 * A voice input panel that sits inside a WelderexInputFragment. It sets up the language choice,
 * the record button and two result lists, and reacts to backspace and toggle taps. The
 * handleAsrResult extension and StartVoiceInputCallback read and write its public fields, so
 * voiceResults, voiceResultAdapter, language and speechListener are state shared across those
 * files. Both RecyclerViews get the same adapter, so one setNewData call updates the compact row
 * and the expanded grid together. The expanded field records which of the two is currently
 * visible.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.FragmentInputVoiceBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.dict.adapter.VoiceInputResultAdapter
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DelegatingListener
import welderex.hub.DensityUtils
import welderex.hub.LanguageCheckListener
import welderex.hub.LogFormatter
import welderex.hub.VoiceInputCallback
import welderex.hub.SpacingItemDecoration
import welderex.hub.VisibilityAnimatorListener

class VoiceInputFragment : BaseViewBindingFragment<FragmentInputVoiceBinding>(), View.OnClickListener {

    /**
     * Null until initViews creates it. Callers use ?. so calls made before that do nothing.
     */
    var voiceResultAdapter: VoiceInputResultAdapter? = null
    /**
     * Set from outside. While it is null, multi-character Chinese results and backspace completion
     * are not forwarded.
     */
    var inputCallback: VoiceInputCallback? = null
    /**
     * False means the single-row horizontal list is shown. Only the toggle button flips it, and
     * only while there are results.
     */
    var expanded: Boolean = false

    /**
     * Created with the fragment and passed to the recognizer on each start, so one listener
     * instance serves every recording.
     */
    val speechListener = VoiceSpeechListener(this)

    /**
     * Scoped to the activity, so other fragments of the same activity share this
     * WordSearchViewModel. It is first touched in handleAsrResult and needs the fragment to be
     * attached.
     */
    val wordSearchViewModel: WordSearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WordSearchViewModel::class.java)
    }

    /**
     * The one list of shown results. It is changed in place and handed to the adapter, never
     * reassigned.
     */
    val voiceResults = ArrayList<String>()

    var language = "zh_cn"

    override fun getLayoutId(): Int = R.layout.fragment_input_voice

    override fun loadFragmentData() {
        // Registered before the check calls below so the initial selection also passes through the
        // listener. RadioGroup.check notifies it when the checked button changes.
        binding.rgLanguage.setOnCheckedChangeListener(LanguageCheckListener(this, 1))

        LogFormatter.log("engVoiceInputLang = ", language, WelderexLogApi, getLogTag())

        // Any value other than "en_us" selects the Chinese button.
        if ("en_us" == language) {
            binding.rgLanguage.check(R.id.rb_eng)
        } else {
            binding.rgLanguage.check(R.id.rb_chinese)
        }
    }

    override fun initViews() {
        // A one-row horizontal grid for the compact result strip.
        binding.rvVoiceResultList.layoutManager = GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false)
        voiceResultAdapter = VoiceInputResultAdapter(R.layout.item_input_voice_chinese, ArrayList())
        voiceResultAdapter?.onItemClickListener = DelegatingListener(this, 18)
        binding.rvVoiceResultList.adapter = voiceResultAdapter
        val builder = ChipsLayoutManager.m(context)
        builder.c = 3
        val manager = builder.d as ChipsLayoutManager
        manager.g = true
        manager.i = 1
        binding.rvVoiceResultListExpand.layoutManager = builder.e()
        // Spacing of 8 dp and 4 dp, converted to pixels for the current screen density.
        binding.rvVoiceResultListExpand.addItemDecoration(
                SpacingItemDecoration(DensityUtils.dp2px(requireContext(), 8f),
                        DensityUtils.dp2px(requireContext(), 4f))
        )
        // Sharing the adapter with rvVoiceResultList keeps both lists on the same voiceResults.
        binding.rvVoiceResultListExpand.adapter = voiceResultAdapter
        binding.ivRecord.setOnTouchListener(RecordTouchListener(this, 1))
        binding.backspace.setOnClickListener(this)
        binding.ivToggle.setOnClickListener(this)

        // With the language switch hidden, the language stays at the field's current value.
        binding.rgLanguage.setVisibility(View.GONE)
    }

    override fun setupViews() {

    }

    /**
     * Backspace uses the theme color while there is something to delete (voice results or search
     * text), and the hint color otherwise. Nothing changes unless the parent is a
     * WelderexInputFragment.
     */
    fun updateBackspaceColor() {
        val hostParent = parentFragment  // 获取输入法

        if (hostParent is WelderexInputFragment) {
            val searchInput = hostParent.searchInput
            val searchString = searchInput?.text.toString()
            var hasResult = false

            // Either source counts: results still on screen, or text already in the host's search
            // field.
            if (voiceResults.isNotEmpty() || searchString.isNotEmpty()) {
                hasResult = true
            }

            if (hasResult) {
                binding.backspace.setColorFilter(
                        getColor(R.color.theme_color)
                )
            } else {
                binding.backspace.setColorFilter(
                        getColor(R.color.font_color_hint)
                )
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backspace -> {
                // Backspace works in two steps. The first press clears the voice results and hides
                // the result row. Later presses act on the search field through
                // inputCallback.onComplete while it has text. With neither, the press does
                // nothing.
                if (voiceResults.isNotEmpty()) {
                    //如果有语音结果，删除语音结果
                    voiceResults.clear()
                    voiceResultAdapter?.setNewData(voiceResults)
                    binding.rlTopContent.setVisibility(View.INVISIBLE)
                    updateBackspaceColor()
                    return
                } else {//如果没有语音结果，处理搜索栏的内容
                    val hostParent = parentFragment  // 获取输入法

                    if (hostParent is WelderexInputFragment) {
                        val searchInput = hostParent.searchInput
                        val searchString = searchInput?.text.toString()

                        if (searchString.isNotEmpty()) {
                            inputCallback?.onComplete()
                            updateBackspaceColor()
                            return
                        }
                    }
                }
            }

            R.id.iv_toggle -> {
                // Toggling is ignored while there are no results, so expanded cannot change on an
                // empty panel.
                if (voiceResults.isNotEmpty()) {
                    // Expanding rotates the arrow to 180 degrees and swaps the compact list for
                    // the expanded one; collapsing reverses both.
                    if (expanded) {
                        expanded = false
                        ViewCompat.animate(binding.ivToggle)
                                .rotation(0.0F)
                                .setInterpolator(DecelerateInterpolator()).start()
                        hideWithSlide(binding.rvVoiceResultListExpand, false)
                        showWithSlide(binding.rvVoiceResultList, true)
                    } else {
                        expanded = true
                        ViewCompat.animate(binding.ivToggle)
                                .rotation(180.0F)
                                .setInterpolator(DecelerateInterpolator()).start()
                        hideWithSlide(binding.rvVoiceResultList, true)
                        showWithSlide(binding.rvVoiceResultListExpand, false)
                    }
                }
            }
            else -> {
            }
        }
    }

    companion object {
        @JvmStatic
        fun showWithSlide(view: RecyclerView, isFromLeft: Boolean) {
            // translationYBy is relative, so each call shifts the view from its current offset.
            // With isFromLeft true it moves up 100 pixels, with false down 100, while it fades in
            // over 300 ms.
            ViewCompat.animate(view)
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(300L)
                    .translationYBy(if (isFromLeft) -100F else 100F)
                    .alpha(1F)
                    .setListener(VisibilityAnimatorListener(1))
                    .start()
        }

        @JvmStatic
        fun hideWithSlide(view: RecyclerView, isToLeft: Boolean) {
            // Fades the view to alpha 0 over 300 ms. Its listener is built with 0 where
            // showWithSlide passes 1.
            ViewCompat.animate(view)
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(300L)
                    .translationYBy(if (isToLeft) -100F else 100F)
                    .translationYBy(if (isToLeft) 100F else -100F)
                    .alpha(0F)
                    .setListener(VisibilityAnimatorListener(0))
                    .start()
        }
    }
}
