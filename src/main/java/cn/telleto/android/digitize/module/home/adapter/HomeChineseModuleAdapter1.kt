package cn.telleto.android.digitize.module.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.telleto.android.digitize.databinding.LayoutHomeChineseHanziBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 指向 LayoutHomeChineseHanziBinding.inflate 的函数引用
 */
internal object HomeChineseModuleAdapter1 : FunctionReferenceImpl(
    3,
    LayoutHomeChineseHanziBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcn/telleto/android/digitize/databinding/LayoutHomeChineseHanziBinding;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> LayoutHomeChineseHanziBinding {

    /**
     * Arity 3 matches the inflater, nullable parent and attach flag; the descriptor string must
     * match the binding's static inflate signature exactly.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutHomeChineseHanziBinding =
        LayoutHomeChineseHanziBinding.inflate(inflater, parent, attachToParent)
}
