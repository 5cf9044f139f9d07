package welderex.hub

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.LayoutStudyHomeBookItemBinding
import cn.telleto.android.digitize.pojo.StudyMaterialInfo

/**
 * The study list of the study home page (DigitizeStudyFragment): one data-binding row
 * (layout_study_home_book_item) per study product. A row tap goes to [itemClickListener] with the
 * row's position; the row's today-recommend strip opens that product's recommended lesson.
 */
class StudyMaterialHost(val context: Context) : RecyclerView.Adapter<StudyMaterialHost.RowHolder>() {

    /** The rows, in order; the page changes them and notifies the adapter itself. */
    val items: MutableList<StudyMaterialInfo> = ArrayList()

    var itemClickListener: ItemViewCallback? = null

    class RowHolder(val binding: LayoutStudyHomeBookItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Replaces the rows with [list]; the page calls notifyDataSetChanged itself. */
    fun replaceItems(list: List<StudyMaterialInfo>) {
        items.clear()
        items.addAll(list)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutStudyHomeBookItemBinding.inflate(LayoutInflater.from(context), parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val info = items[position]
        holder.binding.setData(info)
        holder.binding.setRemovable(false)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { view ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) itemClickListener?.onItemView(pos, view)
        }
        holder.binding.rlTodayRecommend.setOnClickListener(ClickHandler(27, this, info))
    }
}
