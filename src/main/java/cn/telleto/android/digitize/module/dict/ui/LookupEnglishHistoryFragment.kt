/*
 * Shows the lookup history in a list whose rows can be collected, opened or deleted. Each onResume
 * runs getData, which loads the history and the collected uwids of types 1 and 7 off the main
 * thread and passes both to the adapter. The field history holds those collected uwids, not the
 * lookup history. getData, the word-click handler and updateHistory share it. After each add,
 * updateHistory keeps the adapter's collected set matched to the database.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutListEmptyBinding
import cn.telleto.android.digitize.databinding.LookupHistoryFragmentBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.base.fragment.BaseFragment
import cn.telleto.android.digitize.module.dict.adapter.LookupEnglishHistoryAdapter
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepository
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.ApiInitializer
import welderex.hub.AppDialogs
import welderex.hub.TextPreferenceDelegate
import welderex.hub.ToolbarClickListener
import welderex.hub.ViewModelFactory
import welderex.hub.isChinese

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 查词历史
 */
class LookupEnglishHistoryFragment : BaseViewBindingFragment<LookupHistoryFragmentBinding>() {

    /**
     * Collected uwids of types 1 and 7. It stays null until the first getData finishes.
     */
    private var history: MutableList<String>? = null
    /**
     * Lazy, so the view model is only created when the fragment first uses it.
     */
    private val _viewModel by lazy { ViewModelProvider(this, ViewModelFactory())[WordSearchViewModel::class.java] }
    private var adapter: LookupEnglishHistoryAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.lookup_history_fragment
    }

    override fun initViews() {
        setupToolbar(true)
        adapter = LookupEnglishHistoryAdapter("main_fragment", _viewModel)
        binding.contentRv.adapter = adapter
        binding.contentRv.layoutManager = LinearLayoutManager(context)

        // Inflated with attachToRoot false, so the adapter, not the RecyclerView, owns the empty
        // view.
        val ivEmpty = LayoutListEmptyBinding.inflate(LayoutInflater.from(context), binding.contentRv, false)
        ivEmpty.ivEmpty.setImageResource(R.drawable.ic_history_search)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // These margins and the padding below are raw pixels, not dp.
        layoutParams.setMargins(0, 200, 0, 0)
        ivEmpty.ivEmpty.layoutParams = layoutParams
        ivEmpty.tvEmpty.setText(R.string.no_history)
        ivEmpty.tvEmpty.setPadding(0, 50, 0, 0)

        adapter?.setEmptyView(ivEmpty.root)

        // A null or empty uwid is ignored. Logged-out users get a sign-in dialog instead of a
        // collection change.
        adapter?.onWordClickListener = onWordClick@{ uwid ->
            if (uwid.isNullOrEmpty()) return@onWordClick
            if (!WelderexAppAccountApi.isLogin()) {
                AppDialogs.showCommonDialogRes(context, null, R.string.add_collection_after_sign_on, R.string.sign_on_now) { dialog ->
                    dialog?.dismiss()
                    ApiInitializer.initialize()
                    BaseApplication.openAccountModule(activity, null, null, null)
                }
            } else {
                // This is null while history is still loading. Only false takes the quick-add
                // path, so null and true both open the dialog.
                val isAdded = history?.contains(uwid)
                // Chinese words use collection type 7 and the phrase preference. Other words use
                // type 1. A stored fid of 99999 (the default) always leads to the dialog.
                if (uwid.isChinese()) {
                    // 中文
                    val defaultCollectionFid: Int by TextPreferenceDelegate("default_phrase_fid", 99999)
                    // Example: an uncollected word with default fid 12 is added straight to folder
                    // 12, with no dialog.
                    if (isAdded == false && defaultCollectionFid != 99999) {// 快捷添加生词本
                        DBCollectionApiHolder.helper.addCollectionWord(7, defaultCollectionFid, uwid)
                        // Passes the collected state read back from the database after the add,
                        // not an assumed true.
                        ReadGoalRepository.helper.onCollectionChanged(7, DBCollectionApiHolder.helper.isWordCollected(uwid))
                        updateHistory(uwid)
                    } else {
                        // The user may add or remove in the dialog, so the dismiss callback
                        // re-reads the state. If showAddCollection returns null, nothing is
                        // refreshed.
                        AppDialogs.showAddCollection(activity, 7, uwid)?.dismissCallback = {
                            ReadGoalRepository.helper.onCollectionChanged(7, DBCollectionApiHolder.helper.isWordCollected(uwid))
                            updateHistory(uwid)
                        }
                    }
                } else {
                    // 英文
                    val defaultCollectionFid: Int by TextPreferenceDelegate("default_scb_fid", 99999)
                    if (isAdded == false && defaultCollectionFid != 99999) {
                        DBCollectionApiHolder.helper.addCollectionWord(1, defaultCollectionFid, uwid)
                        ReadGoalRepository.helper.onCollectionChanged(1, DBCollectionApiHolder.helper.isWordCollected(uwid))
                        updateHistory(uwid)
                    } else {
                        AppDialogs.showAddCollection(activity, 1, uwid)?.dismissCallback = {
                            ReadGoalRepository.helper.onCollectionChanged(1, DBCollectionApiHolder.helper.isWordCollected(uwid))
                            updateHistory(uwid)
                        }
                    }
                }
            }
        }
        // This listener opens the word detail page, not a collection action.
        adapter?.onCollectClickListener = {// 进入单词详情
            BaseFragment.navigateToWord(this, it)
        }
        adapter?.onDeleteClickListener = {// 删除查词历史
            if (it.isNullOrEmpty()) {
                // An empty key cannot be deleted, so only the failure toast is shown.
                showToastText(getString(R.string.delete_fail))
            } else {
                _viewModel.deleteHistory(it)
                // The whole list is reloaded right after the delete call.
                getData()
                showToastText(getString(R.string.delete_success))
                // 通知主页面和查词页面刷新
                componentProvider?.emptyState?.postValue(hashMapOf("home_main_activity" to true, "suggestion_activity" to true))
            }
        }
    }

    fun getData(){
        WelderexLogApi.info(getLogTag(),"getData() gtype = ${_viewModel.gtype}")
        history?.clear()
        launch(Dispatchers.Main) {
            showLoadingDialogWithMessage(getString(R.string.loading), true)
            // 查词历史
            val historyData = async(Dispatchers.IO) { _viewModel.getHistory() }.await()
            // 用户收藏的单词
            history = async(Dispatchers.IO) { DBCollectionApiHolder.helper.getCollectedWordUwids(1) as MutableList<String>? }.await()
            withContext(Dispatchers.IO) { history?.addAll(DBCollectionApiHolder.helper.getCollectedWordUwids(7)) }
            adapter?.run {
                val collected = history
                // The adapter's list is cleared and refilled, or created, rather than replaced. It
                // holds a copy of history, which is why updateHistory must call
                // replaceCollectedUwids.
                if (!collectedUwids.isNullOrEmpty()) {
                    collectedUwids?.clear()
                } else {
                    collectedUwids = ArrayList()
                }
                if (!collected.isNullOrEmpty()) {
                    collectedUwids!!.addAll(collected)
                }
                // The data is set after the collected set, so rows bind with the current collected
                // state.
                this.setNewData(historyData)
            }
            // The edit action is shown only when there is history to edit.
            if(!historyData.isNullOrEmpty()){
                setupToolbar(true)
            }else{
                setupToolbar(false)
            }
            dismissActivityDialogs()
        }
    }

    override fun loadFragmentData() {
    }

    override fun setupViews() {

    }

    /** 顶部导航条实现 */
    fun setupToolbar(hasHistory: Boolean) {
        // Rebinds both click listeners on each call. Index 0 is the back button and 1 is the
        // right-hand edit text.
        binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.search_history_english)
        binding.includeToolbarLayout.ivBack.visibility = View.VISIBLE
        binding.includeToolbarLayout.tvToolbarLeft1.visibility = View.GONE
        if (hasHistory) {
            binding.includeToolbarLayout.tvToolbarRight1.visibility = View.VISIBLE
            binding.includeToolbarLayout.tvToolbarRight1.text = getString(R.string.title_edit)
        } else {
            binding.includeToolbarLayout.tvToolbarRight1.visibility = View.GONE
        }
        binding.includeToolbarLayout.ivBack.setOnClickListener(ToolbarClickListener(this, 0))
        binding.includeToolbarLayout.tvToolbarRight1.setOnClickListener(ToolbarClickListener(this, 1))
    }

    /**
     * Brings one uwid in history into line with the database: it is added if now collected and
     * absent, and removed if no longer collected. When history is null, neither test matches, so
     * nothing changes.
     */
    fun updateHistory(it: String?) {
        // 更新是否已收藏
        if (DBCollectionApiHolder.helper.isWordCollected(it)) {
            if (history?.contains(it) == false) {
                history!!.add(it!!)
                adapter?.replaceCollectedUwids(history)// 更新 adapter 里的数据
            }
        } else {
            if (history?.contains(it) == true) {
                history!!.remove(it)
                adapter?.replaceCollectedUwids(history)// 更新 adapter 里的数据
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fresh after returning from word detail or
        // sign-in.
        getData()
    }
}
