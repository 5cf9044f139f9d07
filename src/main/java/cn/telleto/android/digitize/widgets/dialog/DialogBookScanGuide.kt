/*
 * Shows a scan-guide dialog with a cover image and two buttons. Both buttons hand this dialog and
 * a mode number to ScanGuideClickListener: close passes defaultMode (0) and play-video passes 1.
 */
package cn.telleto.android.digitize.widgets.dialog

import cn.telleto.android.digitize.databinding.LayoutDialogBookScanGuideBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.ScanGuideClickListener

class DialogBookScanGuide : BaseViewBindingDialogFragment<LayoutDialogBookScanGuideBinding>() {
    override fun getLayoutId(): Int = R.layout.layout_dialog_book_scan_guide



    override fun getDialogSize(): Triple<Int, Int, Float>? = null

    override fun initViews() {
        binding.ivClose.setOnClickListener(ScanGuideClickListener(this, defaultMode))
        binding.ivPlayVideo.setOnClickListener(ScanGuideClickListener(this, 1))
        //封面
        binding.ivCover.layoutParams.apply {
            // The cover spans the screen width minus 36 dp.
            width =
                WelderexAppUiApi.getScreenWidth(binding.ivCover.context, false) - WelderexAppUiApi.dip2px(36f)
            // Sets a 1920:1080 aspect with integer division. For example, a width of 1044 px gives
            // 1044 * 1080 / 1920 = 587 px.
            height = width * 1080 / 1920
            // Reassigns the params so the new size takes effect.
            binding.ivCover.layoutParams = this
        }
        WelderexAppUiApi.loadResImage(
            binding.ivCover,
            R.drawable.scan_guide_cover,
            false,
            false,
            12,
            false
        )
    }

    override fun initData() {

    }

    companion object {
        private val TAG by lazy { DialogBookScanGuide::class.java.simpleName }

        /**
         * Mode passed to ScanGuideClickListener when the close icon is tapped.
         */
        const val defaultMode = 0
    }

}
