/*
 * Binds a list that holds two kinds of row: title rows show a heading, and content rows show a
 * collected word with its pinyin, definition, traditional form, character facts, a sound button
 * and an "index/total" label. convert picks the branch from the class of the holder's binding, so
 * each row's layout decides how its item is cast. Click listeners are built again on every bind
 * and receive this adapter and the current holder. The companion helpers take that same holder and
 * adapter as parameters. totalCount only feeds the position label.
 */
package cn.telleto.android.digitize.module.collection.adapter

import android.view.View
import androidx.core.content.ContextCompat
import cn.telleto.android.digitize.databinding.CollectionSubstanceItemLevelContentBinding
import cn.telleto.android.digitize.databinding.CollectionSubstanceItemTitleBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingMultiItemAdapter
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ClickHandler
import welderex.hub.CollectionItemClickListener
import welderex.hub.ExpandableTitleItem
import welderex.hub.SingletonProvider
import welderex.hub.TempItem

/**
 * Title rows need an ExpandableTitleItem and content rows need a TempItem; any other item reaching
 * a branch fails the unchecked cast in convert.
 */
class CollectionWordContentAdapter : BaseViewBindingMultiItemAdapter<MultiItemEntity>() {
    @JvmField
    var selectedPosition: Int? = null
    @JvmField
    var pendingPosition: Int? = null
    /**
     * This is the denominator of each content row's label, so index 3 with totalCount 20 shows
     * "3/20". It is read at bind time, so rows already on screen keep the old total until they are
     * bound again.
     */
    var totalCount: Int? = null

