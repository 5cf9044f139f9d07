/*
 * A RecyclerView holder that attaches a data binding of type BD to its item view as soon as it is
 * constructed.
 */
package cn.telleto.android.digitize.widgets.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

class BaseDataBindingHolder<out BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {
        init {
            DataBindingUtil.bind<BD>(view)
        }
    }
