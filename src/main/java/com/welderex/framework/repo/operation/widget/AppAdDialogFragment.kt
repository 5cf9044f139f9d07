/*
 * Shows one promotion image in a dialog and records its show, click and dismissal statistics.
 * onCreate reads the ad id and image path from the arguments before the base creation runs.
 * loadAdImage then decodes the file, sizes binding.d to fit the screen, shows the bitmap and
 * counts a show with label "app_02_". A click on the cover counts a click with "app_04_", opens
 * that promotion's view and dismisses. Every dismiss, including one from a failed load, adds
 * "app_03_", and the bitmap decoded here is recycled when the view is destroyed.
 */
package com.welderex.framework.repo.operation.widget

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseViewBindingDialogFragment
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.framework.repo.operation.api.PromotionManager
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppAdDialogBinding
import welderex.hub.IdRes
import welderex.hub.LogUtils
import welderex.hub.PromotionStats

class AppAdDialogFragment : AppBaseViewBindingDialogFragment<AppAdDialogBinding>(),
    View.OnClickListener {

    companion object {
        const val DEFAULT_INT = 0
        private val TAG by lazy { "AppAdDialogFragment" }
    }

    /**
     * Read once per instance and reused by both the close-button choice and the image sizing.
     */
    private val isWearDevices by lazy { WelderexAppUiApi.isWearDevice() }

    /**
     * Public, but onCreate overwrites it whenever arguments exist, leaving it null if
     * "extra_ad_id" is absent.
     */
    var adId: String? = null

    private var adImagePath: String? = null

    /**
     * Kept so onDestroyView recycles the same bitmap that was set into binding.d.
     */
    private var adBitmap: Bitmap? = null

    override fun getWindowParams(): Triple<Int, Int, Float> {
        return Triple(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, .7f
        )
    }

    override fun updateCloseButtons() {
        // All three views share this listener, and onClick tells them apart by view id.
        binding.c.setOnClickListener(this)
        binding.e.setOnClickListener(this)
        binding.d.setOnClickListener(this)

        // binding.c is shown only on a non-wear device in portrait; wear devices and landscape
        // screens get binding.e instead.
        if (!isWearDevices && !WelderexAppUiApi.isScreenLandscape()) {
            binding.c.show()
            binding.e.hide()
        } else {
            binding.c.hide()
            binding.e.show()
        }
    }

    override fun dismiss() {
        // Every dismissal path passes through here, so a cover click or a failed image load also
        // records this label; a null id is sent as an empty string.
        StatisticBuilder.instance.addPrefixedLabel(adId ?: "", "app_03_")
        super.dismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            IdRes.dialog_bottom_close, IdRes.dialog_right_close -> {
                dismiss()
            }
            IdRes.dialog_iv_ad_cover -> {
                LogUtils.appendAndLog(
                    StringBuilder().append(logTag).append("->updatePromotionClickTimes() nid="),
                    adId,
                    WelderexLogApi
                )
                PromotionStats.updateClickTimes(adId)
                StatisticBuilder.instance.addPrefixedLabel(adId ?: "", "app_04_")

                val info = PromotionStats.getPromotionInfo(adId)
                info?.let {
                    PromotionManager.showPromotionView(
                        activity as? AppDispatcherActivity,
                        binding.d,
                        it,
                        null
                    )
                }

                // Dismissed after the promotion view is requested, which also adds the "app_03_"
                // label.
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate so both fields are already set when the base
        // creation work runs.
        arguments?.let { bundle ->
            adId = bundle.getString("extra_ad_id")
            adImagePath = bundle.getString("extra_ad_image_path")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Recycled after the base teardown, then cleared so the field no longer refers to the
        // recycled bitmap.
        WelderexAppUiApi.recycleBitmap(adBitmap)
        adBitmap = null
    }

    override fun loadAdImage() {
        // Dismisses without decoding when the path is null or empty, the file does not exist, or
        // the fragment has no activity.
        if (adImagePath.isNullOrEmpty() || !WelderexAppFileApi.isFileExist(adImagePath) || activity == null) {
            WelderexLogApi.eLog("${logTag} ad adImagePath=$adImagePath activity=$activity file is not exist!")
            dismiss()
        } else {
            // decodeFile returns null for an image it cannot decode, and the trailing elvis then
            // dismisses the dialog.
            adBitmap = BitmapFactory.decodeFile(adImagePath)
            adBitmap?.let { bm ->
                val layoutParam = binding.d.layoutParams
                val dm = resources.displayMetrics
                // Cross-multiplying compares the aspect ratios without integer division. For a
                // 1080x2340 screen and a 500x1500 bitmap, 1500*1080=1,620,000 >
                // 500*2340=1,170,000, so the height becomes 2340*2/3=1560 and the width becomes
                // 1560*500/1500=520.
                if (bm.height * dm.widthPixels > bm.width * dm.heightPixels) {
                    layoutParam.height = dm.heightPixels * 2 / 3
                    layoutParam.width = layoutParam.height * bm.width / bm.height
                } else {
                    // Wider images fill the screen width less a 40dp margin (no margin on wear
                    // devices), and the height keeps the bitmap's ratio.
                    layoutParam.width = dm.widthPixels - WelderexAppUiApi.dip2px(if (isWearDevices) 0f else 40f)
                    layoutParam.height = layoutParam.width * bm.height / bm.width
                }
                binding.d.layoutParams = layoutParam
                binding.d.setImageBitmap(adBitmap)
                LogUtils.appendAndLog(
                    StringBuilder().append(logTag).append("->updateOperationActivitiesShowTimes() nid="),
                    adId,
                    WelderexLogApi
                )
                // The show is counted only once the bitmap is in place.
                PromotionStats.updateShowTimes(adId)
                StatisticBuilder.instance.addPrefixedLabel(adId ?: "", "app_02_")
            } ?: this.dismiss()
        }
    }
}
