/*
 * Binds a mixed list of section headers and dictionary words for a word index, registering one
 * view binding per row kind at construction. convert branches on the holder's binding class: a
 * header shows its name and child count, and a word row lazily loads its dictionary entry through
 * the view model, caches it on the item, then fills the key, parent and pos lines, the mastery dot
 * and a key colour taken from the item's cached status. A status of 2 is upgraded to 3 during
 * binding when the current user has a row in table_learning_info. convertPayloads recolours
 * headers only, comparing each against selectedHeaderName, which must already hold the new value
 * when a refresh with payload 776 is issued.
 */
package cn.telleto.android.digitize.module.lesson.adapter

import android.database.Cursor

import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.databinding.ItemWordIndexBinding
import cn.telleto.android.digitize.databinding.LayoutIndexWordHeaderBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingMultiItemAdapter
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.pojo.WordIndexHeaderInfo
import cn.telleto.android.digitize.pojo.WordIndexInfo
import cn.telleto.android.digitize.repo.database.impl.DaoReviewPlanImplHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.DispatchRunnable3
import welderex.hub.SystemRepoProvider
import welderex.hub.ApiInitializer
import welderex.hub.DatabaseHelper
import welderex.hub.StringTools

import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * hideKeyPoint is passed negated to the dot's setGone call and, when true, also skips all status
 * colouring, so every key stays in the main font colour.
 */
