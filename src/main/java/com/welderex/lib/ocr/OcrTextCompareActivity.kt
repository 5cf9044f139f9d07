/*
 * Shows a recognised text above its translation and lets the user edit either one. onCreate builds
 * the views in code: a bar with back and edit actions sits over a scrolling column. It then binds
 * them to TextCompareViewModel, so the source shows the newest history entry and the translation
 * shows the first part of the translation pair. floatingBallVisible adds or removes the floating
 * edit ball. The intent extras are read only on a fresh start, so a recreated screen keeps the
 * view model's state and does not translate again.
 */
package com.welderex.lib.ocr

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import com.welderex.framework.base.AppBaseActivity
import com.welderex.lib.ocr.vm.TextCompareViewModel
import com.welderex.lib.welderex_lib_ocr_recognition.R
import welderex.hub.OcrCompareClickListener

/**
 * 原文译文对照：上面是识别出的文字，下面是它的译文；点「编辑」改原文（改完重新翻译）或自己填译文。
 * 原文由 [EXTRA_TEXT] 带来，语言由 [EXTRA_LANG_CODE]（如 "zh_CN"）；记录里存着的译文由 [EXTRA_TRANSLATED] 带来（有就不再请求）。
 */
class OcrTextCompareActivity : AppBaseActivity() {

    companion object {
        const val EXTRA_TEXT = "text"
        const val EXTRA_LANG_CODE = "langCode"
        const val EXTRA_TRANSLATED = "translated"
    }

    val viewModel: TextCompareViewModel by viewModels()

    @JvmField
    val textEditDialog: Lazy<TranslationTextEditDialogFragment> = lazy { TranslationTextEditDialogFragment() }

    private lateinit var sourceView: TextView
    private lateinit var translationView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = resources.displayMetrics.density
        // This is 16 dp in pixels; for example, a density of 2.75 gives 44.
        val pad = (16 * density).toInt()
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val bar = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }
        bar.addView(ImageView(this).apply {
            setImageResource(R.drawable.ic_common_back)
            setPadding(pad, pad, pad, pad)
            setOnClickListener(OcrCompareClickListener(this@OcrTextCompareActivity, 0))
        })
        bar.addView(TextView(this).apply {
            setText(R.string.title_edit)
            setPadding(pad, pad, pad, pad)
            setOnClickListener(OcrCompareClickListener(this@OcrTextCompareActivity, 1))
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { marginStart = pad })
        root.addView(bar)
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, 0, pad, pad)
        }
        sourceView = TextView(this).apply { textSize = 16f }
        translationView = TextView(this).apply {
            textSize = 16f
            setPadding(0, pad, 0, 0)
        }
        content.addView(sourceView)
        content.addView(translationView)
        // A height of 0 with weight 1 lets the scroll area take all the height left under the bar.
        root.addView(ScrollView(this).apply { addView(content) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)

        // An empty history leaves the source text blank.
        viewModel.historyList.observe(this) { list -> sourceView.text = list.lastOrNull()?.textEdit }
        viewModel.translation.observe(this) { translationView.text = it.first }
        viewModel.floatingBallVisible.observe(this) { visible ->
            if (visible) {
                TextTranslateEditorFloatingBall.showWindow(this, android.R.drawable.ic_menu_edit) {
                    // A tap on the ball goes to the same handler, with the same 1, as the edit
                    // text in the bar.
                    OcrCompareClickListener(this, 1).onClick(translationView)
                }
            } else {
                TextTranslateEditorFloatingBall.dismissWindow()
            }
        }

        val text = intent.getStringExtra(EXTRA_TEXT)
        if (savedInstanceState == null && !text.isNullOrEmpty()) {
            viewModel.finalLangCode = intent.getStringExtra(EXTRA_LANG_CODE) ?: viewModel.finalLangCode
            val stored = intent.getStringExtra(EXTRA_TRANSLATED)
            if (stored != null) {
                viewModel.historyList.value = listOf(TextCompareViewModel.TextEditHistory(text))
                // A stored translation is shown directly, with the original as the only history
                // entry, and no request is made.
                viewModel.translation.value = stored to 0
            } else {
                // The request uses the language prefix plus "_auto", so "zh_CN" becomes "zh_auto";
                // a code without '_' is used whole.
                viewModel.translateToCurrentLanguage("${viewModel.finalLangCode.substringBefore('_')}_auto", text)
            }
        }
    }

    override fun onDestroy() {
        // The singleton holds the ball, which sits in this activity's window, so the ball must be
        // removed before the activity goes.
        TextTranslateEditorFloatingBall.dismissWindow()
        super.onDestroy()
    }
}
