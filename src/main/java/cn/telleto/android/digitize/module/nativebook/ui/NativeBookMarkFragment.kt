/*
 * Shows the current user's bookmarks for the view model's dictId and lets a tap on one move the
 * reader to that page. initViews sets up the list and its click listener. loadFragmentData reads
 * bookmark rows from the local database, newest modify_time first, and turns each stored page
 * number into full page data through a lexicon lookup. It then hands the results to the adapter
 * and shows the empty text when none remain.
 */
package cn.telleto.android.digitize.module.nativebook.ui

import android.database.Cursor
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentNativeBookIndexBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.nativebook.adapter.NativeBookMarkAdapter
import cn.telleto.android.digitize.module.nativebook.repo.NativeBookSource
import cn.telleto.android.digitize.module.nativebook.vm.NativeBookViewModel
import cn.telleto.android.digitize.pojo.BookPageInsideData
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.log.api.WelderexLogApi
import unnamed.ApiInitializer
import welderex.hub.DatabaseProvider

class NativeBookMarkFragment : BaseViewBindingFragment<FragmentNativeBookIndexBinding>(){

    /**
     * Taken from the activity's ViewModelProvider, so this fragment shares one NativeBookViewModel
     * instance, and its dictId, with the other fragments of that activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(NativeBookViewModel::class.java)
    }

    /**
     * Lazy, so requireContext is first called on first use, after the fragment is attached.
     */
    private val adapter by lazy {
        NativeBookMarkAdapter(viewModel, arrayListOf(), requireContext())
    }

    override fun getLayoutId()  = R.layout.fragment_native_book_index

    override fun initViews() {
        with(binding.recycleView){
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
            adapter = this@NativeBookMarkFragment.adapter
            // Maps the tapped row back to its adapter position. A result is posted only for a
            // BookPageInsideData whose absNo parses to a positive int: "12" posts nextItem=12,
            // while "0" or "abc" posts nothing.
            this@NativeBookMarkFragment.adapter.clickListener = View.OnClickListener { view ->
                val any = this@NativeBookMarkFragment.adapter.getData().get(binding.recycleView.getChildAdapterPosition(view))
                if(any is BookPageInsideData){
                    val page = any.absNo?.toIntOrNull()
                    if(page != null && page>0){
                        // Sent through parentFragmentManager, so a result listener registered on
                        // that manager under this key receives the page.
                        parentFragmentManager.setFragmentResult(NativeBookEvent.MENU_MARK_PAGE_CHANGED_ACTION_KEY, Bundle().apply {
                            putInt("nextItem", page)
                        })
                    }
                }
            }
        }
    }

    /**
     * Rebuilt by every loadFragmentData call and passed to the adapter.
     */
    val bookmarks = mutableListOf<BookPageInsideData>()

    override fun loadFragmentData(){
        // Cleared first so that repeated loads do not duplicate entries.
        bookmarks.clear()
        val dictId = viewModel.dictId
        val uid = WelderexAppAccountApi.currentLoginUserUid
        val dbData = mutableListOf<BookPageInsideData>()
        var cursor : Cursor? = null
        try {
            // Bound in order to uid, dictId as dtype, and "3" as the excluded state.
            val select_sql = "select * from table_bookmark_info_muilt where uid=? and dtype=? and state!=? order by modify_time desc"
            val db = DatabaseProvider.getDatabase(true)
            // With no database, dbData stays empty and the empty list is shown.
            if (db != null) {
                cursor = db.rawQuery(select_sql, arrayOf<String?>(uid, dictId, "3"))
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    while (!cursor!!.isAfterLast) {
                        val marker = BookPageInsideData().apply {
                            absNo = cursor!!.getString(cursor!!.getColumnIndex("absno"))
                            modify_time = cursor!!.getLong(cursor!!.getColumnIndex("modify_time"))
                        }
                        dbData.add(marker)
                        cursor!!.moveToNext()
                    }
                }
            }
        } catch (ex: Exception) {
            // Rows read before a failure stay in dbData and are still shown.
            WelderexLogApi.exception("ru", ex)
        } finally {
            // The cursor is closed whether the query succeeded or threw.
            WelderexAppDBApi.closeCursor(cursor)
        }
        // With no rows, the cleared bookmarks list is passed so that the adapter shows nothing.
        if(dbData.isEmpty()){
            adapter.setNewData(bookmarks)
        }else{
            val gson = ApiInitializer.getGson()
            dbData.forEach { data->
                var page = data?.absNo?.toIntOrNull()
                // The lookup key's format string depends on which book is open.
                val res = when(NativeBookFragment.bookSource){
                    NativeBookSource.BOOK_XDHYCD -> R.string.book_page_xdhy_key
                    NativeBookSource.BOOK_XHZD -> R.string.book_page_key
                }
                // The page number is formatted into the key, and the looked-up text is parsed as
                // JSON into BookPageInsideData.
                val result = gson.fromJson(NativeBookViewModel.lookupLexiconWord(NativeBookFragment.bookSource, getString(res, page)), BookPageInsideData::class.java)
                // Keeps the database row's modify_time on the expanded entry. Null lookups are
                // dropped, and the others keep the query's newest-first order.
                result?.modify_time = data?.modify_time?:0L
                if (result != null) bookmarks.add(result)
            }
            adapter.setNewData(bookmarks)
        }
        // The empty text is shown exactly when no bookmark survived the lookup.
        binding.tvEmpty.visibility = if (bookmarks.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun setupViews() {

    }

}
