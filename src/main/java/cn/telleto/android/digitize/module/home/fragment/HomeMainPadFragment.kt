/*
 * Hosts the tablet home page: one container swaps among lazily built child fragments (word detail,
 * study, collected words and their editor) in response to tab picks and four view-model LiveData
 * streams. Each child is created on first use and then reused for this fragment's lifetime, so
 * switching back shows the same instance. The word detail opens on the most recent search-history
 * entry, read straight from the database. Back presses are caught only while the collection editor
 * is showing, and are answered by posting false to the edit stream that one of the observers
 * listens on.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.database.Cursor
import android.os.Bundle
import androidx.core.os.bundleOf
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentPadHomeContentBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.collection.ui.CollectionWordsEditFragment
import cn.telleto.android.digitize.module.collection.ui.CollectionWordsPadFragment
import cn.telleto.android.digitize.module.dict.ui.WordPagePadFragment
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseFragment
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.log.api.WelderexLogApi
import welderex.hub.Event
import welderex.hub.HomePadObserver
import welderex.hub.OnTabSelectListener
import welderex.hub.SearchHistoryDao

class HomeMainPadFragment : BaseVmDbFragment<BaseViewModel, FragmentPadHomeContentBinding>() {

    override fun loadFragmentData() {
        if (activity is BaseActivity) {
            // The floating promotion view is bound only when the host is a BaseActivity.
            AppBaseFragment.bindAppPromotionView2(this, dataBinding.ivHomeFloatContainer)
        }
    }

    val studyFragment: DigitizeStudyFragment by lazy {
        val digitizeStudyFragment = DigitizeStudyFragment()
        digitizeStudyFragment.arguments = Bundle()
        digitizeStudyFragment
    }

    /**
     * 搜索历史最近一次查的汉字的uwid
     */
    val defaultUwid: String by lazy {
        // Computed once, on whichever thread first reads it; initViews reaches it through
        // detailFragment, so the query runs at that point.
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
        val gType = WelderexAppEnvApi.getGtypeId().toString()
        var uwid: String? = null
        var cursor: Cursor? = null
        try {
            BaseApplication.getApp()
            val database = DbApiRegistry.getDatabase(false)
            // Keeps history rows for this user and gtype whose state is not 3, newest modify_time
            // first, limit 1 offset 0, so it yields at most the single latest uwid.
            cursor = database?.rawQuery(
                    "select uwid from table_history where uid=? and gtype=? and state!=? order by modify_time DESC limit ? offset ?;",
                    arrayOf(uid, gType, "3", "1", "0")
            )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                uwid = cursor.getString(0)
            }
        } catch (exception: Exception) {
            // A failed query is logged and leaves uwid null, so the fallback below applies; the
            // finally block closes the cursor on both paths.
            WelderexLogApi.exception(SearchHistoryDao.getLogTag(), exception)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        // The fallback also covers a history with no matching row.
        uwid ?: "1409485204" //兜底
    }


    /**
     * 搜索历查看的某个汉字具体详情
     */
    val detailFragment: WordPagePadFragment by lazy {
    //从搜索历史中读取最近一次查询的汉字
    val extraInfo = WordExtraInfo(defaultUwid)
    val vocabularyFragment = WordPagePadFragment()
    // The word is passed as the extra_data argument, set before the fragment is ever attached.
    vocabularyFragment.arguments = bundleOf(Pair("extra_data", extraInfo))

    vocabularyFragment
    }

    /**
     * 收藏词语Fragment
     */
    val collectWordsFragment: CollectionWordsPadFragment by lazy {
        val favoriteFragment = CollectionWordsPadFragment()
        val bundle = bundleOf(Pair("favorite_type", 1))
        favoriteFragment.arguments = bundle

        favoriteFragment
    }

    //收藏词语编辑Fragment.
    val collectWordsEditFragment: CollectionWordsEditFragment by lazy {
        val fragment = CollectionWordsEditFragment()
        fragment
    }

    override fun getBindingLayoutId(): Int = R.layout.fragment_pad_home_content

    override fun afterInitViews() {
        /**
         * 添加观察者模式
         */
        padViewModel.switchStudyContent.observe(viewLifecycleOwner, HomePadObserver(this, 0))
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view registers fresh ones without stacking duplicates.
        padViewModel.switchWordContent.observe(viewLifecycleOwner, HomePadObserver(this, 1))
        padViewModel.switchCollectContent.observe(viewLifecycleOwner, HomePadObserver(this, 2))
        padViewModel.switchCollectEditContent.observe(viewLifecycleOwner, HomePadObserver(this, 3))
    }


    override fun initViews() {
        //绑定模型
        val binding = dataBinding
        binding.setVm(padViewModel)
        binding.click = HomePadScanClickProxy(this)
        // Tab 0 shows the word detail, tab 1 the study page (as HomePadObserver kind 2 picks them).
        binding.tabMainRight.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                AppBaseFragment.switchChildFragment(this@HomeMainPadFragment, R.id.fl_pad_home_fragment,
                    if (position == 1) studyFragment else detailFragment)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // Shows the word detail first, matching tab 0; this first read of detailFragment triggers
        // the defaultUwid query.
        AppBaseFragment.switchChildFragment(this, R.id.fl_pad_home_fragment, detailFragment)
    }

    /**
     * 为当fragment内部时，对back的响应事件.
     */
    override fun shouldInterceptBack(): Boolean {
        WelderexLogApi.info(logTag, "interceptBackPressed:TRUE!!!")
        //如果当前是收藏词语编辑Fragment,则退出编辑并拦截返回.
        val appUiApi = WelderexAppUiApi
        val currentFragment = appUiApi.getCurrentFragment(this, R.id.fl_pad_home_fragment)
        // Reading collectWordsEditFragment here builds it if it was never shown; a fresh instance
        // cannot equal the current child, so the check then returns false.
        if (currentFragment == collectWordsEditFragment) {
            // postValue delivers on the main thread later, so the editor closes after this returns
            // true and the back press is consumed.
            padViewModel.switchCollectEditContent.postValue(Event(false))
            return true
        }
        return false
    }

}
