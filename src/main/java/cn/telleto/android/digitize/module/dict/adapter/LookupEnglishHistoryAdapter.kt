/*
 * Binds a list of uwids into search-history rows. For each row it looks up the word and pinyin
 * through the view model and queries table_history for the date shown. The fragmentTag given at
 * construction picks the row mode. In main_fragment, rows can swipe to delete and show a collect
 * icon driven by collectedUwids. In edit_fragment, swipe is off and taps toggle entries in
 * selectionMap, reporting through onSelectionChanged. Callers own selectionMap and collectedUwids
 * and should set them before rows bind; replaceCollectedUwids refreshes every row after a change.
 */
package cn.telleto.android.digitize.module.dict.adapter

import android.database.Cursor
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.SwipeMenuLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ApiInitializer
import welderex.hub.DatabaseProvider
import welderex.hub.LookupHistoryLogTag
import welderex.hub.SingletonProvider
import welderex.hub.setClickAction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LookupEnglishHistoryAdapter(val fragmentTag: String?, val viewModel: WordSearchViewModel) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_history_item_adapter) {
    /**
     * Each callback receives the row's uwid; a null callback makes the matching tap do nothing.
     */
    var onWordClickListener: ((String) -> (Unit))? = null
    var onCollectClickListener: ((String) -> (Unit))? = null
    var onDeleteClickListener: ((String) -> (Unit))? = null

    /**
     * Maps uwid to selected state for edit_fragment; a missing entry counts as unselected, and
     * while the map is null a tap records nothing.
     */
    var selectionMap: HashMap<String, Boolean>? = null
    var collectedUwids: ArrayList<String>? = null

    /**
     * Fires after each edit-mode tap with true when any entry is false or the map is null; e.g.
     * {a=true, b=false} gives true, {a=true} gives false.
     */
    var onSelectionChanged : ((hasUnselected: Boolean) -> (Unit))? = null



    /**
     * Reuses the existing list when it has entries, otherwise allocates a new one, so a null or
     * empty argument leaves it empty; notifyDataSetChanged rebinds every row so collect icons
     * match.
     */
    fun replaceCollectedUwids(list: List<String>?) {
        if (collectedUwids != null && collectedUwids!!.isNotEmpty()) {
            collectedUwids?.clear()
        } else {
            collectedUwids = arrayListOf()
        }
        if (list != null && list.isNotEmpty()) {
            collectedUwids!!.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String?) {
        // A null or empty uwid skips all binding, so the row keeps whatever its views last showed.
        if (item.isNullOrEmpty()) {
            return
        }
        val entity: DictWord? = viewModel.getDictWordByUwid(item)

        val selectorImage = holder.getView<ImageView>(R.id.search_history_selector)
        val collectImage = holder.getView<ImageView>(R.id.search_history_collection)
        var swipeView = holder.getView<SwipeMenuLayout>(R.id.swipe_layout)
        val historyItemLL = holder.getView<LinearLayout>(R.id.history_item_ll)

        val contentPyTV = holder.getView<TextView>(R.id.content_sysmbol)
        val timeTV = holder.getView<TextView>(R.id.content_time)
        val contentWordTV = holder.getView<TextView>(R.id.content_word)
        val deleteTV = holder.getView<TextView>(R.id.history_item_delete)

        // Any tag other than these two leaves selector, collect icon and swipe state as the layout
        // or a previous binding left them.
        when (fragmentTag) {
            "main_fragment" -> {
                selectorImage.visibility = View.GONE
                collectImage.visibility = View.VISIBLE
                if (collectedUwids != null && collectedUwids!!.contains(item)) {
                    holder.setImageResource(R.id.search_history_collection, R.drawable.ic_collect_selected)
                } else {
                    holder.setImageResource(R.id.search_history_collection, R.drawable.ic_collect_unselect)
                }
                swipeView.setSwipeEnable(true)
                historyItemLL.setOnClickListener {
                    // Listeners get the row's uwid.
                    onWordClickListener?.invoke(item)
                }
            }

            "edit_fragment" -> {
                holder.setVisible(R.id.search_history_selector,true)
                holder.setVisible(R.id.search_history_collection,false)
                if (selectionMap?.get(item) != null){
                    if (selectionMap?.get(item) == true){
                        holder.setImageResource(R.id.search_history_selector,R.drawable.ic_select_circle)
                    }else{
                        holder.setImageResource(R.id.search_history_selector,R.drawable.ic_unselect_circle)
                    }
                }else{
                    holder.setImageResource(R.id.search_history_selector, R.drawable.ic_unselect_circle)
                }
                swipeView.setSwipeEnable(false)
                historyItemLL.setClickAction {
                    // The tap flips the entry and redraws only this row's icon instead of
                    // notifying the adapter.
                    if (selectionMap?.get(item) == true){
                        selectionMap!![item] = false
                        holder.setImageResource(R.id.search_history_selector,R.drawable.ic_unselect_circle)
                    }else{
                        selectionMap?.put(item,true)
                        holder.setImageResource(R.id.search_history_selector,R.drawable.ic_select_circle)
                    }
                    // containsValue gives null when the map is null, and null != false is true, so
                    // a missing map reports unselected entries.
                    val hasUnselected = selectionMap?.containsValue(false) != false
                    onSelectionChanged?.invoke(hasUnselected)
                }
            }
        }

        // Latest modify time of this word in the user's search history
        var modifyTime: Long? = null
        if (item.isNotEmpty()) {
            val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
            val gtype = WelderexAppEnvApi.getGtypeId().toString()
            // This query runs on every bind of a row; rows whose state is 3 are excluded and
            // results come ordered by modify_time descending.
            var cursor: Cursor? = null
            try {
                ApiInitializer.initialize()
                val database = DatabaseProvider.getDatabase(false)
                cursor = database?.rawQuery(
                    "select * from table_history where uid=? and uwid = ? and gtype = ? and state!=? order by modify_time DESC",
                    arrayOf(uid, item, gtype, "3")
                )
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    while (!cursor.isAfterLast) {
                        modifyTime = cursor.getLong(cursor.getColumnIndex("modify_time"))
                        cursor.moveToNext()
                    }
                }
            } catch (e: Exception) {
                // Any failure is only logged; modifyTime stays null and the time view is hidden
                // below.
                WelderexLogApi.exception(LookupHistoryLogTag.getTag(), e)
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }
        }
        if (modifyTime != null) {
            timeTV.visibility = View.VISIBLE
            val sdr = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            )
            // modify_time is read as seconds and scaled to milliseconds, e.g. 86400 becomes
            // 86400000, before formatting as yyyy-MM-dd in the default locale.
            var time = sdr.format(Date(modifyTime.toLong() * 1000L))
            holder.setText(R.id.content_time, time)
        } else {
            timeTV.visibility = View.GONE
        }


        contentWordTV.typeface = SingletonProvider.resourceBuilder().loadTypeface("font_21136/song.ttf")
        holder.setText(R.id.content_word, WelderexAppStringApi.text2Html(entity?.word))
        contentPyTV.typeface = SingletonProvider.resourceBuilder().loadTypeface("font_21136/hei.ttf")
        // An empty pinyin stays an empty string; otherwise its HTML is converted here, and the
        // toString below drops those spans before a second conversion.
        val pinyin: CharSequence = if (entity?.info?.pinyin.isNullOrEmpty()) {
            ""
        } else {
            WelderexAppStringApi.text2Html(entity?.info?.pinyin)
        }
        holder.setText(
            R.id.content_sysmbol,
            WelderexAppStringApi.text2Html(pinyin.toString())
        )

        // Visibility of the pinyin view follows whether the pinyin is empty.
        holder.setGone(R.id.content_sysmbol, pinyin.isNotEmpty())
        // Listeners are reassigned on each bind so a recycled row reports its current uwid.
        collectImage.setOnClickListener {
            onCollectClickListener?.invoke(item)
        }

        deleteTV.setOnClickListener {
            // The callback runs before the swipe menu closes.
            onDeleteClickListener?.invoke(item)
            swipeView.smoothClose()
        }
    }
}
