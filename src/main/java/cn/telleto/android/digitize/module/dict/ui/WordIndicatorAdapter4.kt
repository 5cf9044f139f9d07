package cn.telleto.android.digitize.module.dict.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.telleto.android.digitize.databinding.ItemWordPageIndicatorBinding

/**
 * Binding factory for page indicator items; the Boolean is forwarded as attachToParent to the
 * generated inflate.
 */
internal object WordIndicatorAdapter4 : (LayoutInflater, ViewGroup?, Boolean) -> ItemWordPageIndicatorBinding {
    override operator fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): ItemWordPageIndicatorBinding {
        return ItemWordPageIndicatorBinding.inflate(p1, p2, p3)
    }

}
