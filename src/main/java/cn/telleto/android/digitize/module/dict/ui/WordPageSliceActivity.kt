/*
 * Open BaseActivity subclass that fixes the layout id at 0 and has final, empty init hooks.
 */
package cn.telleto.android.digitize.module.dict.ui

import cn.telleto.android.digitize.module.base.BaseActivity

open class WordPageSliceActivity : BaseActivity() {
    final override fun getLayoutId(): Int {
        return 0
    }

    final override fun initView() {
    }

    final override fun initData() {
    }
}
