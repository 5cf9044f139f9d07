package cn.telleto.android.digitize.module.dict.view

import android.view.View
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.web.view.WelderexWebView
import welderex.hub.DialogFactory
import welderex.hub.ViewModelFactory
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows a word's stroke animation page. loadingLayout must be assigned before loadSvgFile runs, or
 * the lateinit access throws.
 */
class StrokeAnimViewHolder(val activity: BaseActivity, private val word: String) {

    private val viewModel by lazy {
        ViewModelProvider(activity.viewModelStore, ViewModelFactory()).get(
            WordSearchViewModel::class.java
        )
    }

    private lateinit var loadingLayout: View
    private var webView: WelderexWebView? = null
    private var svgData: String? = null

    suspend fun loadSvgFile() {
        // Uses the installed SVG lexicon when present, otherwise the request API with useLocal
        // set. Either lookup runs on the IO dispatcher.
        val fileData = withContext(Dispatchers.IO) {
            when {
                WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.svg") ->
                    ResourceBuilder.builder.getLexiconDao(".svg")?.query(word)

                else -> RequestApiHolder.api
                    .getSvgContent(word, useLocal = true)
            }
        }
        // Null or empty content shows both the load-error state and a network error dialog.
        if (fileData.isNullOrEmpty()) {
            showLoadError()
            DialogFactory.instance.showNetworkError(activity)
        } else {
            loadingLayout.visibility = View.GONE
            webView?.loadUrl("https://localhost/${WordPageJsInterface.WORD_STROKE_HTML}")
            svgData = fileData
        }
    }
}
