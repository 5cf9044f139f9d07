/*
 * Hosts the robot chat screen, with one RobotChatListFragment per chat type in a ViewPager and a
 * keyboard fragment in keyboard_container. The type list depends on gtype: 21003 gets three types,
 * and every other value gets seven. Each type keeps a randomly picked hint from its string array,
 * which is shown as the input's search hint. Sending with empty text commits that hint and draws a
 * new one. Selecting a page calls switchKeyboardMode, which either shows the format-symbol
 * fragment or restores the shared input fragment with that type's commit label and hint.
 */
package cn.telleto.android.digitize.module.robot.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import cn.telleto.android.digitize.databinding.ActivityRobotContentBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.dict.ui.WelderexInputFragment
import cn.telleto.android.digitize.module.robot.adapter.RobotChatPageAdapter
import cn.telleto.android.digitize.module.robot.vm.RobotViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.base.AppDispatcherActivity

import welderex.hub.InputTypeConstants
import welderex.hub.RobotViewModelFactory
import welderex.hub.StatusBarHelper
import welderex.hub.ConcatUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.random.Random

/**
 * 机器人聊天页面
 */
class RobotChatActivity  : BaseViewBindingActivity<ActivityRobotContentBinding>() ,  ViewPager.OnPageChangeListener {


    /**
     * Null until initView runs. sendMessage and ClearChatConfirmListener read the current page's
     * fragment through it.
     */
    var pagerAdapter:  RobotChatPageAdapter? = null
    /**
     * Set only by getInputFragment. Other code uses safe calls or !! on it, so those calls need
     * getInputFragment to have run first.
     */
    var inputFragment: WelderexInputFragment? = null
    //格式刷：代表格式符号输入的软键盘
    private var geshiFragment: WelderexGeshiInputFragment ? = null


    /**
     * Filled in initData. Each array must be non-empty, because Random.nextInt(size) throws on
     * size 0.
     */
    private var bianxiHints: Array<String>? = null
    private var jinfanHints: Array<String>? = null
    private var jielongHints: Array<String>? = null
    private var  geshiHints: Array<String>? = null
    private var  zuciHints: Array<String>? = null
    private var  bishunHints: Array<String>? = null
    private var  bushouHints: Array<String>? = null
    /**
     * The hint currently shown for each type. sendMessage commits it and then replaces it.
     */
    private var currentBianxiHint: String? = null
    private var currentJinfanHint: String? = null
    private var currentJielongHint: String? = null
    private var currentGeshiHint: String? = null
    private var currentZuciHint: String? = null
    private var currentBishunHint: String? = null
    private var currentBushouHint: String? = null
    /**
     * Holds the IO job that runs syncTypes. onDestroy cancels it if it is still active.
     */
    private var hintJob: Job? = null

    /**
     * Created on first access. getChatTypes and initView both read its gtype.
     */
    private val viewModel: RobotViewModel by lazy {
        ViewModelProvider(this, RobotViewModelFactory()).get(RobotViewModel::class.java)
    }


