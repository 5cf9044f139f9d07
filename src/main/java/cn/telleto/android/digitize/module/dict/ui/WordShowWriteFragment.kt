/*
 * Shows a dictionary entry's stroke animation page and, when the entry has writing data, a second
 * handwriting page, in a tabbed view pager. getInstance puts the arguments in place,
 * loadFragmentData reads "uwid" back, and loadWord resolves the entry through the view model,
 * builds the page list and installs a new adapter. The stroke and write view holders are created
 * once and reused on later loadWord calls, which only switch them to the new key. The stroke
 * holder's JS bridge reports back to this fragment as its listener, and the free-use check in
 * onPopBSAnimatePanel and requestPermission is skipped whenever isFreeUsed is true.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.dict.view.StrokeAnimViewHolder
import cn.telleto.android.digitize.module.dict.view.StrokeWriteViewHolder
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.databinding.FragmentWordShowWriteBinding
import cn.telleto.android.digitize.repo.push.api.PushApi
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppServiceHelper
import welderex.hub.AppViewModelFactory
import welderex.hub.AppDialogs
import welderex.hub.StrokeWebInterface
import welderex.hub.StrokeWritePagerAdapter
import welderex.hub.WordShowTabListener
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class WordShowWriteFragment : BaseViewBindingFragment<FragmentWordShowWriteBinding>(),
        WordPageJsInterface.OnStrokePlayListener {

    /**
     * Scoped to this fragment as owner and created on first access, which happens in loadWord or
     * in a free-use check.
     */
    private val viewModel: WordSearchViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory()).get(WordSearchViewModel::class.java)
    }

    /**
     * Resolved entry, null until loadWord runs; getStrokePopup's first call needs it and its key
     * to be non-null.
     */
    var word: DictWord? = null
    private var uwid: String? = null

    /**
     * Built on the first getStrokePopup call and kept afterwards, so its JS bridge keeps this
     * fragment as its stroke play listener.
     */
    var strokePopup: StrokeAnimViewHolder? = null
    private var writePopup: StrokeWriteViewHolder? = null

    /**
     * When true, both onPopBSAnimatePanel and requestPermission pass without calling
     * viewModel.canFreeUse.
     */
    var isFreeUsed = false

    companion object {
        /**
         * Stores the values under the keys "uwid", "bsid" and "isShowQuickReturn";
         * loadFragmentData reads "uwid" back.
         */
        fun getInstance(uwid: String, cxbsid: String, showQuickReturn: Boolean = false): WordShowWriteFragment {
            val word = Bundle()
            word.putString("uwid", uwid)
            word.putString("bsid", cxbsid)
            word.putBoolean("isShowQuickReturn", showQuickReturn)

            val fragment = WordShowWriteFragment()
            fragment.arguments = word
            return fragment
        }
    }

    override fun loadFragmentData() {
        // Without arguments uwid keeps its current value, and loadWord still runs with it.
        if (arguments != null) {
            uwid = requireArguments().getString("uwid")
        }
        loadWord(uwid)
    }

    override fun getLayoutId(): Int = R.layout.fragment_word_show_write

    override fun initViews() {
        binding.tabLayout.addOnTabSelectedListener(WordShowTabListener(this))
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Nothing happens while the word or its key is null; the show event is reported only after
        // showAppDiversion returns inside the coroutine.
        binding.llHfShufa.setOnClickListener {
            //打开应用导流并上报展示统计
            word?.key?.let { it1 ->
                lifecycleScope.launch {
                    AppServiceHelper.showAppDiversion(activity as BaseActivity, "stroke", it1)
                    StatisticBuilder.sendAppShowEvent("app_211_")
                }
            }
        }
        // The context check keeps the panel from opening while the fragment is detached.
        binding.llWriteSelf.setOnClickListener { view: View? ->
            context?.let {
                onPopBSAnimatePanel()
            }
        }
    }

    override fun setupViews() {
    }

    /**
     * A later call leaves the holder and its bridge wiring as they are and only switches its word.
     * An empty key shows the loading layout and asks the bridge for an empty SVG, and any other
     * key triggers reloadSvg.
     */
    fun getStrokePopup(activity: BaseActivity): StrokeAnimViewHolder? {
        if (strokePopup == null) {
            val contentView = LayoutInflater.from(context).inflate(R.layout.fragment_stroke_popup_anim, null)
            //初始化popup
            strokePopup = StrokeAnimViewHolder(contentView, activity, word!!.key!!)
            strokePopup?.fragment = this
            val jsBridge = strokePopup?.jsBridge

            if (jsBridge != null) {
                jsBridge.strokePlayListener = this
            }
        } else {
            //已创建时切换为当前字
            strokePopup?.word = word?.key!!
            if (word?.key!!.isEmpty()) {
                strokePopup?.loadingLayout?.visibility = View.VISIBLE
                val jsBridge = strokePopup?.jsBridge
                if (jsBridge != null) {
                    jsBridge.loadNewSvg("", 0, "")
                }
            } else {
                strokePopup?.reloadSvg()
            }
        }
        return strokePopup
    }

    /**
     * Does nothing unless the host is a BaseActivity, in which case uwid also stays unchanged.
     */
    fun loadWord(u: String?) {
        val activity = activity
        if (activity is BaseActivity) {
            this.uwid = u
            word = viewModel.getDictWordByUwid(u)
            // The redirect is followed only once: if entry A has orgUwid B, B is shown even when B
            // has an orgUwid of its own.
            if (!word?.orgUwid.isNullOrEmpty()) {
                word = viewModel.getDictWordByUwid(word?.orgUwid)
            }

            // Delegated preference read, false when the key is unset.
            val isShowHanfen by SharedPreferenceDelegate("110", false)
            var defaultSelectPosition = 0
            var isShowWritePage = false
            // The calligraphy button needs all three: the preference flag, a non-empty ruanbi
            // value and a device that is not an educational one.
            binding.llHfShufa.visibility = if (isShowHanfen && !word?.pingfen?.ruanbi.isNullOrEmpty() && !WelderexAppEnvApi.isEducationalDevices()) View.VISIBLE else View.GONE
            if (this.word != null) {
                // Page order is fixed: the stroke page is index 0, and the write page, when
                // present, is index 1.
                val popups = ArrayList<RecyclerView.ViewHolder>()
                if (word?.pingfen != null && word?.pingfen?.write != null) {
                    isShowWritePage = true
                    binding.tabLayout.getTabAt(defaultSelectPosition)?.select()
                    popups.add(getStrokePopup(activity)!!)
                    if (writePopup == null) {
                        val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_stroke_popup_write, null)
                        // With a null key, toString() passes the literal text "null" as the word.
                        writePopup = StrokeWriteViewHolder(contentView, activity, word?.key.toString())
                    } else {
                        // A reused holder takes the new key and reloads its data, not a fresh
                        // view.
                        writePopup?.word = word?.key.toString()
                        writePopup?.loadWriteData()
                    }
                    popups.add(writePopup!!)
                } else {
                    popups.add(getStrokePopup(activity)!!)
                }

                // A new adapter with a fresh list is set on every call, so the pager never keeps
                // pages from the previous word.
                val viewPagerAdapter1 = StrokeWritePagerAdapter()
                viewPagerAdapter1.views = popups
                viewPagerAdapter1.activity = activity
                binding.viewPager.adapter = viewPagerAdapter1
                // Tabs and both dividers show only when there are two pages; with a single stroke
                // page they are hidden.
                if (isShowWritePage) {
                    binding.tabLayout.visibility = View.VISIBLE
                    binding.tabDivider.visibility = View.VISIBLE
                    binding.tabBottomDivider.visibility = View.VISIBLE
                } else {
                    binding.tabLayout.visibility = View.GONE
                    binding.tabDivider.visibility = View.GONE
                    binding.tabBottomDivider.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The calligraphy app's (21008) page of this soft-brush (ruanbi) entry, opened the way the word
     * page's cross search opens that app (the calligraphy button shows only for words with one).
     */
    fun String.loadRuanbi() {
        (activity as? BaseActivity)?.let { PushApi.openHanfenDetailWithExtras(it, this, null, null) }
    }

    override fun onBSShare() {
        AppDialogs.showShareContent(this.activity, this.word?.key, this.word?.uwid.toString())
    }

    override fun onPopBSAnimatePanel() {
        // The free-use check runs only when isFreeUsed is false.
        if (isFreeUsed || viewModel.canFreeUse(activity as AppDispatcherActivity, 105,
                        word?.key)) {
            val popupWindow = AppDialogs.showStrokeShow(this, this.word?.key, isFreeUsed)
            if (popupWindow != null) {
                // Runs once the popup has laid out. If the stroke bridge exists, it sends the
                // stored mute flag to the page as {"isMute": bool}; any failure is logged, not
                // rethrown.
                popupWindow.hasLayout = {
                    if (strokePopup?.jsBridge != null) {
                        try {
                            val muteG by SharedPreferenceDelegate("140", false)

                            val data = org.json.JSONObject()
                            data.put("isMute", muteG)
                            //设置网页状态
                            strokePopup?.jsBridge?.callJsMethod("onBishunPlayMute", data)
                        } catch (e: Exception) {
                            WelderexLogApi.exception(StrokeWebInterface.TAG, e)
                        }
                    }
                }
            }
        }
    }

    /**
     * The stroke playback callbacks need no handling here.
     */
    override fun onSvgPlayFinished(key: String) {
    }

    override fun onSvgStepPlayComplete(step: String) {
    }

    override fun onSvgStepPlayStart(step: String) {
    }

    override fun onSvgStepBackComplete(step: String) {
    }

    @Throws(JSONException::class)
    override fun requestPermission(json: String?) {
        // With empty json or no stroke popup, no result is sent back to the page at all.
        if (!json.isNullOrEmpty() && strokePopup != null) {
            // Malformed JSON throws JSONException out of this method, as declared; a missing "key"
            // gives an empty string.
            val bsKey = JSONObject(json).optString("key")
            var checkResult = isFreeUsed
            if (!checkResult) {
                checkResult = viewModel.canFreeUse(context, 105, bsKey)
            }
            strokePopup?.jsBridge?.sendPermissionResult(bsKey, checkResult)
        }
    }
}
