/*
 * Shows a horizontal, full-screen gallery of images passed in through intent extras. initView sets
 * the window flags and the close button. initData reads the image list, the start position, the
 * display type, the scale type and the touch-to-finish flag, then hands them to ImageAdapter. It
 * then scrolls to the start position and hides the indicator.
 */
package cn.telleto.android.digitize.module.set.ui

import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import cn.telleto.android.digitize.databinding.ActivityShowImagesBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.pojo.InsideImage
import cn.telleto.android.digitize.swg_xhzd_21003.R

class ImageShowActivity : BaseViewBindingActivity<ActivityShowImagesBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    private var imageAdapter: ImageAdapter? = null

    override fun initData() {
        imageAdapter = ImageAdapter(this)
        binding.recycleView.layoutManager =
            LinearLayoutManager(currentActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.recycleView.adapter = imageAdapter
        val type = intent.getIntExtra("extra_type", 0)
        val imageType = intent.getIntExtra("IMAGE_SCALETYPE", -1)
        // An IMAGE_SCALETYPE value of 1 gives FIT_XY and 2 gives FIT_CENTER; 0, a missing extra
        // (-1) or any other value gives CENTER_INSIDE.
        val scaleType = when (imageType) {
            0 -> ImageView.ScaleType.CENTER_INSIDE
            1 -> ImageView.ScaleType.FIT_XY
            2 -> ImageView.ScaleType.FIT_CENTER
            else -> ImageView.ScaleType.CENTER_INSIDE
        }
        val position = intent.getIntExtra("extra_postion", 0)
        // Callers must supply extra_images, because a null value fails this non-null cast.
        val images = intent.getSerializableExtra("extra_images") as List<InsideImage>
        // Snapping is attached only when there are two or more images, so that the list settles on
        // one image after each swipe.
        if (images.size > 1) {
            LinearSnapHelper().attachToRecyclerView(binding.recycleView)
        }
        imageAdapter?.setImages(
            images,
            type,
            scaleType,
            intent.getBooleanExtra("extra_support_touch_finish", false)
        )
        binding.recycleView.scrollToPosition(position)
        binding.indicator.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_show_images
    }

    override fun initView() {
        // FLAG_FULLSCREEN is merged into the current flags instead of replacing them, so flags
        // that are already set are kept.
        val params = window.attributes
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = params
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    /** A lifted finger closes the page when the images support touch-to-finish (welderex.hub.ActionTouchListener kind 2). */
    fun onTouchUp() {
        finish()
    }
}
