package welderex.hub

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.ItemFuluCkxxLayoutBinding
import cn.telleto.android.digitize.module.fulu.vm.FuluCkxxViewModel
import cn.telleto.android.digitize.pojo.FuluCkxxInfo

/**
 * The rows of the appendix list of comparatives (FuluCkxxListFragment): a category header
 * (viewType 0) shows its name; a word row is item_fulu_ckxx_layout, its forms drawn with their
 * sound icons by the view model's wordDefAppendAnimateSound.
 */
class CkxxAdapter(private val context: Context?, private val viewModel: FuluCkxxViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rows: List<FuluCkxxInfo> = emptyList()

    class WordHolder(val binding: ItemFuluCkxxLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class HeaderHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    /** The rows shown (the view model's infoList). */
    fun setNewData(list: List<FuluCkxxInfo>?) {
        rows = list ?: emptyList()
        notifyDataSetChanged()
    }

    /** The row of the header of the category [name]; 0 when there is none. */
    fun getPositionForSection(name: String): Int =
        rows.indexOfFirst { it.viewType == 0 && it.name == name }.coerceAtLeast(0)

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) HeaderHolder(TextView(parent.context))
        else WordHolder(ItemFuluCkxxLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = rows[position]
        when (holder) {
            is HeaderHolder -> holder.title.text = info.name
            is WordHolder -> {
                holder.binding.info = info
                holder.binding.executePendingBindings()
                info.variant?.let {
                    viewModel.wordDefAppendAnimateSound(context ?: holder.itemView.context, holder.binding.tvVariant, it)
                }
            }
        }
    }
}
