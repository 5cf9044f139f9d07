/*
 * Shows a word's detail as a dialog that hosts one of three child pages: sound, writing or
 * error-prone usage, chosen by the showType argument. setupViews reads the arguments, then sizes
 * and places the window from the display metrics and the x/y offsets. It then creates or reuses
 * the page fragment, sizes the content frame with setContentSize and swaps the page in with
 * replaceFragment. On phones, a non-zero offset in the upper part of the screen anchors the header
 * at that offset with a pointer triangle; otherwise the header is centred with a close button. Any
 * configuration change dismisses the dialog instead of laying it out again.
 */
package cn.telleto.android.digitize.module.dict.view

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import cn.telleto.android.digitize.databinding.LayoutDialogDetailWordShowBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.dict.ui.FragmentShowSoundFragment
import cn.telleto.android.digitize.module.dict.ui.WordShowFallibilityFragment
import cn.telleto.android.digitize.module.dict.ui.WordShowWriteFragment
import cn.telleto.android.digitize.repo.system.ScreenApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import cn.telleto.android.digitize.app.BaseApplication
import welderex.hub.AppContextHolder
import welderex.hub.DensityUtils
import welderex.hub.ConfigOptions

class DetailWordShowDialog : BaseViewBindingDialogFragment<LayoutDialogDetailWordShowBinding>() {

    /**
     * Word id given to whichever page fragment is created or updated; read from the arguments and
     * may stay null.
     */
    var wordId: String? = null
    /**
     * Selects the page: PAGE_SHOW_SOUND, PAGE_SHOW_WRITE or PAGE_SHOW_FALLIBILITY; any other value
     * shows no page at all.
     */
    var showType = PAGE_SHOW_SOUND
    /**
     * Cached page fragments: setupViews reuses an existing one by pushing the new word into it,
     * and clears references to other pages when it switches.
     */
    var soundFragment: FragmentShowSoundFragment? = null
    var writeFragment: WordShowWriteFragment? = null
    var fallibilityFragment: WordShowFallibilityFragment? = null
    /**
     * Handed to the sound page as its soundPlayer every time that page is shown.
     */
    var listener: ConfigOptions? = null
    /**
     * Offsets from the arguments, used as pixel positions: x places the pointer triangle and
     * narrows the tablet window, and y becomes the header's top margin.
     */
    var xOffset = 0f
    var yOffset = 0f

    override fun getTriple() = null


    override fun getLayoutId() = R.layout.layout_dialog_detail_word_show

    override fun initViews() {
        // Taps on the root view itself close the dialog.
        rootView().setOnClickListener { dismiss() }
    }

    /**
     * Sizes the content frame: width is 85% of the screen on phones and 50% on tablets, so 1080 px
     * gives 918 and 2000 px gives 1000. Type 1 gets 380 dp of height and types 2, 3 and 4 get 350
     * dp; any other type, including the sound page, keeps the layout's height. Returns without
     * change when the fragment has no activity.
     */
    fun setContentSize(type: Int) {
        val activity = activity ?: return
        val binding = binding!!
        val params = binding.flContent.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        val screenWidth = resources.displayMetrics.widthPixels
        if (BaseApplication.getInstance().isTabletDevice()) {
            params.width = (0.5 * screenWidth).toInt()
        } else {
            params.width =
                (0.85 * screenWidth).toInt()
        }
        when (type) {
            PAGE_SHOW_WRITE -> params.height =
                DensityUtils.dp2px(activity, 380f)
            PAGE_SHOW_FALLIBILITY, 3, 4 -> params.height =
                DensityUtils.dp2px(activity, 350f)
        }
        binding.flContent.layoutParams = params
    }

