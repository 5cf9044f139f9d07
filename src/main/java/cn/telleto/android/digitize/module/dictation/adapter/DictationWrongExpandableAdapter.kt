/*
 * Shows wrong-word lists as collapsible groups. Each group is a header row with a title and word
 * count, followed by a word-list row that holds its own words adapter and a speaker. The two row
 * kinds are told apart by view type, and convert casts each item to its header or list class.
 * editMode, which isEditable also sets, decides whether list rows show a check selector or get the
 * shared callbackRouter. Replacing the data expands every group.
 */
package cn.telleto.android.digitize.module.dictation.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.AudioImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

import welderex.hub.ActionClickListener
import welderex.hub.EvaluatorControl
import welderex.hub.HubCallbackRouter
import welderex.hub.WrongWordHeaderItem
import welderex.hub.WrongWordListItem

class DictationWrongExpandableAdapter(
        context: BaseActivity,
        data: List<MultiItemEntity> = listOf()
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Each word-list row gets this router outside edit mode and null while editing.
     */
    var callbackRouter: HubCallbackRouter? = null
    //错词单是否编辑模式
    var editMode = false
    var listener: EvaluatorControl? = null

    /** Edit (delete) mode under the name the wrong-words screen sets it by. */
    var isEditable: Boolean
        get() = editMode
        set(value) { editMode = value }

    /** Told when a word of a row is tapped for its sound: (the word, its speaker). */
    var wordListener: ((DictationDetailInfo, AudioImageView?) -> Unit)? = null

    /** Told when a row is long-pressed (the screen then enters delete mode). */
    private var selectionListener: (() -> Unit)? = null

    /**
     * This does the same as assigning wordListener directly and replaces any earlier listener.
     */
    fun setListener(listener: (DictationDetailInfo, AudioImageView?) -> Unit) {
        wordListener = listener
    }

    /**
     * This is the only way to set the private long-press callback.
     */
    fun setSelection(listener: () -> Unit) {
        selectionListener = listener
    }

    /**
     * These are the speaker animation frames, handed to each AudioImageView in convert.
     */
    val hornFrames = intArrayOf(
            R.drawable.ic_sound_dictation_horn1,
            R.drawable.ic_sound_dictation_horn2,
            R.drawable.ic_sound_dictation_horn3
    )

    /** The speaker frames under the name the screen resets a speaker with. */
    val hornDrawables: IntArray
        get() = hornFrames

    /**
     * The activity becomes the base adapter's context. Each layout id doubles as its own view
     * type, which is why convert matches itemViewType against layout ids.
     */
    init {
        mContext = context
        addItemType(R.layout.dictation_wrong_word_item, R.layout.dictation_wrong_word_item)    //错词单名称
        addItemType(R.layout.view_dictation_wrong_item, R.layout.view_dictation_wrong_item)    //错词单word
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            R.layout.view_dictation_wrong_item -> {     //一个错词单的单词列表
                val bean = item as WrongWordListItem
                val mWrongWordRv = helper.getView<RecyclerView>(R.id.rv_dictation_wrong_words_list)
                val mWrongWordImg = helper.getView<ImageView>(R.id.iv_dictation_wrong_selector)
                val mPlayIv = helper.getView<AudioImageView>(R.id.fiv_dictation_wrong_sound)
                mPlayIv.setDrawableArr(hornFrames)
                // Stopping on every bind keeps a recycled speaker from carrying over another row's
                // animation.
                mPlayIv.stopSoundAnimation()
                mWrongWordRv.adapter = bean.wordsAdapter
                // A new row-direction Flexbox manager is installed on each bind, so the item's
                // words run in a row and wrap.
                mWrongWordRv.layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW)

                if (editMode) {     //删除模式
                    mWrongWordImg.visibility = View.VISIBLE

                    //check status
                    if (bean.checked) {
                        mWrongWordImg.setImageResource(R.drawable.ic_check_circle_green_24dp)
                        mWrongWordImg.setColorFilter(ContextCompat.getColor(mContext, R.color.main_red))
                    } else {
                        mWrongWordImg.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp)
                        mWrongWordImg.setColorFilter(ContextCompat.getColor(mContext, R.color.font_color_hint))
                    }
                    // In edit mode only the selector reflects checked, and the row's router is
                    // removed until edit mode ends.
                    bean.callbackRouter = null
                } else {
                    //非删除模式
                    mWrongWordImg.visibility = View.GONE
                    bean.callbackRouter = callbackRouter
                }
                // In this BaseViewHolder, false hides and true shows, so the progress bar is
                // hidden and the speaker is shown. Speaker taps reach the child-click callback.
                helper.setGone(R.id.dictation_wrong_progress_bar, false)
                helper.setGone(R.id.fiv_dictation_wrong_sound, true)
                helper.addOnClickListener(R.id.fiv_dictation_wrong_sound)
                // Returning true consumes the long press, so no ordinary click follows it.
                helper.itemView.setOnLongClickListener {
                    selectionListener?.invoke()
                    true
                }
            }
            R.layout.dictation_wrong_word_item -> {     //错词单名称, 可以折叠的组
                val header = item as WrongWordHeaderItem
                val clz = header.taskInfo
                val title = clz.title
                // The count is the size of the task's body list. A null body throws here.
                val count = clz.body!!.size.toString()
                helper.setText(R.id.suggest_head_title, title)
                helper.setText(R.id.suggest_head_sub_title, count)
                //设置折叠箭头
                if (header.isExpanded) {
                    helper.setImageResource(R.id.suggest_header_arrow, R.drawable.ic_arrow_drop_up_24dp)
                } else {
                    helper.setImageResource(R.id.suggest_header_arrow, R.drawable.ic_arrow_drop_down_24dp)
                }
                helper.itemView.setOnClickListener(ActionClickListener(helper, header, this, 10, false))
            }
        }
    }

    /**
     * Expanding after each replacement means every new list opens fully expanded.
     */
    public override fun setNewData(data: MutableList<MultiItemEntity>?) {
        super.setNewData(data)
        //默认展开
        expandAll()
    }

}
