/*
 * Activity with empty setup hooks that reports 0 as its layout resource id.
 */
package cn.telleto.android.digitize.module.home.ui

import cn.telleto.android.digitize.module.base.BaseActivity

class CategorySpecialActivity : BaseActivity() {
    override fun getLayoutResId()=0

    override fun initView() {
    }

    override fun initData() {
    }
}
