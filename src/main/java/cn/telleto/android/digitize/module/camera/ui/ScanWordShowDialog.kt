/*
 * Shows one dictionary word in a full-screen dialog: its key text, pinyin, previous and next
 * words, and one of three detail tabs (sound, writing, error-prone) hosted in fl_content. The word
 * is looked up by uwid through the scan view model, which is shared with the activity. initView
 * reads uwid and showType from the arguments and calls updateWord. updateWord fills the header,
 * hides the tab rows whose data is missing, and calls showTab. showTab keeps at most one tab
 * fragment, reuses it for a new word or creates it with a "uwid" argument, sizes the content area
 * and swaps the fragment in.
 */
package cn.telleto.android.digitize.module.camera.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.databinding.LayoutDialogScanWordShowBinding
import cn.telleto.android.digitize.module.base.BaseBindingDialogFragment
import cn.telleto.android.digitize.module.camera.vm.TextScanViewModel
import cn.telleto.android.digitize.module.dict.ui.FragmentShowSoundFragment
import cn.telleto.android.digitize.module.dict.ui.WordShowFallibilityFragment
import cn.telleto.android.digitize.module.dict.ui.WordShowWriteFragment
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.BindingConfig
import welderex.hub.DensityUtils
import welderex.hub.ScanWordClickHandler

class ScanWordShowDialog : BaseBindingDialogFragment<LayoutDialogScanWordShowBinding>() {

    // read and set by the layout's click handler (LayoutDialogScanWordShowBindingImpl)
    @JvmField
    var showType: Int = 0
    /**
     * Taken from the "uwid" argument in initView.
     */
    @JvmField
    var uwId: String? = null
    /**
     * Tab fragments are cached only while their tab is current; showTab and dismiss null the
     * others.
     */
    private var soundFragment: FragmentShowSoundFragment? = null
    private var writeFragment: WordShowWriteFragment? = null
    private var fallibilityFragment: WordShowFallibilityFragment? = null
    /**
     * Copied into soundFragment.isChallenge and writeFragment.isFreeUsed on every showTab; the
     * error-prone tab never receives it.
     */
    var interactive: Boolean = false
    /**
     * Holds the last lookup result and becomes null when the lookup fails, which dismisses the
     * dialog.
     */
    @JvmField
    var currentWord: DictWord? = null

