package com.welderex.framework.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.media.MediaHolder
import com.welderex.framework.repo.media.MediaViewDelegate
import com.welderex.framework.repo.media.pojo.AppMediaInfo

/**
 * The floating bar shown over every page while media plays in the background: cover, titles,
 * previous / play-pause / next. Its views are built in code ([binding] holds them).
 */
class AppFloatingMediaPlayView(context: Context) : FrameLayout(context) {

    /** The bar's views. */
    class Binding(context: Context) {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 48f
            }
        }
        val ivIcon = ShapeableImageView(context)
        val tvName = TextView(context).apply { setTextColor(Color.BLACK); maxLines = 1 }
        val tvTitle = TextView(context).apply { setTextColor(Color.DKGRAY); maxLines = 1 }
        val ivPrev = ImageView(context)
        val ivToggle = ImageView(context)
        val ivNext = ImageView(context)

        init {
            val size = WelderexAppUiApi.dip2px(40f)
            root.addView(ivIcon, LinearLayout.LayoutParams(size, size))
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(tvName)
                addView(tvTitle)
            }
            root.addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            root.addView(ivPrev, LinearLayout.LayoutParams(size, size))
            root.addView(ivToggle, LinearLayout.LayoutParams(size, size))
            root.addView(ivNext, LinearLayout.LayoutParams(size, size))
        }
    }

    val activity: Activity = context as Activity

    val binding = Binding(context)

    /** Set while the bar may show itself when playback starts. */
    @JvmField
    var mRunnableFlag: Boolean = true

    /** True while the hosting page is in the foreground. */
    var isForeground: Boolean = false

    /** 0 collapsed, 1 expanded, 2 menu hidden. */
    private var menuState = 0

    val hideRunnable = Runnable { setMenuState(2) }

    val mediaDelegate: MediaViewDelegate = object : MediaViewDelegate {
        override fun pause() {
            MediaHolder.obtain().isPlaying = false
        }

        override fun updatePlayInfo(mediaInfo: AppMediaInfo) {
            binding.tvName.text = WelderexAppStringApi.text2Html(mediaInfo.mainTitle ?: mediaInfo.parentTitle)
            binding.tvTitle.text = WelderexAppStringApi.text2Html(mediaInfo.title)
            visibility = View.VISIBLE
        }
    }

    init {
        val margin = WelderexAppUiApi.dip2px(12f)
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(margin, margin, margin, margin)
        })
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    }

    fun setMenuState(state: Int) {
        menuState = state
        binding.ivPrev.visibility = if (state == 2) View.GONE else View.VISIBLE
        binding.ivNext.visibility = if (state == 2) View.GONE else View.VISIBLE
    }

    /** Called when playback (re)starts: the controls show again. */
    fun onShowPlay() {
        setMenuState(1)
    }

    /** Puts the bar back at the bottom edge after a configuration change. */
    fun relocation() {
        x = 0f
        (layoutParams as? LayoutParams)?.let {
            it.gravity = Gravity.BOTTOM
            layoutParams = it
        }
    }
}
