package com.welderex.ciku.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.welderex.framework.base.AppBaseActivity
import welderex.hub.ActivityStrokeShowBinding
import welderex.hub.LayoutIds
import welderex.hub.SwitchClickListener

/**
 * The stroke order page of a word: the word's stroke drawing ([EXTRA_SVG], the SVG of its strokes)
 * played stroke by stroke in the stroke animation view; the play button plays it again from the
 * first stroke, the back area closes the page.
 */
class AppStrokeShowActivity : AppBaseActivity() {

    private lateinit var binding: ActivityStrokeShowBinding

    override fun getLayoutId(): Int = LayoutIds.hdb_layout_activity_stroke_show

    override fun initView() {
        binding = ActivityStrokeShowBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        binding.contentBack.setOnClickListener(SwitchClickListener(this, 4))
        binding.ivPlay.setOnClickListener { playStrokes() }
    }

    override fun initData() {
        title = intent.getStringExtra(EXTRA_WORD)
        binding.containerStrokeAnim.loadData(intent.getStringExtra(EXTRA_SVG))
        binding.ivWordStrokeDefault.visibility = View.GONE
        playStrokes()
    }

    private fun playStrokes() {
        val animView = binding.containerStrokeAnim
        animView.resetStroke()
        animView.playStroke(0, null)
        animView.startAnim()
    }

    companion object {
        const val EXTRA_WORD = "extra_word"
        const val EXTRA_SVG = "extra_stroke_svg"

        /** Opens the stroke order page of [word], whose strokes [svg] draws. */
        @JvmStatic
        fun start(context: Context, word: String?, svg: String?) {
            context.startActivity(
                Intent(context, AppStrokeShowActivity::class.java)
                    .putExtra(EXTRA_WORD, word)
                    .putExtra(EXTRA_SVG, svg)
            )
        }
    }
}
