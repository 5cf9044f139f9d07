/*
 * Hosts the collected-words screen and embeds a word list child fragment, which it creates on
 * first need and reuses afterwards. initData reads the favourite type from the arguments and posts
 * the login state to the activity-scoped CollectionWordsPadViewModel. Observers on the parent
 * MainPadHomeViewModel and a data-binding holder then drive the screen. reloadWords shows the
 * child and can also reload its words using the sort type stored through SharedPreferenceDelegate.
 */
package cn.telleto.android.digitize.module.collection.ui

import cn.telleto.android.digitize.databinding.FragmentCollectionWordsPadBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.api.AccountDbApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.BindingConfig
import welderex.hub.CollectionWordsPadHolder
import welderex.hub.CollectionWordsPadObserver
import welderex.hub.CollectionWordsPadViewModel

public class CollectionWordsPadFragment :
    BaseBindingFragment<FragmentCollectionWordsPadBinding>() {

    companion object

    var wordFragment: CollectionWordMainFragment? = null

    private var substanceEditFragment: CollectionSubstanceEditFragment? = null

    private var substanceMoveFragment: CollectionSubstanceMoveFragment? = null

    var parentId: Int? = null
    var favoriteType=1

    /**
     * Key 048_2 with default 10012 is the same key WordListObserver reads when itemType is 1, so
     * both see one stored value.
     */
    var sortType: Int by SharedPreferenceDelegate("048_2", 10012)

    private var checkType: Set<Int> by SharedPreferenceDelegate("049_2", setOf(10018, 10019, 10020))

    private val gtypeId by lazy { WelderexAppEnvApi.getGtypeId() }

    val viewModel: CollectionWordsPadViewModel by lazy {
        getActivityViewModel(CollectionWordsPadViewModel::class.java)
    }

    private val parentViewModel: MainPadHomeViewModel by lazy {
        getActivityViewModel(MainPadHomeViewModel::class.java)
    }

    override fun initData() {
       // The fallback 1 applies when the fragment has no arguments bundle.
       favoriteType= arguments?.getInt("favorite_type")?:1
        parentViewModel.loadDefaultFidIfEmpty()

        // 监听收藏变更事件，刷新单词列表
        (activity as? BaseActivity)?.registerFavoriteChangeListener { newFid, wtype ->
            // wtype=1 为单词类型
            if (newFid != null && wtype == 1) {
                // sortType is read from preferences when the event arrives, so the reload uses the
                // last stored sort. Nothing happens while wordFragment is still null.
                wordFragment?.loadWords(sortType, favoriteType)
            }
        }
        //判断当前登录状态

        viewModel.loginState.postValue(WelderexAppAccountApi.isLogin())
    }

    override fun initViews() {
        // needLogin comes from the account database, while loginState comes from the account API.
        // Both are posted, so observers receive them later on the main thread.
        if (!AccountDbApi.isLoggedIn()) {
            viewModel.needLogin.postValue(true)
        } else {
            viewModel.needLogin.postValue(false)
        }
    }

    override fun observeViewModels() {
        // One observer class serves all three sources, and the second argument tells it which one:
        // 0 for search result, 1 for word count, 2 for page state.
        parentViewModel.searchResult.observe(viewLifecycleOwner, CollectionWordsPadObserver(this, 0))

        parentViewModel.wordCount.observe(viewLifecycleOwner, CollectionWordsPadObserver(this, 1))

        parentViewModel.collectionPageState.observe(
            viewLifecycleOwner,
            CollectionWordsPadObserver(this, 2)
        )
    }

    override fun getDataBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_collection_words_pad, viewModel).apply {
            // 9: data binding variable id of the presenter
            addBindingParam(9, CollectionWordsPadHolder(this@CollectionWordsPadFragment))
        }
    }

    /**
     * Failures from creating or switching the child, or from loading words, are logged and never
     * reach the caller.
     */
    fun reloadWords(updateWordList: Boolean) {
        runCatching {
            showWordFragment()

            if (updateWordList) {
                wordFragment?.loadWords(sortType, favoriteType)
            }
        }.onFailure {
            WelderexLogApi.exception(getLogTag(), it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted again on every resume so the view model picks up a login made while this fragment
        // was paused.
        viewModel.loginState.postValue(WelderexAppAccountApi.isLogin())
    }

    private fun showWordFragment() {
        if (wordFragment == null) {
            // newInstance gets 0 when parentId is unset, while updateInfo below receives the
            // nullable parentId itself.
            wordFragment = CollectionWordMainFragment.newInstance(parentId?:0,"null",favoriteType,gtypeId.toString())
        }

        wordFragment?.let { fragment ->
            fragment.updateInfo(parentId, null, favoriteType, sortType)
            switchChildFragment(this, R.id.content_fl, fragment)
        }

        // Loading is cleared after the switch attempt even when no child was shown.
        viewModel.loading.postValue(false)
    }

}
