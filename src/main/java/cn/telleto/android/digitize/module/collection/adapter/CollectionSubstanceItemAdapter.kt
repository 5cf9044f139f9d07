/*
 * Binds the rows of a two-level expandable list: level-0 rows are title entries with an expand
 * arrow, and level-1 rows show one FavoriteWord either collapsed or expanded. convert picks its
 * branch from the holder's binding type and casts the item to match. For word rows it calls
 * bindWordText and bindExpandedInfo with the row's expanded flag, marks the row whose uwid equals
 * selectedUwid, and sets the familiar icon. Clicks go to listener objects built with this adapter,
 * the holder and the item. selectedUwid must be assigned before any level-1 row binds.
 */
package cn.telleto.android.digitize.module.collection.adapter

import android.view.View

import cn.telleto.android.digitize.databinding.CollectionSubstanceItemLevel0Binding
import cn.telleto.android.digitize.databinding.CollectionSubstanceItemLevel1Binding
import cn.telleto.android.digitize.module.base.BaseViewBindingMultiItemAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.pojo.FavoriteWord
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppStringApi

import welderex.hub.ActionClickListener
import welderex.hub.ClickHandler
import welderex.hub.ExpandableTitleItem
import welderex.hub.FamiliarClickListener
import welderex.hub.FavoriteClickListener
import welderex.hub.TempItem
import welderex.hub.SingletonProvider

/**
 * Holds MultiItemEntity items, but the binding type of each holder, not the item, decides which
 * branch of convert runs. A holder and its item must therefore match, or the casts in convert
 * throw ClassCastException.
 */
