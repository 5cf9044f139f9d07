/*
 * Base RecyclerView adapter that inflates rows with data binding and fills them from
 * OcrTranslationInfo items. View type 0 gets the head layout, which shows the item's path; any
 * other type gets the item layout with a check mark, a thumbnail loaded from the path and click
 * listeners. Layout ids, editable state and listener targets come from casting this adapter to
 * BaseItemAdapter and OcrTranslationAdapter, so a concrete subclass must be both. onBindViewHolder
 * recovers each row's binding from its itemView, which works only because onCreateViewHolder
 * inflated it through DataBindingUtil.
 */
package welderex.hub

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.lib.welderex_lib_ocr_recognition.R
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.LayoutImageHeadBinding
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.LayoutImageItemBinding
import com.welderex.lib.ocr.bean.OcrTranslationInfo

/**
 * 基类adapter,做一些view的绑定(头部和普通条目)
 *
 */
abstract class BaseImageAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Exposed as a plain Java field; init sets an empty list, and every element is cast to
     * OcrTranslationInfo when bound.
     */
    @JvmField
    var items: MutableList<Any>? = null
    val context: Context

    init {
        items = ArrayList()
        this.context = context
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows.
        return if (items == null) 0 else items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // RecyclerView's default getItemViewType returns 0 for every position, so rows use the
        // item layout only if a subclass overrides it.
        return if (viewType == 0) {
            val headBinder = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), (this as BaseItemAdapter).headLayoutId, parent, false
            )
            ItemViewHolder(headBinder.root)
        } else {
            val normalBinder = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), (this as BaseItemAdapter).itemLayoutId, parent, false
            )
            ItemViewHolder(normalBinder.root)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType: Int = getItemViewType(position)
        // Returns the binding created by the inflate call in onCreateViewHolder; for a view not
        // inflated through data binding it is null and the row is left unbound.
        val binding: ViewDataBinding? = DataBindingUtil.getBinding(holder.itemView)

        // 头部数据
        if (viewType == 0) {
            val item = items?.get(position)
            if (item != null && binding != null) {
                val head = item as OcrTranslationInfo
                (binding as LayoutImageHeadBinding).title = head.path
                // Head rows pass 1 to ItemClickListener, item rows pass 0.
                binding.root.setOnClickListener(
                    ItemClickListener(
                        this as BaseItemAdapter, holder, 1
                    )
                )
            }
        }
        // 列表数据
        else {
            val item = items?.get(position)
            if (item != null && binding != null) {
                binding as LayoutImageItemBinding
                val image = item as OcrTranslationInfo
                if ((this as OcrTranslationAdapter).isEditable) {
                    binding.ivItemCheck.visibility = View.VISIBLE
                } else binding.ivItemCheck.visibility = View.GONE
                binding.ivItemCheck.setImageResource(if (image.checked) R.drawable.icon_history_select else R.drawable.ic_unselect_circle)

                // The position makes the name unique per row, e.g. row 3 becomes
                // "imageTransition3".
                ViewCompat.setTransitionName(
                    binding.ivHistoryImage,
                    "imageTransition" + holder.absoluteAdapterPosition
                )
                binding.ivHistoryImage.setOnClickListener(
                    ActionClickListener(
                        this as OcrTranslationAdapter, image, 14, holder
                    )
                )
                WelderexAppUiApi.loadFileImage(binding.ivHistoryImage, image.path, R.drawable.retry_btn_default)
                binding.root.setOnClickListener(
                    ItemClickListener(
                        this as BaseItemAdapter, holder, 0
                    )
                )
            }
        }
        // 非常重要，有可能错位的问题
        binding?.executePendingBindings()
    }
}
