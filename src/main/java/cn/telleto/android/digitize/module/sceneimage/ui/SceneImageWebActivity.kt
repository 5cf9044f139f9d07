/*
 * Declares an activity with layout id 0 whose view and data setup do nothing.
 */
package cn.telleto.android.digitize.module.sceneimage.ui

import cn.telleto.android.digitize.module.base.BaseActivity

class SceneImageWebActivity : BaseActivity() {
    override fun getLayoutId() = 0

    override fun initView() {
    }

    override fun initData() {
    }

}
