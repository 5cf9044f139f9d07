/*
 * Turns a button click into the adapter's item click callback, passing the holder's binding
 * position at click time and its item view; nothing happens without a listener.
 */
package cn.telleto.android.digitize.module.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Lambda

/**
 * 按钮点击时，把条目位置和条目视图交给适配器的点击监听
 */
internal class HomeGamesStudyRowButtonClick(
    val adapter: HomeGamesStudyViewAdapter,
    val holder: RecyclerView.ViewHolder
) : Lambda<Unit>(1), (MaterialButton) -> Unit {

    override fun invoke(it: MaterialButton) {
        adapter.itemClickListener?.onItemView(
            holder.bindingAdapterPosition,
            holder.itemView
        )
    }
}
