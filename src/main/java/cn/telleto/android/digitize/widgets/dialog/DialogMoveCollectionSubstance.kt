/*
 * Moves a set of collected word uwids from one favorite category into another that the user picks.
 * onCreate reads the collection type, the source fid and the uwid list from the arguments.
 * initData loads the categories off the main thread and hands them to updateList, which drops the
 * source category and caps the list height. onClick adds categories, cancels, or confirms;
 * confirming rewrites the word and category rows in one transaction under a lock on the collection
 * dao. It then notifies the helper, may clear the review plan and product of an emptied word
 * category, reports the result through callback and dismisses.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.databinding.LayoutDialogMoveCollectionSubstanceBinding
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import cn.telleto.android.digitize.repo.database.impl.DaoCollectionImplHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.AppDialogs
import welderex.hub.CollectionDao
import welderex.hub.CollectionSelectAdapter
import welderex.hub.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sqlite.database.sqlite.SQLiteDatabase

class DialogMoveCollectionSubstance :
    BaseViewBindingDialogFragment<LayoutDialogMoveCollectionSubstanceBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_move_collection_substance
    }

    /**
     * Filled on the IO dispatcher in initData and read back on Main once withContext returns;
     * updateList later removes entries from this same list.
     */
    var favoriteCategories: MutableList<FavoriteCategory>? = null

    /**
     * Computed on first access and passed as a string filter to every getCollectionCategories call
     * here.
     */
    private val appTypeDtype: Int by lazy {
        WelderexAppEnvApi.getGtypeId()
    }

    /**
     * Removes in place every entry whose fid equals the source fid, so the caller's list changes
     * too; e.g. fids [3,5,7] with fid=5 leave [3,7] on screen. An empty or null result shows the
     * empty view instead.
     */
    private fun updateList(list: MutableList<FavoriteCategory>?) {
        // Removing through the iterator avoids the ConcurrentModificationException that removal
        // inside a for-each loop would raise.
        val iterator = list?.iterator()
        while (iterator != null && iterator.hasNext()) {
            iterator.next().let {
                if (it.fid == fid) {
                    iterator.remove()
                }
            }
        }
        if (list != null && list.size >= 1) {
            binding!!.noneOfCollection.visibility = View.GONE
            binding!!.collectionList.visibility = View.VISIBLE
            adapter?.setNewData(list)
            context?.let { context ->
                val layoutParams = binding!!.collectionList.layoutParams
                val maxHeight = StatusBarHelper.dp2px(context, 480.0f)
                // Resetting to WRAP_CONTENT first lets the list measure its full content, so a cap
                // left from an earlier call does not stick after a reload.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding!!.collectionList.layoutParams = layoutParams
                // The posted block runs after layout, when the measured height is known, and only
                // then limits it to 480dp.
                binding!!.collectionList.post {
                    // The binding can be gone if the view was destroyed before the posted block
                    // ran; the block then does nothing.
                    val list = binding?.collectionList ?: return@post
                    if (list.height > maxHeight) {
                        list.layoutParams = list.layoutParams.apply { height = maxHeight }
                    }
                }
            }
        } else {
            binding!!.noneOfCollection.visibility = View.VISIBLE
            binding!!.collectionList.visibility = View.GONE
        }
    }

    /**
     * Collection type from the arguments, default 1; only type 1 triggers the review plan cleanup
     * after a move.
     */
    var type: Int? = null

    /**
     * Source category; it is hidden from the choices and its rows are marked or deleted on
     * confirm.
     */
    var fid: Int? = null

    /**
     * Created in initView; its data holds the FavoriteCategory items whose isSelect flag picks the
     * target.
     */
    var adapter: CollectionSelectAdapter? = null

    override fun initView() {
        binding!!.addIcon.setOnClickListener(this)
        binding!!.addCollectionBtn.setOnClickListener(this)
        binding!!.cancelBtn.setOnClickListener(this)
        binding!!.sureBtn.setOnClickListener(this)
        binding!!.collectionList
            .setLayoutManager(LinearLayoutManager(context))
        adapter =
            CollectionSelectAdapter(this)
        binding!!.collectionList.setAdapter(adapter)
    }

    /**
     * Uwids to move; it must be non-null when confirming, and an empty list skips the database and
     * reports false.
     */
    var moveUids: ArrayList<String>? = null

    /**
     * Receives true only when the transaction reached setTransactionSuccessful.
     */
    var callback: ((Boolean) -> Unit)? = null

    /**
     * add_icon and add_collection_btn run the same input dialog, cancel_btn dismisses, sure_btn
     * falls through to the move, and any other id returns.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id != R.id.add_icon) {
            if (id != R.id.add_collection_btn) {
                if (id != R.id.cancel_btn) {
                    if (id != R.id.sure_btn) return
                } else {
                    dismiss()
                    return
                }
            } else {
                // createCategory returning null is reported as a duplicate name; on success the
                // list is reloaded from the database and filtered again.
                AppDialogs.showInputDialog(context, R.string.add_collection) { res ->
                val it = res?.toString() ?: ""
                    if (!TextUtils.isEmpty(it)) {
                        val favoriteCategory = DBCollectionApiHolder.helper.createCategory(type!!, it)
                        if (favoriteCategory == null) {
                            WelderexAppUiApi.showToast(R.string.category_add_cateName_is_existing)
                        } else {
                            updateList(
                                DBCollectionApiHolder.helper.getCollectionCategories(type!!, appTypeDtype.toString())
                                    .toMutableList()
                            )
                        }
                    }
                }
                return
            }
        } else {
            AppDialogs.showInputDialog(context, R.string.add_collection) { res ->
                val it = res?.toString() ?: ""
                if (!TextUtils.isEmpty(it)) {
                    val favoriteCategory = DBCollectionApiHolder.helper.createCategory(type!!, it)
                    if (favoriteCategory == null) {
                        WelderexAppUiApi.showToast(R.string.category_add_cateName_is_existing)
                    } else {
                        updateList(
                            DBCollectionApiHolder.helper.getCollectionCategories(type!!, appTypeDtype.toString())
                                .toMutableList()
                        )
                    }
                }
            }

            return
        }
        // The last item with isSelect set wins; with no adapter, or nothing selected, targetFid is
        // null and the user gets a toast.
        val targetFid: Int? = adapter?.data.let {
            if (it is List<*>) {
                it.filterIsInstance<FavoriteCategory>()
                    .lastOrNull { f -> f.isSelect }?.fid
            } else {
                null
            }
        }
        if (targetFid == null) {
            WelderexAppUiApi.showToast(R.string.unselected_target_favorite)
            return
        }
        // These non-null assertions throw if the arguments did not supply the values.
        val collectionType = type!!
        val sourceFid = fid!!
        val uwids = moveUids!!
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
        var success = false
        // move every word to the target category, then mark or remove the source rows
        synchronized(DaoCollectionImplHolder.dao) {
            if (uwids.isNotEmpty()) {
                var database: SQLiteDatabase? = null
                try {
                    AppContextHolder.getAppContext()
                    database = DbApiRegistry.dbApi.getDatabase(true)
                    val ts = WelderexAppEnvApi.getTs()
                    database?.beginTransaction()
                    for (uwid in uwids) {
                        // SQLite's REPLACE drops any row that conflicts on a unique constraint and
                        // inserts this one, so the word ends up in the target with state 2.
                        database?.execSQL(
                            "replace into table_scb_word_new(uid,type,uwid,fid,modify_time,state) VALUES(?,?,?,?,?,?);",
                            arrayOf<Any?>(uid, collectionType, uwid, targetFid, ts, 2)
                        )
                        // Reads the state of the word's row in the source category, or -1 when
                        // there is no such row.
                        val cursor: Cursor? = database?.rawQuery(
                            "select state from table_scb_word_new where uid=? and type=? and fid=? and uwid=?;",
                            arrayOf(uid, collectionType.toString(), sourceFid.toString(), uwid)
                        )
                        val state = if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                            cursor!!.moveToFirst()
                            cursor.getInt(0)
                        } else {
                            -1
                        }
                        WelderexAppDBApi.closeCursor(cursor)
                        // A source row in any state other than 1 is kept as state 3, while state 1
                        // or a missing row leads to a delete; e.g. state 2 becomes 3, state 1 is
                        // removed.
                        if (state >= 0 && state != 1) {
                            database?.execSQL(
                                "update table_scb_word_new set modify_time=?,state=? where uid=? and type=? and fid=? and uwid=?;",
                                arrayOf<Any?>(ts, 3, uid, collectionType, sourceFid, uwid)
                            )
                        } else {
                            database?.execSQL(
                                "delete from table_scb_word_new where uid=? and type=? and fid=? and uwid=?;",
                                arrayOf<Any?>(uid, collectionType, sourceFid, uwid)
                            )
                        }
                    }
                    // Both the source and the target category rows get state 2 and the same
                    // timestamp.
                    database?.execSQL(
                        "update table_scb_categoery_new set modify_time=?, state=? where uid=? and type=? and (fid=? or fid=?);",
                        arrayOf<Any?>(ts, 2, uid, collectionType, sourceFid, targetFid)
                    )
                    database?.setTransactionSuccessful()
                    // Set only after every statement ran, so any exception leaves success false.
                    success = true
                } catch (e: Exception) {
                    // The exception is logged and not rethrown; the dialog still calls back with
                    // false and dismisses.
                    WelderexLogApi.exception(CollectionDao.getLogTag(), e)
                } finally {
                    WelderexAppDBApi.commitTransaction(database)
                }
            }
        }
        if (success) {
            DBCollectionApiHolder.helper.favoriteDataChange(collectionType, targetFid)
            // the source category is empty now: drop its review plan and user product
            if (collectionType == 1 && DBCollectionApiHolder.helper.getWordUwidsInFid(sourceFid)
                    .isEmpty()
            ) {
                // The product id is the source fid plus 60000, e.g. fid 12 gives "60012".
                val productId = (sourceFid + 60000).toString()
                StudyRecordDao.removeReviewPlan(productId)
                DBStudyBookApi.removeUserProduct(productId)
            }
        }
        // All of the database work above runs on the thread that delivered the click, before this
        // callback.
        callback?.invoke(success)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fields are set before super.onCreate; absent arguments leave them null.
        type = arguments?.getInt("type", 1)
        fid = arguments?.getInt("fid", 0)
        moveUids = arguments?.getStringArrayList("move")
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        launch(Dispatchers.Main) {
            showLoading(
                com.daldatia.saas.s2s.R.string.loading,
                true
            )
            withContext(Dispatchers.IO) {
                // The cast result is the same list updateList later filters in place.
                this@DialogMoveCollectionSubstance.favoriteCategories =
                    DBCollectionApiHolder.helper.getCollectionCategories(type!!, appTypeDtype.toString())
                            as MutableList<FavoriteCategory>
            }
            hideLoading()
            updateList(favoriteCategories)
        }
    }

    /**
     * Full width, content height, and 0.7f as the third value the base dialog reads.
     */
    override fun getDialogSize(): Triple<Int, Int, Float>? {
        return Triple(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0.7f
        )
    }
}