class WordIndexAdapter(mutableList: ArrayList<MultiItemEntity>,val viewModel: BaseViewModel, private val hideKeyPoint: Boolean) :
    BaseViewBindingMultiItemAdapter<MultiItemEntity>(mutableList) {
    /**
     * Matched by equality against each header's name when payload 776 arrives; headers that do not
     * match are reset to the main colour.
     */
    var selectedHeaderName: String? = null
    /**
     * Lookup key into the word's fenlei map; when the entry it selects has a changeform, that form
     * becomes the key text and the base word moves to the parent line.
     */
    var fenleiKey: String? = null

    init {
        // Header and word layouts are registered here; both bind methods tell the rows apart by
        // binding class, not by these numbers.
        addViewBinding2(LayoutIndexWordHeaderBinding::inflate,9901)
        addViewBinding2(ItemWordIndexBinding::inflate,9902)
    }

    private val gson = Gson()

    /**
     * dip2px runs once, on first read, and the result is reused after that.
     */
    val margin24Px: Int by lazy {
        WelderexAppUiApi.dip2px(24f)
    }

    val margin44Px: Int by lazy {
        WelderexAppUiApi.dip2px(44f)
    }


    override fun convert(holder: VBBaseViewHolder<*>, item: MultiItemEntity?) {
        val baseHelper = holder
        val info = item
        val binding = baseHelper.binding
        if (binding is LayoutIndexWordHeaderBinding) {
            info as WordIndexHeaderInfo
            baseHelper.setText(R.id.tv_hot_word_header, info.name)
                .setTextColor(R.id.tv_hot_word_header,
                    ContextCompat.getColor(mContext, R.color.font_color_main))
                .setText(R.id.tv_hot_word_number, mContext.getString(R.string.index_head_count, info.childCount))
        } else if (binding is ItemWordIndexBinding) {
            // Nullable cast: a null item reaches the last branch, which shows the adapter position
            // instead.
            val valueInfo = info as WordIndexInfo?

            binding.llKeyContent.post(DispatchRunnable3(8, baseHelper, this))
            if (valueInfo != null) {
                // The loaded entry is stored on the item, so later rebinds skip the lookup; a null
                // result is retried on every bind.
                if (valueInfo.dictWord == null) {
                    valueInfo.dictWord = viewModel.getDictWordByUwid(valueInfo.uwid)
                }
                WelderexLogApi.info("mbp", "word = "+valueInfo.dictWord?.word)
                if (valueInfo.dictWord != null) {
                    baseHelper.setGone(R.id.iv_point, !hideKeyPoint)
                        .setImageResource(R.id.iv_point, if (valueInfo.level == 4){
                            R.drawable.ic_point_mastered
                        }else R.drawable.ic_point_not_mastered)
                    val subWord = valueInfo.dictWord?.fenlei?.get(fenleiKey)
                    // A missing map, a missing key, or an entry without a changeform all take this
                    // branch, which shows the word itself.
                    if (subWord?.changeform == null) {
                        baseHelper.setText(
                            R.id.tv_key,
                            if (valueInfo.dictWord!!.word == null) "" else WelderexAppStringApi.text2Html(valueInfo.dictWord!!.word)
                        )
                        // The parent line is passed true and filled with "→" plus the parent word
                        // when one exists; otherwise it is passed false so a recycled holder does
                        // not keep old text.
                        if (valueInfo.dictWord?.parentWord != null) {
                            baseHelper.setGone(R.id.tv_parent_key, true)
                            baseHelper.setText(
                                R.id.tv_parent_key,
                                if (valueInfo.dictWord?.parentWord == null) "" else WelderexAppStringApi.text2Html(
                                    StringTools.format("→" + valueInfo.dictWord?.parentWord)
                                )
                            )
                        } else {
                            baseHelper.setGone(R.id.tv_parent_key, false)
                        }
                    } else {
                        // For example, a changeform with base word W shows the changeform as the
                        // key and "→W" on the parent line.
                        baseHelper.setText(R.id.tv_key, WelderexAppStringApi.text2Html(subWord.changeform))
                        baseHelper.setText(
                            R.id.tv_parent_key,
                            if (valueInfo.dictWord!!.word == null) "" else WelderexAppStringApi.text2Html(
                                StringTools.format("→" + valueInfo.dictWord!!.word)
                            )
                        )
                        baseHelper.setGone(R.id.tv_parent_key, true)
                    }
                    // For language "z", symbol is preferred, then pinyin, then an empty string;
                    // any other language formats pos into the symbol string resource, with an
                    // empty argument when pos is null.
                    val posSymbol = if (valueInfo.dictWord?.language == "z") {
                        valueInfo.dictWord?.symbol ?: valueInfo.dictWord?.pinyin ?: ""
                    } else mContext.getString(R.string.symbol,  valueInfo.dictWord?.pos?:"")
                    baseHelper.setText(R.id.tv_pos, WelderexAppStringApi.text2Html(posSymbol))
                    // The typeface is loaded through the resource builder on every bind of a word
                    // row.
                    baseHelper.setTypeface(SystemRepoProvider.resourceBuilder().loadTypeface("font_21136/hei.ttf"), R.id.tv_pos)
                    baseHelper.setTypeface(SystemRepoProvider.resourceBuilder().loadTypeface("font_21136/hei.ttf"), R.id.tv_key, R.id.tv_parent_key)
                } else {
                    // Fallback when the entry cannot be loaded: the raw uwid fills the key so the
                    // row is not blank, and the pos and parent lines left by a recycled holder are
                    // cleared.
                    baseHelper.setText(R.id.tv_key, valueInfo.uwid.toString())
                    baseHelper.setGone(R.id.tv_parent_key, false)
                    baseHelper.setText(R.id.tv_pos, "")
                    baseHelper.setImageResource(R.id.iv_point, R.drawable.ic_point_not_mastered)
                    WelderexLogApi.error(TAG, "WordIndexAdapter uwid=${valueInfo.uwid} dictWord is null!")
                }

                // Colouring applies only when the status is above zero and dots are not hidden;
                // every other case falls to the reset at the end, so recycled rows lose old
                // colours.
                if (valueInfo.cacheInfo != null && valueInfo.cacheInfo!!.status > 0 && !hideKeyPoint) {
                    if (valueInfo.cacheInfo!!.status == 2) {
                        // Status 2 becomes 3 once the current user has a learning record for this word
                        val uwid = valueInfo.uwid.toString()
                        val uid: String = WelderexAppAccountApi.getCurrentLoginUserUid()
                        val reviewPlanDao = DaoReviewPlanImplHolder.dao
                        var cursor: Cursor? = null
                        var hasLearningRecord = false
                        try {
                            ApiInitializer.ensureInitialized()
                            // The query runs only when a database is returned; with none, cursor
                            // stays null and the record check is expected to report no record.
                            val database: SQLiteDatabase? = DatabaseHelper.getDatabase(false)
                            if (database != null) {
                                cursor = database.rawQuery(
                                    "select * from table_learning_info where uid=? and uwid =?;",
                                    arrayOf(uid, uwid)
                                )
                            }
                            // Any exception leaves hasLearningRecord false, so the item keeps
                            // status 2 and the query runs again on its next bind.
                            hasLearningRecord = WelderexAppDBApi.isCursorNotEmpty(cursor)
                            WelderexAppDBApi.closeCursor(cursor)
                        } catch (e: Exception) {
                            WelderexLogApi.exception(DaoReviewPlanImplHolder.tag.value, e)
                        } finally {
                            WelderexAppDBApi.closeCursor(cursor)
                        }
                        if (hasLearningRecord) {
                            // Written back to the cached item, so after the upgrade the status is
                            // no longer 2 and this query is not repeated for it.
                            valueInfo.cacheInfo!!.status = 3
                        }
                    }
                    // Status 1 gets the master colour, 3 the learning colour, and 2 or any other
                    // value the main colour; for example, a 2 upgraded above is shown in the
                    // learning colour.
                    when (valueInfo.cacheInfo!!.status) {
                        1 -> {
                            baseHelper.setTextColor(
                                R.id.tv_key,
                                ContextCompat.getColor(mContext, R.color.color_review_master)
                            )
                        }
                        2 -> {
                            baseHelper.setTextColor(
                                R.id.tv_key,
                                ContextCompat.getColor(mContext, R.color.font_color_main)
                            )
                        }
                        3 -> {
                            baseHelper.setTextColor(
                                R.id.tv_key,
                                ContextCompat.getColor(mContext, R.color.color_review_learning)
                            )
                        }
                        else -> {
                            baseHelper.setTextColor(
                                R.id.tv_key,
                                ContextCompat.getColor(mContext, R.color.font_color_main)
                            )
                        }
                    }
                } else {
                    baseHelper.setTextColor(
                        R.id.tv_key,
                        ContextCompat.getColor(mContext, R.color.font_color_main)
                    )
                }
                // Taps on the dot are passed to the adapter's child-click handling, not handled
                // here.
                baseHelper.addOnClickListener(R.id.iv_point)
            } else {
                WelderexLogApi.error(TAG, "WordIndexAdapter info is null")
                // The adapter position is shown so a row with no item still shows some text.
                baseHelper.setText(R.id.tv_key, baseHelper.adapterPosition.toString())
            }
        }
    }

    /**
     * Partial-bind path: it runs instead of convert when payloads are given, so it changes only
     * the header colour and leaves all text as it is.
     */
    override fun convertPayloads(helper: VBBaseViewHolder<*>, item: MultiItemEntity?, payloads: MutableList<Any>) {
        val baseHelper = helper
        val info = item
        payloads.forEach {
            // Payloads other than 776, and non-header rows that receive 776, are ignored.
            when (it) {
                // Header selection changed: highlight the selected header
                776 -> {
                    if (baseHelper.binding is LayoutIndexWordHeaderBinding) {
                        info as WordIndexHeaderInfo
                        if (info.name == selectedHeaderName) {
                            baseHelper.setTextColor(
                                R.id.tv_hot_word_header,
                                ContextCompat.getColor(mContext, R.color.main_red)
                            )
                        } else {
                            baseHelper.setTextColor(
                                R.id.tv_hot_word_header,
                                ContextCompat.getColor(mContext, R.color.font_color_main)
                            )
                        }
                    }
                }
            }
        }
    }

}
