/*
 * Hosts the English lookup history screens in the content_fl container. showEnglishFragment
 * creates the list fragment once and swaps it in. Back from any other fragment returns to that
 * list, and back from the list leaves the activity. Each resume reloads the list's data.
 */
package cn.telleto.android.digitize.module.dict.ui

import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.base.AppDispatcherActivity

import welderex.hub.WordSearchViewModelFactory

class LookupHistoryActivity : BaseActivity() {
    var englishFragment: LookupEnglishHistoryFragment? = null
    var editFragment: LookupEnglishHistoryEditFragment? = null
    private val viewModel by lazy {
        ViewModelProvider(this, WordSearchViewModelFactory()).get(WordSearchViewModel::class.java)
    }

    /**
     * Back returns to the history list, or leaves when the list is already shown.
     */
    override fun onBackPressed() {
        if (englishFragment?.isVisible == true) {
            super.onBackPressed()
            return
        }
        showEnglishFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_history_layout
    }

    override fun initData() {
        getIntent()?.getStringExtra("extra_gtype")
        showEnglishFragment()
    }

    /**
     * 添加Fragment 英汉
     */
    fun showEnglishFragment() {
        if (englishFragment == null) {
            // The same instance is reused on every switch, so the list fragment keeps its state
            // and the reference that the edit fragment uses to reload it.
            englishFragment = LookupEnglishHistoryFragment()
        }
        AppDispatcherActivity.switchFragment(this, R.id.content_fl, englishFragment!!, false)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the list whenever the activity returns to the foreground; nothing is reloaded
        // while englishFragment is still null.
        englishFragment?.getData()
    }
}
