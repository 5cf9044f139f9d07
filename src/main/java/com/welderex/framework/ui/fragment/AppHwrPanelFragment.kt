/*
 * Handwriting-recognition panel fragment with no binding type; its setup and data hooks do
 * nothing.
 */
package com.welderex.framework.ui.fragment

import com.welderex.framework.base.AppBaseViewBindingFragment

/**
 * 手写识别面板
 */
class AppHwrPanelFragment : AppBaseViewBindingFragment<Any>() {
    override fun initView() {
    }

    override fun bindData() {
    }
}
