/*
 * Shows the user's collection as a tabbed pager of content fragments and fills them from the
 * network. initView builds up to three fragments, each created with a code (1, 7 or 5), and
 * initData reuses the same codes to sync and load each fragment, so the codes must stay matched in
 * both methods. initData relies on the fragment fields set by initView; any field still null is
 * skipped through the safe calls. After the first load, a favorite-change listener reloads only
 * the fragment whose code it receives.
 */
package cn.telleto.android.digitize.module.collection.ui

import android.view.View
import cn.telleto.android.digitize.databinding.ActivityMyCollectionBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import welderex.hub.CollectionFragmentFactory
import welderex.hub.CollectionPagerAdapter
import welderex.hub.ConcatUtils
import welderex.hub.SwitchClickListener
import welderex.hub.VisibilityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionActivity : BaseViewBindingActivity<ActivityMyCollectionBinding>() {

    companion object {
        const val INITIAL_TAB = 0
    }

    private var pagerAdapter: CollectionPagerAdapter? = null
    private var firstFragment: CollectionContentFragment? = null
    private var secondFragment: CollectionContentFragment? = null
    private var thirdFragment: CollectionContentFragment? = null
    private val gtypeId = WelderexAppEnvApi.gtypeId

    override fun getLayoutId() = R.layout.activity_my_collection

    override fun initView() {
        binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.study_my_collecton)
        binding.includeToolbarLayout.tvToolbarRight1.text = getString(R.string.title_edit)
        binding.includeToolbarLayout.tvToolbarRight1.visibility = View.VISIBLE

        // Shared click listener; the id selects the edit action
        binding.includeToolbarLayout.tvToolbarRight1.setOnClickListener(
            SwitchClickListener(this, 10)
        )

        // The size of the title array decides how many fragments exist: one title gives only the
        // first fragment and hides the tab bar, more than one gives all three.
        val tabArrays = resources
            .getStringArray(if(WelderexAppEnvApi.gtypeId == 21003) R.array.english_array_collection_tabs else R.array.array_collection_title_tabs_multi)
        val fragments = arrayListOf<CollectionContentFragment>()

        firstFragment = CollectionFragmentFactory.create(1, gtypeId.toString())
        if (tabArrays.size > 1) {
            secondFragment = CollectionFragmentFactory.create(7, gtypeId.toString())
            thirdFragment = CollectionFragmentFactory.create(5, gtypeId.toString())
        } else {
            // Only one tab: the tab bar is not needed
            VisibilityUtils.hide(binding.tabLayout)
        }

        // The order of these adds sets the pager order, so codes 1, 7 and 5 land on tabs 0, 1 and
        // 2 and take their titles in that order.
        firstFragment?.apply { fragments.add(this) }
        secondFragment?.apply { fragments.add(this) }
        thirdFragment?.apply { fragments.add(this) }

        pagerAdapter = CollectionPagerAdapter(supportFragmentManager, fragments, tabArrays)

        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
        launch(Dispatchers.Main) {
            showLoading(com.daldatia.saas.s2s.R.string.loading, true)
            // The sync runs off the main thread, and the fragments reload only after it returns,
            // so they read the synced state.
            withContext(Dispatchers.IO) {
                RequestApiHolder.api.syncCollections(intArrayOf(1, 7, 5))
            }
            firstFragment?.getData(1)
            secondFragment?.getData(7)
            thirdFragment?.getData(5)
            hideLoading()
            // The listener is registered only after the first load. Here position carries a
            // fragment code, not a tab index: 7 reloads the second tab, and a null value or any
            // other code reloads nothing.
            registerFavoriteChangeListener { id, position ->
                id ?: return@registerFavoriteChangeListener
                position ?: return@registerFavoriteChangeListener
                when (position) {
                    1 -> {
                        firstFragment?.getData(1)
                    }
                    7 -> {
                        secondFragment?.getData(7)
                    }
                    5 -> {
                        thirdFragment?.getData(5)
                    }
                }
            }
        }
    }

    /**
     * The statistics label joins the fixed prefix with the same title string shown in the toolbar.
     */
    override fun getStatisticLabel(): String = ConcatUtils.withPrefix("app_41_", getString(R.string.study_my_collecton))
}