    /**
     * Flipped by toggleGeshiKeyboard, and forced back to true whenever the format-symbol panel is
     * shown.
     */
    private var geshiKeyboardOn = true
    /**
     * The array index equals the pager position. For example, page 1 here is TYPE_BISHUN, while
     * page 1 of defaultChatTypes is TYPE_JINFAN.
     */
    private val chatTypesFor21003 = intArrayOf(TYPE_ZUCI, TYPE_BISHUN, TYPE_BUSHOU)
    private val defaultChatTypes = intArrayOf(TYPE_BIANXI, TYPE_JINFAN, TYPE_GESHI, TYPE_JIELONG, TYPE_ZUCI, TYPE_BUSHOU, TYPE_BISHUN)
    override fun initData() {

        bianxiHints = resources.getStringArray(R.array.array_hint_bianxi)
        jinfanHints = resources.getStringArray(R.array.array_hint_jinfan)
        jielongHints = resources.getStringArray(R.array.array_hint_jielong)
        geshiHints = resources.getStringArray(R.array.array_hint_geshi)
        zuciHints = resources.getStringArray(R.array.array_hint_zuci)
        bishunHints = resources.getStringArray(R.array.array_hint_bishun)
        bushouHints = resources.getStringArray(R.array.array_hint_bushou)

        // Picks a starting hint for every type, puts the input fragment into the container and
        // starts the sync on Dispatchers.IO. After 600 ms it sets the labels for page 0.
        launch {
            currentBianxiHint = bianxiHints!![Random.nextInt(bianxiHints!!.size)]
            currentJinfanHint = jinfanHints!![Random.nextInt(jinfanHints!!.size)]
            currentJielongHint = jielongHints!![Random.nextInt(jielongHints!!.size)]
            currentGeshiHint = geshiHints!![Random.nextInt(geshiHints!!.size)]
            currentZuciHint = zuciHints!![Random.nextInt(zuciHints!!.size)]
            currentBishunHint = bishunHints!![Random.nextInt(bishunHints!!.size)]
            currentBushouHint = bushouHints!![Random.nextInt(bushouHints!!.size)]

            AppDispatcherActivity.switchFragment(this@RobotChatActivity, R.id.keyboard_container, getInputFragment(), false)
            // Launched inside the outer coroutine, so it runs as a child of that coroutine on the
            // IO dispatcher.
            hintJob = launch(Dispatchers.IO) {
                RequestApiHolder.api.syncTypes(intArrayOf(10))
            }
            delay(600)
            // This branch uses WelderexAppEnvApi.getGtypeId() while the page list uses
            // viewModel.gtype; the labels match page 0 only while the two agree. Page 0 is
            // TYPE_ZUCI for 21003 and TYPE_BIANXI otherwise.
            if (WelderexAppEnvApi.getGtypeId() == 21003) {
                inputFragment?.setCommitText(getString(R.string.robot_type_cz))
                inputFragment?.setSearchHint(getString(R.string.msg_robot_hint_zuci , currentZuciHint))
            } else {
                inputFragment?.setCommitText(getString(R.string.robot_type_bianxi))
                inputFragment?.setSearchHint(getString(R.string.msg_robot_hint_bianxi , currentBianxiHint))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_robot_content
    }


    override fun initView() {

        // Builds one list fragment per type, in getChatTypes order, passing the type under
        // "bundle_robot_type". The adapter therefore maps position i to realTypes[i].
        val fragmentList = ArrayList<Fragment>()
        val realTypes =getChatTypes()

        for(ct in realTypes) {
            val fg = RobotChatListFragment()
            val args = Bundle()
            args.putInt("bundle_robot_type", ct)
            fg.arguments = args
            fragmentList.add(fg)
        }

        pagerAdapter = RobotChatPageAdapter(viewModel,  realTypes,  fragmentList,  supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(this)
        // A limit of 6 pages on each side keeps all seven default pages alive from any position.
        binding.viewPager.offscreenPageLimit	=6	//预加载页面的缓冲数量比较大

        // The tab strip is nullable in the binding and is attached only when present.
        binding.stlTab?.setViewPager(binding.viewPager)

        binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.robot_title)
        binding.includeToolbarLayout.tvToolbarRight1.visibility = View.VISIBLE
        binding.includeToolbarLayout.tvToolbarRight1.text = getString(R.string.clear_all)
        binding.includeToolbarLayout.tvToolbarRight1.setOnClickListener(RobotChatClearListener(this))

        val themeColor = ContextCompat.getColor(this, R.color.theme_color)

        binding.includeToolbarLayout.toolBar.setBackgroundColor(themeColor)
        StatusBarHelper.setStatusBarColor(this, themeColor)

        val colorWhite = ContextCompat.getColor(this, R.color.base_white)
        ViewHelper.setImageTint(binding.includeToolbarLayout.ivBack, colorWhite)
        binding.includeToolbarLayout.tvToolbarTitle.setTextColor(colorWhite)
        binding.includeToolbarLayout.tvToolbarRight1.setTextColor(colorWhite)
        // This chooses which page index opens the format-symbol panel in onPageSelected. With the
        // default list, index 2 is TYPE_GESHI, so selecting page 2 shows that panel. For 21003,
        // index 1 is TYPE_BISHUN, so the panel never opens from paging.
        defaultPageIndex = if(viewModel.gtype == 21003)  1 else 2
    }

    override fun getStatisticLabel():String{
        // Produces "app_41_" followed by the localized robot title.
        return ConcatUtils.concat("app_41_", getString(R.string.robot_title))
    }


    /**
     * 为GTYPE==21003 和 其它版本, 提供不同的Chat类型，GTYPE==21003的位置取值比较特殊
     */
    fun getChatTypes(): IntArray {
        // Returns the shared array instance, so callers must not modify it. Every caller indexes
        // it by pager position.
        return if(viewModel.gtype == 21003) chatTypesFor21003 else defaultChatTypes
    }

    @JvmName("inputFragmentOrCreate") // the public inputFragment property has the JVM getter getInputFragment()
    fun getInputFragment() : WelderexInputFragment{
        // Creates the fragment on first call with a fixed argument set, then returns that same
        // instance on every later call.
        if (inputFragment == null) {
            inputFragment = WelderexInputFragment().also {
                val args = Bundle()
                args.putInt("input_type", 0)
                args.putBoolean("show_inside_input_view", true)
                args.putBoolean("input_default_show", true)
                args.putIntArray("input_support_types", InputTypeConstants.ORDER_INDICES)
                it.arguments = args
            }
            // Gives the input fragment a reference back to this activity.
            inputFragment!!.robotChatActivity = this
        }
        return inputFragment!!
    }



    /**
     * Turning the flag on shows the format-symbol fragment. Turning it off restores the standard
     * input with the TYPE_GESHI labels and the back and mark buttons visible.
     */
    fun toggleGeshiKeyboard(){
        geshiKeyboardOn = !geshiKeyboardOn
        switchKeyboardMode(TYPE_GESHI, geshiKeyboardOn)
    }

    /**
     * Non-empty text is committed as typed. Null or empty text commits the current page's stored
     * hint instead and then draws a fresh hint. Both paths pass 146 to createChatInfoOnUserCommit.
     */
    fun sendMessage(user: String?){
        var listFragment: RobotChatListFragment? = null
        if (pagerAdapter != null) {
            listFragment = pagerAdapter!!.fragments[binding.viewPager!!.currentItem] as RobotChatListFragment
        }
        // The fragment is null only before initView has set pagerAdapter.
        if(listFragment== null)
            return;

        if(!user.isNullOrEmpty()) {
            listFragment.createChatInfoOnUserCommit(146, user!!)
            return;
        }

        // Each branch follows the same pattern. A new random draw can return the hint just sent,
        // because nothing excludes it.
        when (getChatTypes()[ binding.viewPager.currentItem]){
            TYPE_BIANXI -> {
                listFragment.createChatInfoOnUserCommit(146, currentBianxiHint)
                if (bianxiHints != null) {
                    currentBianxiHint = bianxiHints!![Random.nextInt(bianxiHints!!.size)]
                    // Assumes the input fragment already exists, which holds once initData has run
                    // getInputFragment.
                    inputFragment!!.setSearchHint(getString(R.string.msg_robot_hint_bianxi , currentBianxiHint))
                }
            }
            TYPE_JIELONG -> {
                listFragment.createChatInfoOnUserCommit(146, currentJielongHint)
                if (jielongHints != null) {
                    currentJielongHint = jielongHints!![Random.nextInt(jielongHints!!.size)]
                    inputFragment!!.setSearchHint(getString(R.string.msg_robot_hint_jielong , currentJielongHint))
                }
            }
            TYPE_GESHI -> {
                listFragment.createChatInfoOnUserCommit(146, currentGeshiHint)
                if (geshiHints != null) {
                    currentGeshiHint = geshiHints!![Random.nextInt(geshiHints!!.size)]
                    inputFragment!!.setSearchHint(getString(R.string.msg_robot_hint_geshi , currentGeshiHint))
                }
            }
            TYPE_JINFAN -> {
                listFragment.createChatInfoOnUserCommit(146, currentJinfanHint)
                if (jinfanHints != null) {
                    currentJinfanHint = jinfanHints!![Random.nextInt(jinfanHints!!.size)]
                    inputFragment!!.setSearchHint(getString(R.string.msg_robot_hint_jinfan , currentJinfanHint))
                }
            }
            TYPE_BUSHOU -> {
                listFragment.createChatInfoOnUserCommit(146, currentBushouHint)
                if (bushouHints != null) {
                    currentBushouHint = bushouHints!![Random.nextInt(bushouHints!!.size)]
                    inputFragment!!.setSearchHint(getString(R.string.msg_robot_hint_bushou , currentBushouHint))
                }
            }
            TYPE_BISHUN -> {
                listFragment.createChatInfoOnUserCommit(146, currentBishunHint)
                if (bishunHints != null) {
                    currentBishunHint = bishunHints!![Random.nextInt(bishunHints!!.size)]
                    inputFragment!!.setSearchHint(getString(R.string.msg_robot_hint_bishun , currentBishunHint))
                }
            }
            TYPE_ZUCI -> {
                listFragment.createChatInfoOnUserCommit(146, currentZuciHint)
                if (zuciHints != null) {
                    currentZuciHint = zuciHints!![Random.nextInt(zuciHints!!.size)]
                    inputFragment!!.setSearchHint(getString(R.string.msg_robot_hint_zuci , currentZuciHint))
                }
            }
        }
    }

    /**
     * The starting value is overwritten in initView based on gtype.
     */
    private var defaultPageIndex = 1
    /**
     * The format-symbol fragment is shown only when inputType is TYPE_GESHI and show2KeyboardPanel
     * is true. Every other combination puts the standard input back into the container and
     * relabels it for inputType.
     */
    fun switchKeyboardMode(inputType: Int, show2KeyboardPanel: Boolean){
        if(inputType == TYPE_GESHI &&  show2KeyboardPanel){
            geshiKeyboardOn = true
            // Hides the input panel and the system keyboard before the container switches
            // fragments.
            inputFragment?.hideInputPanel()
            WelderexAppKeyboardApi.hideKeyboard(binding.keyboardContainer)
            // The standard input is set to type 999 while the format-symbol fragment occupies the
            // container, and back to 0 in the other branch.
            getInputFragment().setInputType(999)
            // Created once and reused, with a reference back to this activity.
            if(geshiFragment == null) {
                geshiFragment = WelderexGeshiInputFragment().also {
                    it.arguments = Bundle()
                }
                geshiFragment!!.chatActivity = this
            }
            AppDispatcherActivity.switchFragment(this, R.id.keyboard_container, geshiFragment!!, false)
            return
        } else {
            getInputFragment().setInputType(0)
            AppDispatcherActivity.switchFragment(this, R.id.keyboard_container, getInputFragment(), false)
            inputFragment?.run {
                // Back and mark are hidden first and turned back on only in the TYPE_GESHI branch.
                this.setBackAndMarkVisible(false)
                when(inputType){
                    TYPE_ZUCI ->{
                        this.setCommitText(getString(R.string.robot_type_cz))
                        this.setSearchHint(getString(R.string.msg_robot_hint_zuci , currentZuciHint))
                    }
                    TYPE_BIANXI ->{
                        this.setCommitText(getString(R.string.robot_type_bianxi))
                        this.setSearchHint(getString(R.string.msg_robot_hint_bianxi , currentBianxiHint))
                    }
                    TYPE_JIELONG ->{
                        this.setCommitText(getString(R.string.robot_type_solit_commit))
                        this.setSearchHint(getString(R.string.msg_robot_hint_jielong , currentJielongHint))
                    }
                    TYPE_GESHI ->{
                        // Hides the input panel, which matches the geshi case in the other branch.
                        inputFragment?.hideInputPanel()
                        this.setCommitText(getString(R.string.title_query))
                        this.setSearchHint(getString(R.string.msg_robot_hint_geshi , currentGeshiHint))
                        //显示返回按钮和标记按钮
                        this.setBackAndMarkVisible(true)
                    }
                    TYPE_BUSHOU ->{
                        this.setCommitText(getString(R.string.title_query))
                        this.setSearchHint(getString(R.string.msg_robot_hint_bushou , currentBushouHint))
                    }
                    TYPE_BISHUN ->{
                        this.setCommitText(getString(R.string.title_query))
                        this.setSearchHint(getString(R.string.msg_robot_hint_bishun , currentBishunHint))
                    }
                    TYPE_JINFAN ->{
                        this.setCommitText(getString(R.string.title_query))
                        this.setSearchHint(getString(R.string.msg_robot_hint_jinfan , currentJinfanHint))
                    }
                    else->{
                        // Unknown types get the send label and keep whatever hint was shown
                        // before.
                        this.setCommitText(getString(R.string.title_send))
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        // Cancels the sync job only if it is still running, then unregisters the page listener
        // before the base class tears down.
        hintJob?.run {
            if (isActive) {
                cancel()
            }
        }
        binding.viewPager.removeOnPageChangeListener(this)

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key hides the custom input panel instead of leaving while it is showing.
        // Otherwise default handling applies.
        if(keyCode == KeyEvent.KEYCODE_BACK
                && inputFragment?.isKeyboardShowing() == true
        ){
            inputFragment?.hideInputPanel()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * These codes fill the chat-type arrays and select the branches in sendMessage and
     * switchKeyboardMode.
     */
    companion object {
        private const val TYPE_BISHUN = 2
        private const val TYPE_ZUCI = 3
        private const val TYPE_BUSHOU = 4
        private const val TYPE_JINFAN = 6
        private const val TYPE_GESHI = 7
        private const val TYPE_JIELONG = 8
        private const val TYPE_BIANXI = 9
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // For example, with the default list, selecting position 2 gives TYPE_GESHI with true,
        // which opens the format-symbol panel. Selecting position 4 gives TYPE_ZUCI with false,
        // which restores the input with the ZUCI labels.
        switchKeyboardMode( getChatTypes()[position], position == defaultPageIndex)
    }

    override fun onPause() {
        super.onPause()
        // Hides the input panel whenever the activity is paused.
        inputFragment?.hideInputPanel()
    }



}
