/*
 * Shows this module's daily comparison entry as a formatted title and, on tap, opens a web page
 * activity listing studied word ids. loadFragmentData reads the BianxiWordInfo stored under
 * moduleDtype in the shared daily view model, fills the binding's content and registers the click
 * handler. The handler re-reads the entry, loads studied uwids on the IO dispatcher, makes sure
 * today's uwid is in the list, and reverses the list. It then passes the list and today's position
 * to FuluContentWebActivity.
 */
package cn.telleto.android.digitize.module.daily.ui

import android.content.Intent
import android.database.Cursor
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDailyBianxiContentBinding
import cn.telleto.android.digitize.module.fulu.ui.FuluContentWebActivity
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.pojo.BianxiWordInfo
import cn.telleto.android.digitize.repo.database.impl.DaoDailyWordStudyImplHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyPhreaseBianxiFragment : BaseDailyModuleFragment<LayoutDailyBianxiContentBinding>() {

    /**
     * Created only on first access, which the click handler forces on the IO dispatcher before
     * querying.
     */
    private val homeModelViewModel by lazy {
        getActivityViewModel(HomeModelViewModel::class.java)
    }

    override fun loadFragmentData() {
        super.loadFragmentData()
        // Returns without binding anything or setting a click handler when no entry is stored for
        // moduleDtype; var so the click handler can replace it with the entry current at tap time.
        var bianxi = dailyModuleViewModel.bianxiWordByDtype[moduleDtype] as BianxiWordInfo? ?: return
        (contentBinding as LayoutDailyBianxiContentBinding).also {
            // Five or more title parts get a space after each and a line break after the third:
            // a,b,c,d,e gives "a&nbsp;b&nbsp;c&nbsp;<br/>d&nbsp;e&nbsp;". Fewer are joined by
            // three spaces. A null title leaves content null.
            it.content = bianxi.dailyTitle?.let { pall ->
                if (pall.size >= 5) {
                    val b = StringBuilder()
                    var i = 0
                    pall.forEach {
                        b.append(it).append("&nbsp;")
                        // i counts the appended parts, so the break follows only the third; every
                        // later part stays on the second line.
                        if (++i == 3) {
                            b.append("<br/>")
                        }
                    }
                    b.toString()
                } else {
                    pall.joinToString("&nbsp;&nbsp;&nbsp;")
                }
            }
            ViewHelper.setOnClick(it.clBainxiRoot) {
                dailyModuleViewModel.viewModelScope.launch {
                    // Re-read on each tap so a later change to the view model's map is used; a
                    // missing entry makes the tap do nothing.
                    bianxi = dailyModuleViewModel.bianxiWordByDtype[moduleDtype] as BianxiWordInfo? ?: return@launch
                    val todayUwid = bianxi.uwid
                    val uwidList = withContext(Dispatchers.IO) {
                        var uwids: ArrayList<String>? = null
                        val dtype = moduleDtype
                        if (dtype != null) {
                            val type = dtype.toInt()
                            // makes sure the shared view model exists
                            homeModelViewModel
                            // The module type is bound to the type column; the dtype column holds
                            // "21136", under which StudyViewModel stores the daily words.
                            val gtype = WelderexAppEnvApi.getGtypeId().toString()
                            val list = ArrayList<String>()
                            var cursor: Cursor? = null
                            try {
                                BaseApplication.instance
                                // When no database is returned the cursor stays null, the
                                // emptiness check below skips reading, and list stays empty.
                                val database = DbApiRegistry.getDatabase(false)
                                if (database != null) {
                                    // studied uwids of this type, newest first
                                    cursor = database.rawQuery(
                                        "select uwid,zero_time FROM table_daily_words_study_info where type = ? and dtype = ? and modify_time NOT NULL order by zero_time DESC limit 9999;",
                                        arrayOf(type.toString(), "21136")
                                    )
                                }
                                // Rows are added in query order, newest zero_time first, and each
                                // is logged.
                                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                                    cursor!!.moveToFirst()
                                    while (!cursor.isAfterLast) {
                                        val uwid = cursor.getString(0)
                                        val zeroTime = cursor.getLong(1)
                                        WelderexLogApi.info(
                                            DaoDailyWordStudyImplHolder.tag.value,
                                            "getLastWeekUwids:uwid:$uwid,zero_time:$zeroTime"
                                        )
                                        list.add(uwid)
                                        cursor.moveToNext()
                                    }
                                }
                            } catch (e: Exception) {
                                WelderexLogApi.exception(DaoDailyWordStudyImplHolder.tag.value, e)
                            } finally {
                                // Runs whether the query succeeded or threw, so a failure part way
                                // keeps the rows already added to list.
                                WelderexAppDBApi.closeCursor(cursor)
                            }
                            // Set even when empty; uwids stays null only when moduleDtype is null.
                            uwids = list
                        }
                        // falls back to today's word alone
                        if (uwids.isNullOrEmpty() && !todayUwid.isNullOrEmpty()) {
                            uwids = arrayListOf(todayUwid)
                        }
                        uwids
                    }
                    // Example: the query gives [c,b,a], newest first, and today's t is missing, so
                    // this gives [t,c,b,a]; the reverse then gives [a,b,c,t], with older words
                    // first and today last.
                    if (uwidList != null && !uwidList.contains(todayUwid) && todayUwid != null) {
                        uwidList.add(0, todayUwid)
                    }
                    uwidList?.reverse()
                    // Empty only when nothing was found and today's uwid is null or empty; the
                    // toast shows the dtype.
                    if (uwidList.isNullOrEmpty()) {
                        showToastText("数据源空白！$moduleDtype")
                        return@launch
                    }
                    val intent = Intent(context, FuluContentWebActivity::class.java)
                    intent.putExtra("extra_page_title", bianxi.moduleName)
                    intent.putExtra("extra_page_dtype", moduleDtype)
                    intent.putExtra("extra_list_data", uwidList)
                    // Taken after the reversal; it is -1 when todayUwid is null, because then the
                    // list holds only database rows.
                    intent.putExtra("extra_list_pos", uwidList.indexOf(todayUwid))
                    // The label is added only for a non-empty dtype, before the activity starts.
                    if (moduleDtype?.isNotEmpty() == true) {
                        StatisticBuilder.instance.addLabel("app_404_$moduleDtype")
                    }
                    startActivity(intent)
                }
            }
        }
    }

    override fun getContentLayoutId(): Int = R.layout.layout_daily_bianxi_content
}
