/*
 * Wraps the generated LayoutHomeChineseHanziBinding.inflate as a single shared function object, so
 * it can be passed wherever an inflate function of this shape is expected.
 */
package cn.telleto.android.digitize.module.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.telleto.android.digitize.databinding.LayoutHomeChineseHanziBinding

/**
 * 指向 LayoutHomeChineseHanziBinding.inflate 的函数引用
 */
internal object HomeChineseModuleAdapterInflater : (LayoutInflater, ViewGroup?, Boolean) -> LayoutHomeChineseHanziBinding {

    /**
     * Passes all three arguments straight through.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutHomeChineseHanziBinding =
        LayoutHomeChineseHanziBinding.inflate(inflater, parent, attachToParent)
}
