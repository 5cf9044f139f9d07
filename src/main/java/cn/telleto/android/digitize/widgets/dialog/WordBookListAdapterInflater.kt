/*
 * A singleton function object that inflates a LayoutDialogWordBookSortItemBinding wherever a
 * (LayoutInflater, ViewGroup?, Boolean) -> binding factory is expected. It passes the three
 * arguments straight to the generated inflate method, where the Boolean means attach to parent.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.telleto.android.digitize.databinding.LayoutDialogWordBookSortItemBinding

internal object WordBookListAdapterInflater : (LayoutInflater, ViewGroup?, Boolean) -> LayoutDialogWordBookSortItemBinding {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, boolean: Boolean): LayoutDialogWordBookSortItemBinding {
        return LayoutDialogWordBookSortItemBinding.inflate(layoutInflater, viewGroup, boolean)
    }
}