    companion object {
        // 播放声音
        @JvmStatic
        fun onPlaySoundClick(holder: VBBaseViewHolder<*>, adapter: CollectionWordContentAdapter, item: TempItem) {
            // This expects a content-row holder, and a title-row holder fails the cast. The
            // activity is null when mContext is not a BaseActivity, and uwid is null when the item
            // has no favoriteWord; both reach playSound unchanged.
            val binding = holder.binding as CollectionSubstanceItemLevelContentBinding
            val activity = adapter.mContext as? BaseActivity
            val uwid = item.favoriteWord?.uwid
            BaseViewModel.playSound(activity, binding.playSoundIv, uwid)
        }

        // 隐藏或显示字
        @JvmStatic
        fun setWordVisible(holder: VBBaseViewHolder<*>, visible: Boolean) {
            val binding = holder.binding as CollectionSubstanceItemLevelContentBinding
            // INVISIBLE rather than GONE keeps the space of wordTv reserved in the layout while
            // hideWordTv is shown.
            if (visible) {
                binding.wordTv.visibility = View.VISIBLE
                binding.hideWordTv.visibility = View.GONE
            } else {
                binding.wordTv.visibility = View.INVISIBLE
                binding.hideWordTv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A binding of any other class matches no branch and leaves the row untouched. The item is
     * cast with no null check, so a null item throws in either branch.
     */
    override fun convert(helper: VBBaseViewHolder<*>, item: MultiItemEntity?) {
        when (val binding = helper.binding) {
            is CollectionSubstanceItemTitleBinding -> {
                helper.setText(R.id.head_title, (item as ExpandableTitleItem).title)
            }

            is CollectionSubstanceItemLevelContentBinding -> {
                val contentItem = item as TempItem
                // With no favoriteWord, only the position label and listeners below are updated,
                // so a recycled holder keeps the content, colours and visibilities of whatever
                // word it last showed.
                contentItem.favoriteWord?.let { word ->
                    binding.contentFl.visibility = View.VISIBLE
                    // Here 0 or 1 selects the main font colour and 2 the theme colour. The switch
                    // further down sets the same view again and also covers 3 and 4, so its result
                    // is the one that remains.
                    when (word.familiar) {
                        0, 1 -> {
                            helper.setTextColor(
                                R.id.word_tv,
                                ContextCompat.getColor(mContext, R.color.font_color_main)
                            )
                        }

                        2 -> {
                            helper.setTextColor(
                                R.id.word_tv, ContextCompat.getColor(
                                    mContext, R.color.theme_color
                                )
                            )
                        }
                    }

                    SingletonProvider.getInstance()
                    // The word itself uses the song face, and pinyin and definition use the hei
                    // face, each loaded by asset path through ResourceBuilder on every bind.
                    helper.setTypeface(
                        R.id.word_tv,
                        ResourceBuilder.loadTypeface(
                            "font_21136/song.ttf"
                        )
                    )
                    SingletonProvider.getInstance()
                    helper.setTypeface(
                        R.id.word_pinyin_tv,
                        ResourceBuilder.loadTypeface(
                            "font_21136/hei.ttf"
                        )
                    )
                    SingletonProvider.getInstance()
                    helper.setTypeface(
                        R.id.word_define_tv,
                        ResourceBuilder.loadTypeface(
                            "font_21136/hei.ttf"
                        )
                    )

                    // Values 2, 3 and 4 all give the theme colour. Any value outside 0 to 4
                    // matches no branch, so wordTv keeps the colour from the earlier switch or
                    // from a previous bind.
                    when (word.familiar) {
                        0, 1 -> {
                            helper.setTextColor(
                                R.id.word_tv, ContextCompat.getColor(
                                    mContext, R.color.font_color_main
                                )
                            )
                        }

                        2 -> {
                            helper.setTextColor(
                                R.id.word_tv, ContextCompat.getColor(
                                    mContext, R.color.theme_color
                                )
                            )
                        }

                        3 -> {
                            helper.setTextColor(
                                R.id.word_tv, ContextCompat.getColor(
                                    mContext, R.color.theme_color
                                )
                            )
                        }

                        4 -> {
                            helper.setTextColor(
                                R.id.word_tv, ContextCompat.getColor(
                                    mContext, R.color.theme_color
                                )
                            )
                        }
                    }

                    WelderexLogApi.info(
                        BaseQuickAdapter.TAG,
                        "uwid = ${word.insideData?.uwid}  word = ${word.insideData?.word}"
                    )

                    binding.wordTv.text =
                        WelderexAppStringApi.text2Html(word.insideData?.word)
                    val pinyin = word.insideData?.info?.pinyin
                    // Pinyin is set as plain text, while the word, the definition and the
                    // traditional form go through text2Html.
                    binding.wordPinyinTv.text = pinyin

                    binding.wordDefineTv.text =
                        WelderexAppStringApi.text2Html(word.insideData?.def)
                    val fanyi = word.insideData?.info?.fanyi
                    binding.fantiTv.text = WelderexAppStringApi.text2Html(fanyi)

                    // 音频
                    val loadSummary = word.insideData?.pron
                    // The sound button is shown only when pron is non-null and non-empty. Null or
                    // empty removes it from the layout with GONE.
                    if (loadSummary?.isNotEmpty() == true) {
                        binding.playSoundIv.visibility = View.VISIBLE
                    } else {
                        binding.playSoundIv.visibility = View.GONE
                    }

                    SingletonProvider.getInstance()
                    helper.setTypeface(
                        R.id.ziji,
                        ResourceBuilder.loadTypeface(
                            "font_21136/hei.ttf"
                        )
                    )
                    // The facts line is hidden only when all four of ziji, bushou, bihua and
                    // jiegou are null or empty. If even one is present, the line is shown.
                    if (word.insideData?.info?.ziji.isNullOrEmpty()
                        && word.insideData?.info?.bushou.isNullOrEmpty()
                        && word.insideData?.info?.bihua.isNullOrEmpty()
                        && word.insideData?.info?.jiegou.isNullOrEmpty()
                    ) {
                        binding.ziji.visibility = View.GONE
                    } else {
                        binding.ziji.visibility = View.VISIBLE
                        // Each present field is formatted with its own string resource, given a
                        // trailing space and appended in a fixed order. For example, with only
                        // bushou and bihua set, the line is the bushou part followed by the bihua
                        // part, and each ends in a space.
                        var ziji = ""
                        if (!word.insideData?.info?.ziji.isNullOrEmpty()) {
                            ziji += WelderexAppStringApi.text2Html(
                                String.format(
                                    mContext.getString(R.string.ziji),
                                    word.insideData?.info?.ziji
                                ) + " "
                            )
                        }
                        if (!word.insideData?.info?.bushou.isNullOrEmpty()) {
                            ziji += WelderexAppStringApi.text2Html(
                                String.format(
                                    mContext.getString(R.string.bushou),
                                    word.insideData?.info?.bushou
                                ) + " "
                            )
                        }
                        if (!word.insideData?.info?.bihua.isNullOrEmpty()) {
                            ziji += WelderexAppStringApi.text2Html(
                                String.format(
                                    mContext.getString(R.string.bihua),
                                    word.insideData?.info?.bihua
                                ) + " "
                            )
                        }
                        if (!word.insideData?.info?.jiegou.isNullOrEmpty()) {
                            ziji += WelderexAppStringApi.text2Html(
                                String.format(
                                    mContext.getString(R.string.jiegou),
                                    word.insideData?.info?.jiegou
                                ) + " "
                            )
                        }
                        binding.ziji.text = ziji

                    }

                    binding.labelIv.visibility = View.GONE

                }

                // This runs even when favoriteWord is null and uses the item's own index, not the
                // adapter position.
                binding.itemPosition.text = "${contentItem.index}/$totalCount"

                // Listeners are replaced on each bind so they capture the current holder and item.
                // The settings and play buttons pass 1 and 2 as a final argument, while the whole
                // row uses the other argument order without a number.
                helper.itemView.setOnClickListener(
                    CollectionItemClickListener(helper, this, contentItem)
                )
                binding.wordSetting.setOnClickListener(
                    CollectionItemClickListener(this, helper, contentItem, 1)
                )
                // The word area is the only view here that gets a ClickHandler, built with 4, the
                // holder and this adapter, and it is given no item.
                binding.wordFl.setOnClickListener(
                    ClickHandler(4, helper, this)
                )
                binding.playSoundIv.setOnClickListener(
                    CollectionItemClickListener(this, helper, contentItem, 2)
                )
            }
        }
    }

}