class CollectionSubstanceItemAdapter : BaseViewBindingMultiItemAdapter<MultiItemEntity>() {
    /**
     * Null until a level-1 row whose uwid equals selectedUwid is bound; it then holds that
     * holder's layoutPosition. Rows that don't match leave it as it was, so it keeps the last
     * matched position.
     */
    var labelPosition: Int? = null //与 selectedUwid 相同的条目所在位置
    /**
     * Read on every level-1 bind. Because it is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException. An empty value matches no row, so no mark is shown.
     */
    lateinit var selectedUwid: String
    //利用动态数据设置组件各项数据
    fun bindWordText(holder: VBBaseViewHolder<*>, word: FavoriteWord, isTrue: Boolean) {
        // Requires holder.binding to be a CollectionSubstanceItemLevel1Binding, since the cast
        // below throws otherwise. When the binding is null the visibility and text steps are
        // skipped and only the typefaces are applied. isTrue selects the expanded or collapsed
        // text layout.
        val resourceBuilder = ResourceBuilder
        SingletonProvider.getInstance()
        // Typefaces are set again on every bind because holders are recycled. The two headword
        // views get song.ttf and the three pinyin and definition views get hei.ttf.
        holder.setTypeface(
            R.id.word_tv,
            resourceBuilder.loadTypeface("font_21136/song.ttf")
        )
        SingletonProvider.getInstance()
        holder.setTypeface(
            R.id.word_expand_tv,
            resourceBuilder.loadTypeface("font_21136/song.ttf")
        )
        SingletonProvider.getInstance()
        holder.setTypeface(
            R.id.word_pinyin_tv,
            resourceBuilder.loadTypeface("font_21136/hei.ttf")
        )
        SingletonProvider.getInstance()
        holder.setTypeface(
            R.id.word_define_tv,
            resourceBuilder.loadTypeface("font_21136/hei.ttf")
        )
        SingletonProvider.getInstance()
        holder.setTypeface(
            R.id.word_pinyin_expand_tv,
            resourceBuilder.loadTypeface("font_21136/hei.ttf")
        )

        // Expanded layout: the pinyin row and the short definition are hidden. The word and its
        // pinyin go into the *Expand views instead, and the sound button is shown.
        if (isTrue) {
            holder.binding?.apply {
                (this as CollectionSubstanceItemLevel1Binding).pinyinLl.visibility = View.GONE
                this.wordDefineTv.visibility = View.GONE
                this.wordExpandTv.visibility = View.VISIBLE
                this.wordPinyinExpandTv.visibility = View.VISIBLE
                this.wordExpandTv.text = word.insideData?.key
                this.wordPinyinExpandTv.text = word.insideData?.info?.pinyin
                // fantiTv is shown only when fanyi is non-null and non-empty, with its text passed
                // through text2Html. Otherwise it is hidden, so a recycled row doesn't keep an
                // earlier word's text.
                if (!word.insideData?.info?.fanyi.isNullOrEmpty()) {
                    this.fantiTv.visibility = View.VISIBLE
                    this.fantiTv.text = WelderexAppStringApi.text2Html(word.insideData?.info?.fanyi)
                } else {
                    this.fantiTv.visibility = View.GONE
                }

                this.playSoundIv.visibility = View.VISIBLE
            }
        } else {
            // Collapsed layout: fills wordTv, wordPinyinTv and wordDefineTv, shows the pinyin row
            // and definition, and hides the two expanded-only text views.
            holder.binding?.apply {
                (this as CollectionSubstanceItemLevel1Binding).pinyinLl.visibility = View.VISIBLE
                this.wordDefineTv.visibility = View.VISIBLE
                this.wordExpandTv.visibility = View.GONE
                this.wordPinyinExpandTv.visibility = View.GONE
                this.wordTv.text = word.insideData?.key
                this.wordPinyinTv.text = word.insideData?.info?.pinyin
                this.wordDefineTv.text = word.insideData?.def
                if (!word.insideData?.info?.fanyi.isNullOrEmpty()) {
                    this.fantiTv.visibility = View.VISIBLE
                    this.fantiTv.text = WelderexAppStringApi.text2Html(word.insideData?.info?.fanyi)
                } else {
                    this.fantiTv.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills or hides the detail panel of a level-1 row. Like bindWordText, it requires a Level1
     * binding, skips all view changes when the binding is null, and re-applies typefaces on each
     * call.
     */
    fun bindExpandedInfo(holder: VBBaseViewHolder<*>, word: FavoriteWord, isTrue: Boolean) {
        val resourceBuilder = ResourceBuilder
        SingletonProvider.getInstance()
        holder.setTypeface(
            R.id.ziji_tv,
            resourceBuilder.loadTypeface("font_21136/hei.ttf")
        )
        SingletonProvider.getInstance()
        holder.setTypeface(
            R.id.bushou_tv,
            resourceBuilder.loadTypeface("font_21136/hei.ttf")
        )
        SingletonProvider.getInstance()
        holder.setTypeface(
            R.id.bihua_tv,
            resourceBuilder.loadTypeface("font_21136/hei.ttf")
        )
        SingletonProvider.getInstance()
        holder.setTypeface(
            R.id.jiegou_tv,
            resourceBuilder.loadTypeface("font_21136/hei.ttf")
        )
        SingletonProvider.getInstance()
        holder.setTypeface(
            R.id.word_define_expend_tv,
            resourceBuilder.loadTypeface("font_21136/hei.ttf")
        )
        // When expanded, each of ziji, bushou, bihua and jiegou shows its hint and value only when
        // the value is non-null and non-empty. For example, a word with bushou set and bihua empty
        // shows the bushou pair and hides both bihua views.
        if (isTrue) {
            holder.binding?.apply {
                (this as CollectionSubstanceItemLevel1Binding).wordExpandLl.visibility = View.VISIBLE
                if (word.insideData?.info?.ziji.isNullOrEmpty()) {
                    this.zijiHint.visibility = View.GONE
                    this.zijiTv.visibility = View.GONE
                } else {
                    this.zijiHint.visibility = View.VISIBLE
                    this.zijiTv.visibility = View.VISIBLE
                    this.zijiTv.text = word.insideData?.info?.ziji
                }
                if (word.insideData?.info?.bushou.isNullOrEmpty()) {
                    this.bushouHint.visibility = View.GONE
                    this.bushouTv.visibility = View.GONE
                } else {
                    this.bushouHint.visibility = View.VISIBLE
                    this.bushouTv.visibility = View.VISIBLE
                    this.bushouTv.text = word.insideData?.info?.bushou
                }
                if (word.insideData?.info?.bihua.isNullOrEmpty()) {
                    this.bihuaHint.visibility = View.GONE
                    this.bihuaTv.visibility = View.GONE
                } else {
                    this.bihuaHint.visibility = View.VISIBLE
                    this.bihuaTv.visibility = View.VISIBLE
                    this.bihuaTv.text = word.insideData?.info?.bihua
                }
                if (word.insideData?.info?.jiegou.isNullOrEmpty()) {
                    this.jiegouHint.visibility = View.GONE
                    this.jiegouTv.visibility = View.GONE
                } else {
                    this.jiegouHint.visibility = View.VISIBLE
                    this.jiegouTv.visibility = View.VISIBLE
                    this.jiegouTv.text = word.insideData?.info?.jiegou
                }
                // The definition has no hint label, so only its text view toggles.
                if (word.insideData?.def.isNullOrEmpty()) {
                    this.wordDefineExpendTv.visibility = View.GONE
                } else {
                    this.wordDefineExpendTv.visibility = View.VISIBLE
                    this.wordDefineExpendTv.text = word.insideData?.def
                }
                this.wordOperateLl.visibility = View.VISIBLE
            }
        } else {
            // Collapsing only hides wordExpandLl. Its child views keep what the last expanded bind
            // set, and the next expanded bind rewrites all of them.
            holder.binding?.apply {
                (this as CollectionSubstanceItemLevel1Binding).wordExpandLl.visibility = View.GONE
            }
        }
    }

    /**
     * Branches on the holder's binding type; a binding of any other type is left unbound.
     */
    override fun convert(holder: VBBaseViewHolder<*>, item: MultiItemEntity) {
        when (holder.binding) {
            // Level0 是一级标题层级
            is CollectionSubstanceItemLevel0Binding -> {
                holder.binding?.apply {
                    (this as CollectionSubstanceItemLevel0Binding).itemLevel0Ll.visibility = View.VISIBLE
                    // Level-0 rows require an ExpandableTitleItem; any other item type throws
                    // ClassCastException here.
                    val lv0 = item as ExpandableTitleItem
                    val title = lv0.title
                    //根据isExpanded属性设置展开状态
                    if (lv0.isExpanded) {
                        holder.setImageResource(R.id.suggest_header_arrow, R.drawable.ic_arrow_up)
                    } else {
                        holder.setImageResource(R.id.suggest_header_arrow, R.drawable.ic_arrow_down)
                    }
                    if (title.isEmpty()) {
                        holder.setText(R.id.suggest_head_title, "")
                    } else {
                        holder.setText(R.id.suggest_head_title,title)
                    }
                    holder.setText(R.id.suggest_head_sub_title,lv0.subtitle)
                    // The click listener is replaced on every bind, so a recycled holder reports
                    // its current item. It receives the holder, the item, the value 4 and this
                    // adapter.
                    holder.itemView.setOnClickListener(ActionClickListener(holder, lv0, 4, this@CollectionSubstanceItemAdapter))
                }
            }
            // Level1是二级标题层级
            is CollectionSubstanceItemLevel1Binding -> {
                holder.binding?.apply {

                    // Level1 items must be TempItem rows. When word is null, no view in the
                    // row is rebound and no listener is set.
                    val lv1 = item as TempItem
                    val info = lv1.word

                    if (info != null) {
                        // The same expanded flag drives both binders, so the text views and the
                        // detail panel always switch together.
                        if (lv1.expanded) {
                            bindWordText(holder, info, true)
                            bindExpandedInfo(holder, info, true)
                        } else {
                            bindWordText(holder, info, false)
                            bindExpandedInfo(holder, info, false)
                        }
                        // 与 selectedUwid 相同的条目显示标记并记录其位置
                        if (selectedUwid.isNullOrEmpty() || selectedUwid != info.uwid) {
                            (holder.binding as CollectionSubstanceItemLevel1Binding).labelIv.visibility = View.GONE
                            // Non-matching rows hide labelIv and show scb_mark_btn. Both states
                            // are written on every bind so a recycled row never keeps another
                            // row's mark.
                            holder.setImageResource(R.id.label_btn, R.drawable.scb_mark_btn)
                        } else {
                            (holder.binding as CollectionSubstanceItemLevel1Binding).labelIv.visibility = View.VISIBLE
                            // The matching row shows labelIv with scb_mark_btn_off and records its
                            // position; for example, a match bound at layout position 3 sets
                            // labelPosition to 3.
                            holder.setImageResource(R.id.label_btn, R.drawable.scb_mark_btn_off)
                            labelPosition = holder.layoutPosition
                        }
                        // After the icon is set, every click listener is recreated so it holds
                        // this holder and item. The four familiar buttons pass 0, 1, 2 and 3 in
                        // order, and dictWordLl passes 3 to ClickHandler.
                        setFamiliarIcon(holder, info)

                        (holder.binding as CollectionSubstanceItemLevel1Binding).itemContentDetailLl.setOnClickListener(
                            FavoriteClickListener(lv1, this@CollectionSubstanceItemAdapter, holder)
                        )
                        (holder.binding as CollectionSubstanceItemLevel1Binding).labelBtn.setOnClickListener(
                            FavoriteClickListener(this@CollectionSubstanceItemAdapter, lv1, holder)
                        )
                        (holder.binding as CollectionSubstanceItemLevel1Binding).familiarBtn01.setOnClickListener(
                            FamiliarClickListener(
                                lv1,
                                this@CollectionSubstanceItemAdapter,
                                holder,
                                0
                            )
                        )
                        (holder.binding as CollectionSubstanceItemLevel1Binding).familiarBtn02.setOnClickListener(
                            FamiliarClickListener(
                                lv1,
                                this@CollectionSubstanceItemAdapter,
                                holder,
                                1
                            )
                        )
                        (holder.binding as CollectionSubstanceItemLevel1Binding).familiarBtn03.setOnClickListener(
                            FamiliarClickListener(
                                lv1,
                                this@CollectionSubstanceItemAdapter,
                                holder,
                                2
                            )
                        )
                        (holder.binding as CollectionSubstanceItemLevel1Binding).familiarBtn04.setOnClickListener(
                            FamiliarClickListener(
                                lv1,
                                this@CollectionSubstanceItemAdapter,
                                holder,
                                3

                            )
                        )
                        (holder.binding as CollectionSubstanceItemLevel1Binding).dictWordLl.setOnClickListener(
                            ClickHandler(3, this@CollectionSubstanceItemAdapter, lv1)
                        )
                    }
                }
            }
        }
    }

    /**
     * Kept in the companion so code that has only a holder and a FavoriteWord can refresh the icon
     * without an adapter instance.
     */
    companion object {
        fun setFamiliarIcon(holder: VBBaseViewHolder<*>, info: FavoriteWord) {
            // familiar values 0 and 1 share the first icon, and 2, 3 and 4 each get their own. Any
            // other value leaves familiar_iv untouched, so a recycled row keeps its previous icon.
            when (info.familiar) {
                0, 1 -> {
                    holder.setImageResource(R.id.familiar_iv, R.drawable.image_scb_right_familiar01)
                }
                2 -> {
                    holder.setImageResource(R.id.familiar_iv, R.drawable.image_scb_right_familiar02)
                }
                3 -> {
                    holder.setImageResource(R.id.familiar_iv, R.drawable.image_scb_right_familiar03)
                }
                4 -> {
                    holder.setImageResource(R.id.familiar_iv, R.drawable.image_scb_right_familiar04)
                }
                else -> {
                }
            }
        }
    }
}
