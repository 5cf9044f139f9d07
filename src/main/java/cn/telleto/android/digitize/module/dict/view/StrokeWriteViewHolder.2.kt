package cn.telleto.android.digitize.module.dict.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R

import kotlinx.coroutines.launch

class StrokeWriteViewHolder(view: View, val activity: BaseActivity, var word: String) :
    RecyclerView.ViewHolder(view) {

    val image = view.findViewById<ImageView>(R.id.iv_popup_write_image)
    val author = view.findViewById<TextView>(R.id.tv_popup_write_image_author)
    val text = view.findViewById<TextView>(R.id.tv_popup_write_text)

    /**
     * The property initializers above run before this block, so the views are already looked up
     * when loading starts.
     */
    init {
        loadWriteData()
    }

    fun loadWriteData() {
        activity.launch { fetchWriteData(this@StrokeWriteViewHolder) }
    }

}
