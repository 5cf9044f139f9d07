/*
 * Shows help content in one container, either as a list or as a single HTML page, chosen from the
 * launch intent's extras. Both fragments are cached in fields and reused. getOrCreateHtmlFragment
 * builds the page fragment with arguments the first time, then points the same instance at a new
 * page and reloads it. showHtmlPage sets the toolbar title and swaps the page in, and the back key
 * swaps the list back in when the screen was opened in list mode.
 */
package cn.telleto.android.digitize.module.set.ui

import android.os.Bundle
import android.view.KeyEvent
import cn.telleto.android.digitize.databinding.ActivityCleanWebviewBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppDispatcherActivity

class UsingHelpActivity : BaseViewBindingActivity<ActivityCleanWebviewBinding>() {
    private var listFragment: UsingHelpListFragment? = null
    var webFragment: UsingHelpFragment? = null
    var htmlName: String? = null
    private var htmlTitle: String? = null

    override fun initView() {
        setToolbarTitle(getString(R.string.history_help))
        // -0x1 is the color int 0xFFFFFFFF, opaque white.
        binding.webviewContent.setBackgroundColor(-0x1)
        binding.includeToolbarLayout.ivBack.setOnClickListener { onBackPressed() }
    }
    override fun initData() {

        htmlName = intent.getStringExtra("html_name")
        htmlTitle = intent.getStringExtra("html_title")
        val index = intent.getStringExtra("paper_book_html_index") ?: ""

        // With both a name and a title, the page is "<name>.html" in resource package <name>, so
        // "guide" gives path "guide.html" in package "guide". With only a name, the name itself is
        // the path, the package is original_book_retrieve and the intent's index is passed on.
        // With no name, the list is shown.
        if (htmlName.isNullOrEmpty().not() && htmlTitle.isNullOrEmpty().not()) {
            showHtmlPage(htmlName + ".html", htmlTitle, htmlName)
        } else if (htmlName.isNullOrEmpty().not()) {
            AppDispatcherActivity.switchFragment(
                this,
                R.id.webview_content,
                getOrCreateHtmlFragment(htmlName.toString(), index, "original_book_retrieve"),
                false
            )
        } else {
            AppDispatcherActivity.switchFragment(
                this, R.id.webview_content, getOrCreateListFragment(), false
            )
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_clean_webview

    fun getOrCreateHtmlFragment(
        htmlPath: String,
        inputIndex: String,
        resPackageName: String
    ): UsingHelpFragment {
        if (webFragment == null) {
            val index = if (inputIndex.isEmpty()) "0" else inputIndex
            webFragment = UsingHelpFragment().apply {
                arguments = Bundle().apply {
                    putString("html_path", htmlPath)
                    putString("html_index", index)
                    putString("res_packagename", resPackageName)
                }
            }
        } else {
            // On reuse only the path and package change before the reload. inputIndex is not
            // applied, so the page index stays the one set when the fragment was created.
            webFragment?.let { fragment ->
                fragment.htmlPath = htmlPath
                fragment.resPackageName = resPackageName
                fragment.loadWebPage()
            }
        }
        return webFragment!!
    }


    companion object {
        val defaultFlag = 0
    }

    fun getOrCreateListFragment(): UsingHelpListFragment {
        if (listFragment == null) {
            listFragment = UsingHelpListFragment().also {
                it.arguments=Bundle()
            }
        }
        return listFragment!!
    }

    fun setToolbarTitle(title: String?) {
        binding.includeToolbarLayout.tvToolbarTitle.text = title
    }

    fun showHtmlPage(path: String?, title: String?, resPackageName: String?) {
        setToolbarTitle(title)
        AppDispatcherActivity.switchFragment(
            this, R.id.webview_content, getOrCreateHtmlFragment(path.toString(), "0", resPackageName.toString()), true
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val fragment =
                WelderexAppUiApi.getCurrentFragment(this, R.id.webview_content)
            // Back returns to the list only when the screen was opened without html_name and a
            // page is showing. The page fragment's path is cleared and its web view emptied, and
            // the key is consumed.
            if (fragment != null && htmlName.isNullOrEmpty() && fragment is UsingHelpFragment) {
                AppDispatcherActivity.switchFragment(
                    this,
                    R.id.webview_content,
                    getOrCreateListFragment(),
                    false
                )
                webFragment?.run {
                    htmlPath = null
                    webView?.loadUrl("")
                }
                setToolbarTitle(getString(R.string.dict_use_help))
                return true
            } else {
                // In every other case finishPage is called, and the key still goes on to the
                // default handling.
                finishPage()
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