    /** Shows [fragment] as the dialog's page (in fl_content). */
    private fun replaceFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // setupViews computes the window size and header position once from the display metrics,
        // so the dialog closes rather than keep a layout built for the old screen.
        dismiss()
    }

    override fun setupViews() {
        arguments?.let {
            wordId = it.getString(WORD_ID)
            it.getString(PARAM_BIANXI_ID)
            // The offsets are stored as Int in the arguments and converted to Float for the layout
            // math.
            showType = it.getInt(PARAM_SHOW_PAGE, PAGE_SHOW_SOUND)
            xOffset = it.getInt(PARAM_DIALOG_OFFSET_X, 0).toFloat()
            yOffset = it.getInt(PARAM_DIALOG_OFFSET_Y, 0).toFloat()
        }

        val dialog = dialog!!
        val window = dialog.window
        val activity = activity
        if (window != null && activity != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //设置动画效果
            window.setWindowAnimations(R.style.popwin_anim_style)
            //设置显示位置
            val params = window.attributes
            //获取屏幕的高度和宽度
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(dm)
            val screenWidth = dm.widthPixels
            val screenHeight = dm.heightPixels
            var offsetX = 0f

            // In landscape the window is narrowed to 4/5 of the width, and the triangle's x is
            // shifted left by 1/10 of the screen width; e.g. 2000x1200 gives offsetX 200 and a
            // window 1600 px wide.
            if (screenWidth > screenHeight) {
                offsetX = screenWidth / 10f
            }

            //向左侧偏移1/10屏宽后, 剩余8/10
            params.width =
                if (screenWidth > screenHeight) (screenWidth * 4) / 5 else screenWidth
            // Tablets instead span from xOffset to the right edge, aligned right, e.g. 2000 - 600
            // = 1400 px, and never show the triangle.
            if (BaseApplication.getInstance().isTabletDevice()) {
                params.width = (dm.widthPixels - xOffset).toInt()
                params.gravity = Gravity.RIGHT
                binding!!.ivTriangle.visibility = View.GONE
            }

            // The window takes the full screen height; the header's margin or centring places the
            // content inside it.
            params.height = dm.heightPixels
            WelderexLogApi.info(TAG, "DialogOffset-Y:$yOffset,ScreenHeight:${dm.heightPixels}")

            //手机需要根据x轴作为Dialog定位,不能使用居中模式
            if ((xOffset != 0f || yOffset != 0f)
                && !BaseApplication.getInstance().isTabletDevice()
                && !(yOffset / dm.heightPixels > 0.35f)
                && !WelderexAppEnvApi.isEducationalDevices()) {
                // Anchored mode needs a phone that is not an educational device and a non-zero
                // offset whose y lies within the top 35% of the screen. yOffset 600 on a 2000 px
                // screen gives 0.3 and anchors; 800 gives 0.4 and centres. Anchored mode has no
                // dimming and no close button, and the header starts at yOffset.
                params.dimAmount = 0.0F

                binding!!.ivClose.hide()
                binding!!.cvHeader.layoutParams = (binding!!.cvHeader.layoutParams as RelativeLayout.LayoutParams).also {
                    it.topMargin = yOffset.toInt()
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // The triangle sits 10 dp left of the touch x, minus the landscape shift: xOffset
                // 500 in portrait at density 3 gives 500 - 0 - 30 = 470.
                binding!!.ivTriangle.x =
                    xOffset - offsetX - DensityUtils.dp2px(activity, 10f)
            } else {
                // Centred mode: phones dim the background by 0.4, tablets not at all, and large
                // screens cap the height at 4/5 of the screen.
                if (!BaseApplication.getInstance().isTabletDevice()) {
                    params.dimAmount = 0.4f
                } else {
                    params.dimAmount = 0.0F
                }
                if (BaseApplication.getInstance().isLargeScreen()) params.height =
                    (dm.heightPixels * 4) / 5
                binding!!.cvHeader.layoutParams =
                    (binding!!.cvHeader.layoutParams as RelativeLayout.LayoutParams).also {
                        it.addRule(RelativeLayout.CENTER_IN_PARENT)
                    }

                binding!!.ivTriangle.visibility = View.GONE
                binding!!.ivClose.show()
            }

            // Reassigning the attributes is what applies the width, height, gravity and dim
            // changes to the window.
            window.attributes = params

            //点击关闭按钮消失
            binding!!.ivClose.setOnClickListener {
                dismiss()
            }
        }
        // Each branch reuses the cached fragment for its page if present and gives it the new
        // word; otherwise it creates one with the word id in its arguments.
        when (showType) {
            PAGE_SHOW_SOUND -> {
                writeFragment = null
                if (soundFragment == null) {
                    val fragment = FragmentShowSoundFragment()
                    val args = Bundle()
                    args.putString(WORD_ID, wordId)
                    fragment.arguments = args
                    soundFragment = fragment
                } else {
                    wordId?.let { involvedWordId ->
                        soundFragment?.updateWord(involvedWordId)
                    }
                }
                soundFragment?.isChallenge = false
                soundFragment?.soundPlayer = listener
                setContentSize(PAGE_SHOW_SOUND)
                soundFragment?.let {
                    replaceFragment(it)
                }
            }
            PAGE_SHOW_WRITE -> {
                soundFragment = null
                if (writeFragment == null) {
                    val fragment = WordShowWriteFragment()
                    val args = Bundle()
                    args.putString(WORD_ID, wordId)
                    fragment.arguments = args
                    writeFragment = fragment
                    writeFragment?.isFreeUsed = true
                } else {
                    writeFragment?.loadWord(wordId)
                }
                writeFragment?.isFreeUsed = false
                setContentSize(PAGE_SHOW_WRITE)
                writeFragment?.let {
                    replaceFragment(it)
                }
            }
            PAGE_SHOW_FALLIBILITY -> {
                soundFragment = null
                writeFragment = null
                if (fallibilityFragment == null) {
                    val fragment = WordShowFallibilityFragment()
                    val args = Bundle()
                    args.putString(WORD_ID, wordId)
                    fragment.arguments = args
                    fallibilityFragment = fragment
                } else {
                    fallibilityFragment?.showWord(wordId)
                }
                setContentSize(PAGE_SHOW_FALLIBILITY)
                fallibilityFragment?.let {
                    replaceFragment(it)
                }
            }
        }
    }

    companion object {
        /**
         * Argument keys and page values; only the page key is public, and the other keys are
         * private to this class.
         */
        const val PARAM_SHOW_PAGE = "showType"
        private const val WORD_ID = "uwid"
        private const val PARAM_BIANXI_ID = "bianxi"
        private const val PAGE_SHOW_SOUND = 0
        private const val PAGE_SHOW_WRITE = 1
        private const val PAGE_SHOW_FALLIBILITY = 2
        private const val PARAM_DIALOG_OFFSET_X = "x_offset"
        private const val PARAM_DIALOG_OFFSET_Y = "y_offset"
        private const val TAG = "DetailWordShowDialog"
    }
}