    // The activity-scoped model, shared with the scan page
    private val viewModel: TextScanViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TextScanViewModel::class.java)
    }

    /**
     * A transparent background with a MATCH_PARENT window lets the layout draw its own panel. When
     * the dialog has no window yet, nothing is changed.
     */
    private fun initWindow() {
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.popwin_anim_style)

            val windowParams = window.attributes
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = windowParams
        }
    }


    /**
     * Layout variable 9 receives a ScanWordClickHandler wrapping this dialog.
     */
    override fun getDataBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.layout_dialog_scan_word_show, viewModel).also {
            it.addBindingParam(9, ScanWordClickHandler(this))
        }
    }

    /**
     * Tab 0 gives 350dp, tab 1 gives 360dp and tab 2 gives 340dp, converted to pixels. Any other
     * value only forces the width to MATCH_PARENT. The method does nothing while detached from an
     * activity, and it requires fl_content's parent to be a LinearLayout or the cast throws.
     */
    fun setDialogHeight(showType: Int){
        activity?.apply {
            val dialogLp = binding.flContent.layoutParams as LinearLayout.LayoutParams
            dialogLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            when (showType) {
                0 -> {
                    dialogLp.height = DensityUtils.toPx(this, 350f)
                }

                1 -> {
                    dialogLp.height = DensityUtils.toPx(this, 360f)

                }
                2 -> {
                    dialogLp.height = DensityUtils.toPx(this, 340f)
                }
            }
            binding.flContent.layoutParams = dialogLp
        }

    }


    /**
     * Switching tabs nulls the other two fragments, so returning to a tab builds a new one.
     * Repeating the same tab reuses its fragment. For example, showTab(1, "a") followed by
     * showTab(1, "b") calls loadWord("b") and replaces the content with the same fragment. A type
     * outside 0 to 2 changes nothing.
     */
    fun showTab(type: Int, uwid: String) {
        when (type) {
            0 -> {
                writeFragment = null
                fallibilityFragment = null
                showType = 0
                binding.ivSoundTriangle.visibility = View.VISIBLE
                binding.ivWriteTriangle.visibility = View.INVISIBLE
                binding.ivFallibilityTriangle.visibility = View.INVISIBLE

                if (soundFragment == null) {
                    val bundle = Bundle().also {
                        it.putString("uwid", uwid)
                    }
                    soundFragment = FragmentShowSoundFragment().also {
                        it.arguments = bundle
                    }
                } else {
                    soundFragment?.updateWord(uwid)
                }
                soundFragment?.isChallenge = interactive
                setDialogHeight(0)
                soundFragment?.let { showFragment(it) }

            }
            1 -> {
                soundFragment = null
                fallibilityFragment = null
                showType = 1
                binding.ivSoundTriangle.visibility = View.INVISIBLE
                binding.ivWriteTriangle.visibility = View.VISIBLE
                binding.ivFallibilityTriangle.visibility = View.INVISIBLE
                if (writeFragment == null) {
                    val bundle = Bundle().also {
                        it.putString("uwid", uwid)
                    }
                    writeFragment = WordShowWriteFragment().also {
                        it.arguments = bundle
                        // Overwritten below by interactive, so this value does not last.
                        it.isFreeUsed = true
                    }
                } else {
                    writeFragment?.loadWord(uwid)
                }

                writeFragment?.isFreeUsed = interactive

                setDialogHeight(1)
                writeFragment?.let { showFragment(it) }
            }

            2 -> {
                soundFragment = null
                writeFragment = null
                showType = 2
                binding.ivSoundTriangle.visibility = View.INVISIBLE
                binding.ivWriteTriangle.visibility = View.INVISIBLE
                binding.ivFallibilityTriangle.visibility = View.VISIBLE
                if (fallibilityFragment == null) {
                    val bundle = Bundle().also {
                        it.putString("uwid", uwid)
                    }
                    fallibilityFragment = WordShowFallibilityFragment().also {
                        it.arguments = bundle
                    }
                } else {
                    fallibilityFragment?.showWord(uwid)
                }
                setDialogHeight(2)
                fallibilityFragment?.let { showFragment(it) }
            }
        }
    }

    /**
     * Tab rows are hidden by data. Sound needs a non-empty pron, writing needs pingfen.shuxie, and
     * error-prone needs a non-empty pingfen.yicuo. showTab still opens the requested type even
     * when its row is hidden.
     */
    fun updateWord(type: Int, uwid: String) {
        WelderexLogApi.error(logTag(), "updateWord uwid: $uwid")
        currentWord = viewModel.getDictWordByUwid(uwid, 21003)
        if (currentWord != null) {
            binding.llSound.visibility = if (currentWord?.pron.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.llWrite.visibility = if (currentWord?.pingfen == null || currentWord?.pingfen?.shuxie == null) View.GONE else View.VISIBLE
            binding.llFallibility.visibility = if (currentWord?.pingfen == null || currentWord?.pingfen?.yicuo.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.tvKey.text = WelderexAppStringApi.text2Html(currentWord?.word)
            binding.tvPinyin.text = WelderexAppStringApi.text2Html(currentWord?.info?.pinyin)
            // A missing neighbour shows empty text, and its arrow is tinted base_half_white
            // instead of base_white.
            val prevWord = viewModel.getDictWordByUwid(currentWord?.prev, 21003)
            val nextWord = viewModel.getDictWordByUwid(currentWord?.next, 21003)
            binding.tvPreWord.text = WelderexAppStringApi.text2Html(if (prevWord == null) "" else prevWord.word)
            binding.tvNextWord.text = WelderexAppStringApi.text2Html(if (nextWord != null) nextWord.word else "")
            context?.let {
                binding.ivPreWord.setColorFilter(ContextCompat.getColor(it, if (prevWord == null) R.color.base_half_white else R.color.base_white))
                binding.ivNextWord.setColorFilter(ContextCompat.getColor(it, if (nextWord == null) R.color.base_half_white else R.color.base_white))
            }

            showTab(type, uwid)

        } else {
            WelderexLogApi.error(logTag(), "uwid: $uwid, data is null?")
            // An unknown uwid closes the dialog instead of showing an empty card.
            dismiss()
        }
    }

    /**
     * Dropping the cached fragments makes any later showTab create fresh ones.
     */
    override fun dismiss() {
        soundFragment = null
        writeFragment = null
        fallibilityFragment = null
        super.dismiss()
    }

    /** Shows [fragment] as the dialog's content (fl_content). */
    private fun showFragment(fragment: androidx.fragment.app.Fragment) {
        // commitAllowingStateLoss lets this run after the state is saved without throwing, at the
        // cost that the swap may not survive a restore.
        childFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss()
    }

    override fun initView() {
        initWindow()
        arguments?.let {
            uwId = it.getString("uwid")
            // The tab defaults to 0 (sound) when no showType is given.
            showType = it.getInt("showType", 0)
        }
        updateWord(showType, uwId.toString())

    }

    override fun getTriple(): Triple<*, *, *>? {
        return null
    }
}
