package welderex.hub

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.ItemFuluIndexBinding
import cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel
import cn.telleto.android.digitize.pojo.FuluIndexInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAuthApi

/**
 * The rows of an appendix word list (FuluWordsListFragment): section headers (viewType 0, their
 * name) and words (viewType 1, item_fulu_index: the entry and whether the appendix is bought; a
 * word that is neither free nor bought shows locked). A tap on a word goes to [itemCallback]; on a
 * locked word it offers the purchase instead.
 */
class FuluWordsAdapter(val context: Context?, val parentViewModel: FuluStudyViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<FuluIndexInfo>? = null

    var itemCallback: OnItemClickCallback? = null

    /** The section name the index bar points at. */
    @JvmField
    var selectedName: String? = null

    /** Shows [list] (the rows the index view model posts); anything else shows nothing. */
    fun setList(list: Any?) {
        items = (list as? List<*>)?.filterIsInstance<FuluIndexInfo>()?.toMutableList()
        notifyDataSetChanged()
    }

    /** Binds every row again (the bought state and the rows' learnt marks may have changed). */
    fun refresh() {
        notifyDataSetChanged()
    }

    fun getItem(position: Int): FuluIndexInfo? = items?.getOrNull(position)

    /**
     * A collection change (uwid, collected): the word's row takes [levelCode] as its level when
     * collected, 0 when not.
     */
    fun parseAndUpdateLevel(change: Any?, levelCode: Int) {
        val pair = change as? Pair<*, *> ?: return
        val uwid = pair.first as? String ?: return
        val collected = pair.second == true
        items?.forEachIndexed { index, info ->
            if (info.uwid == uwid || info.bianxiWord?.uwid == uwid) {
                info.bianxiWord?.level = if (collected) levelCode else 0
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int = getItem(position)?.viewType ?: 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val header = LayoutInflater.from(parent.context).inflate(R.layout.layout_index_fulu_header, parent, false) as LinearLayout
            val title = TextView(parent.context)
            header.addView(title)
            HeaderHolder(header, title)
        } else {
            val binding: ItemFuluIndexBinding = DataBindingUtil.inflate(inflater, R.layout.item_fulu_index, parent, false)
            WordHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (holder) {
            is HeaderHolder -> holder.title.text = item.name
            is WordHolder -> {
                holder.binding.setFulu(item)
                holder.binding.setAuth(item.isFree || WelderexAppAuthApi.isAuthorize("5410816", true))
                holder.binding.executePendingBindings()
                holder.itemView.setOnClickListener { view ->
                    val pos = holder.bindingAdapterPosition
                    val tapped = getItem(pos) ?: return@setOnClickListener
                    // A paid word of an appendix not bought only offers the purchase.
                    if (!tapped.isFree && !WelderexAppAuthApi.isAuthorize("5410816", true)) {
                        AppDialogs.showPurchase(view.context as? FragmentActivity, parentViewModel.searchResult)
                        return@setOnClickListener
                    }
                    val activity = view.context as? Activity
                    val options = if (activity != null) {
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "fulu_word_$pos")
                    } else ActivityOptionsCompat.makeBasic()
                    itemCallback?.onItemClick(tapped, pos, options)
                }
            }
        }
    }

    class HeaderHolder(view: LinearLayout, val title: TextView) : RecyclerView.ViewHolder(view)

    class WordHolder(val binding: ItemFuluIndexBinding) : RecyclerView.ViewHolder(binding.root)
}
