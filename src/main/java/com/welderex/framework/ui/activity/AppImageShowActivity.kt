/*
 * Builds a black full-screen page in code, with a zoomable image, minus and plus buttons at the
 * bottom end and a close button at the top end. The image's attacher gets the zoom limits from
 * ZoomConfig. Each button press moves the scale by one step and then enables or disables both
 * buttons against those limits.
 */
package com.welderex.framework.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.image.zoom.ui.WelderexZoomImageView

/**
 * Shows one picture full screen (extra "extra_image_url" for a web picture or "extra_image_path"
 * for a file) that the user can zoom with gestures or the +/- buttons; views built in code.
 */
class AppImageShowActivity : AppBaseActivity() {

    companion object {
        const val EXTRA_IMAGE_URL = "extra_image_url"
        const val EXTRA_IMAGE_PATH = "extra_image_path"
    }

    private val zoomConfig = ZoomConfig()

    override fun onCreate(savedInstanceState: Bundle?) {
        isBindingMode = true
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        val image = WelderexZoomImageView(this)
        image.attacher.minimumScale = zoomConfig.minScale
        image.attacher.maximumScale = zoomConfig.maxScale
        root.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // 48dp, converted to pixels, sizes each square button and the height of the bar.
        val size = WelderexAppUiApi.dip2px(48f)
        fun button(label: String) = TextView(this).apply {
            text = label
            textSize = 24f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        }
        val zoomIn = button("+")
        // The labels use the minus sign and multiplication sign characters rather than an ASCII
        // hyphen and x.
        val zoomOut = button("\u2212")
        val close = button("\u00d7")
        // The scale is checked after it is set. For example, with limits 1 and 3 and a step of 1,
        // two plus presses reach 3 and disable plus.
        zoomIn.setOnClickListener {
            image.scale = image.scale + zoomConfig.scaleStep
            zoomIn.isEnabled = image.scale < zoomConfig.maxScale
            zoomOut.isEnabled = image.scale > zoomConfig.minScale
        }
        zoomOut.setOnClickListener {
            image.scale = image.scale - zoomConfig.scaleStep
            zoomIn.isEnabled = image.scale < zoomConfig.maxScale
            zoomOut.isEnabled = image.scale > zoomConfig.minScale
        }
        // Minus starts disabled, and only a plus press enables it again, through the scale >
        // minScale check.
        zoomOut.isEnabled = false
        close.setOnClickListener { finish() }
        val bar = LinearLayout(this).apply {
            addView(zoomOut, LinearLayout.LayoutParams(size, size))
            addView(zoomIn, LinearLayout.LayoutParams(size, size))
        }
        root.addView(bar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, size, Gravity.BOTTOM or Gravity.END))
        root.addView(close, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END))
        setContentView(root)

        val url = intent.getStringExtra(EXTRA_IMAGE_URL)
        val path = intent.getStringExtra(EXTRA_IMAGE_PATH)
        // A file path takes precedence over a URL when both are given; with neither, the image
        // stays empty.
        when {
            !path.isNullOrEmpty() -> WelderexAppUiApi.loadFileImage(image, path, 0)
            !url.isNullOrEmpty() -> WelderexAppUiApi.loadNetImage(image, url, 0)
        }
    }
}
