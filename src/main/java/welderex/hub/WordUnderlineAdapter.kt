package welderex.hub

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.LayoutInputUnderlineItemBinding
import cn.telleto.android.digitize.pojo.InputChipInfo

/**
 * The answer slots of the spelling page (ExamTestMultiInputFragment): one underlined cell per
 * letter to type (needLine), fixed cells for the spaces and punctuation of the answer, and a
 * backspace cell after the last slot. A tap on a cell goes to [onInputChanged].
 */
class WordUnderlineAdapter(val context: Context, private val layoutId: Int) :
    RecyclerView.Adapter<WordUnderlineAdapter.SlotHolder>() {

    /** The slots, in answer order; the backspace cell is not one of them. */
    var items: MutableList<InputChipInfo>? = null

    /** A tap on a slot: its text and position; the backspace cell sends "-0-" and -1. */
    var onInputChanged: ((String, Int) -> Unit)? = null

    private val clickHandler = InputItemClickHandler(this)

    fun setData(list: List<InputChipInfo>?) {
        items = list?.toMutableList()
        notifyDataSetChanged()
    }

    /** The position of the first slot to type that is still empty, or -1 when all are filled. */
    fun firstEmptyIndex(): Int = items?.indexOfFirst { it.needLine && it.text.isEmpty() } ?: -1

    override fun getItemCount(): Int = (items?.size ?: 0) + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
        return SlotHolder(binding)
    }

    override fun onBindViewHolder(holder: SlotHolder, position: Int) {
        val binding = holder.binding as? LayoutInputUnderlineItemBinding ?: return
        val item = items?.getOrNull(position)
        binding.setIsLast(item == null)
        binding.setPos(position)
        binding.setWord(item?.text)
        binding.setUnderLine(item?.needLine ?: false)
        binding.setClick(clickHandler)
        binding.executePendingBindings()
    }

    class SlotHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
