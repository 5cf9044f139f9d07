/*
 * Single function object that inflates the word page indicator item binding, so it can be passed
 * wherever a factory taking an inflater, optional parent and attach flag is expected.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.telleto.android.digitize.databinding.ItemWordPageIndicatorBinding

internal object WordIndicatorAdapterInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemWordPageIndicatorBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemWordPageIndicatorBinding {
        return ItemWordPageIndicatorBinding.inflate(inflater, parent, attachToParent)
    }

}
