/*
 * Wraps the generated binding's inflate as a function value for use where a binding factory is
 * expected; the flag is passed on as attachToParent.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.telleto.android.digitize.databinding.ItemLayoutWordShowMultiChnBinding

object WordShowMultiChnAdapterInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    ItemLayoutWordShowMultiChnBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ItemLayoutWordShowMultiChnBinding {
        return ItemLayoutWordShowMultiChnBinding.inflate(p1, p2, p3)
    }
}
