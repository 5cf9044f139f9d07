/*
 * Displays word content pages from the launching intent, either as a swipeable list or as one
 * page. initData reads the extras and may cut the list. It then builds the toolbar config into the
 * shared FuluStudyViewModel. With no word uwid it fills pagerAdapter and jumps to listPosition.
 * Otherwise it hides the pager and puts a single FuluContentPageWebFragment into the content
 * container. getDataBindingConfig hands the toolbar LiveData and pagerAdapter to the layout, and
 * onNewIntent reruns initData so a reused activity reloads from the new extras.
 */
package cn.telleto.android.digitize.module.fulu.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityCleanWebviewBindingBinding
import cn.telleto.android.digitize.module.base.BaseBindingActivity
import cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.reduceSwipeSensitivity
import com.welderex.framework.api.WelderexAppAuthApi
import welderex.hub.AppConstants
import welderex.hub.ApiInitializer
import welderex.hub.BindingConfig
import welderex.hub.FuluContentPageChangeCallback
import welderex.hub.FuluContentPagerAdapter
import welderex.hub.ToolbarClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FuluContentWebActivity : BaseBindingActivity<ActivityCleanWebviewBindingBinding>() {

    /**
     * Created on first use and not private, so the onWebDialogShow extension reaches the same
     * instance.
     */
    val stateViewModel by lazy {
        getViewModel(FuluStudyViewModel::class.java)
    }

    /**
     * Assigned only in single-word mode; stays null when the pager shows the list.
     */
    private var contentFragment: FuluContentPageWebFragment? = null

    /**
     * Null when the intent has no list extra; may hold only the first 10 entries after the
     * authorization check.
     */
    private var wordList: MutableList<String>? = null
    private var wordUwid: String? = null
    private var autoWordUwid: String? = null
    /**
     * Index of the entry to open first in the pager and to report; 0 when the extra is missing.
     */
    private var listPosition = 0
    private var pageTitle: String? = null
    /**
     * Compared against AppConstants.ids104Array to decide whether the toolbar gets a settings
     * button, and passed to getModuleInfoByPageType.
     */
    var pageDtype: String? = null
    /**
     * Starts with an empty list; its items are replaced in initData when no uwid is given.
     */
    val pagerAdapter by lazy {
        FuluContentPagerAdapter(this).apply {
            items = mutableListOf()
        }
    }

    override fun initData() {
        // All intent reads sit inside this block, so a rerun from onNewIntent picks up the new
        // extras.
        launch(Dispatchers.Main) {
            pageTitle = intent.getStringExtra("extra_page_title")
            pageDtype = intent.getStringExtra("extra_page_dtype")
            wordUwid = intent.getStringExtra("extra_word_uwid")
            autoWordUwid = intent.getStringExtra("extra_word_auto_uwid")
            val pageFrom = intent.getIntExtra("extra_page_from", 2)
            listPosition = intent.getIntExtra("extra_list_pos", 0)
            if (intent.hasExtra("extra_list_data")) {
                // getStringArrayListExtra can return null, which leaves wordList null.
                wordList = intent.getStringArrayListExtra("extra_list_data")
                //没有授权只能查看10个
                if (!WelderexAppAuthApi.isAuthorize("5410816", true)) {
                    // For example, 25 words become the first 10 (indices 0 to 9) through subList,
                    // which is a view over the list read from the intent.
                    if ((wordList?.size ?: 0) > 10) {
                        wordList = wordList?.subList(0, 10)
                    }
                }
            }
            val baseToolbarConfig = BaseToolbarConfig().apply {
                backClickListener = ToolbarClickListener(this@FuluContentWebActivity, 0)
                // Falls back to the string resource when the intent carries no title.
                title.set(pageTitle ?: getString(R.string.title_daily_analize))
                if (AppConstants.ids104Array.contains(pageDtype)) {
                    drawableBtnOneVisible.set(true)
                    drawableBtnOne.value = ContextCompat.getDrawable(
                        this@FuluContentWebActivity,
                        R.drawable.ic_setting
                    )
                    drawableBtnOneClick.value = ToolbarClickListener(
                        this@FuluContentWebActivity,
                        1
                    )
                }
            }
            // Set with value, not postValue, because this runs on Main; binding variable 10 then
            // sees it at once.
            stateViewModel.toolbarConfigLiveData.value = baseToolbarConfig
            // Once module info is loaded, reports the single uwid if present, or else the word at
            // listPosition; elementAtOrNull gives null when the list is null or the index is out
            // of range.
            stateViewModel.getModuleInfoByPageType(pageDtype) {
                stateViewModel.reportEvent(if (!wordUwid.isNullOrEmpty()) wordUwid else wordList?.elementAtOrNull(listPosition))
            }

            // A null or empty uwid selects pager mode.
            if (wordUwid.isNullOrEmpty()) {//此页面使用viewpager展示数据
               // Copies into a new list; a null wordList yields an empty pager.
               pagerAdapter.items = wordList?.toMutableList()?: mutableListOf()
                pagerAdapter.notifyDataSetChanged()
                //初始化加载当前需要看的
                binding.vpFuluContentWeb.setCurrentItem(listPosition, false)
            } else {//这里使用fragment展示数据
                binding.vpFuluContentWeb.visibility = View.GONE
                // Local copies fix the values placed in the bundle at this moment.
                val uwid = wordUwid
                val autoUwid = autoWordUwid
                contentFragment = FuluContentPageWebFragment().apply {
                    arguments = bundleOf(
                        "extra_word_uwid" to uwid,
                        "extra_word_auto_uwid" to autoUwid
                    )
                }
                replaceFragment(R.id.fl_fulu_web_content, contentFragment!!)
            }
        }
    }

    override fun initView() {
        customOrientation = true
        reduceSwipeSensitivity(binding.vpFuluContentWeb)
        // Landscape tablets follow the sensor within landscape; every other device is locked to
        // portrait.
        requestedOrientation = if (BaseApplication.instance.isLandscapeTablet()) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.vpFuluContentWeb.registerOnPageChangeCallback(FuluContentPageChangeCallback(this))
    }

    override fun getDataBindingConfig(): BindingConfig {
        //数据绑定变量id：10为标题栏配置，1为适配器
        return BindingConfig(R.layout.activity_clean_webview_binding, stateViewModel).apply {
            addBindingParam(10, stateViewModel.toolbarConfigLiveData)
            addBindingParam(1, pagerAdapter)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would still return the first intent and initData would
        // reload the old extras.
        setIntent(intent)
        initData()
    }

}
