/*
 * Builds the memorize screen: a toolbar, then a vertical list of study categories that stays empty
 * until the view model's category LiveData delivers rows, which are requested for the app's
 * current gtype id. Taps on the toolbar action and on list rows go to separate handlers, and both
 * the view model and the review plan popup are created lazily, on first use.
 */
package cn.telleto.android.digitize.module.home.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityModuleListBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.home.adapter.MemorizeColumnAdapter
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.ReviewPlanPopup
import com.welderex.framework.api.WelderexAppEnvApi
import welderex.hub.ObserverDispatcher
import welderex.hub.ViewClickHandler
import welderex.hub.ViewModelFactory

/**
 * 识字词书选择: the study books by category; tapping a book opens its review plan editor, and the
 * toolbar's action goes on to the review page once a plan exists.
 */
class MemorizeSelectionActivity : BaseActivity() {

    lateinit var dataBinding: ViewDataBinding

    val viewModel: HomeModelViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[HomeModelViewModel::class.java]
    }

    /**
     * Null until onCreate creates the adapter, so any code reading it before then gets null.
     */
    var adapter: MemorizeColumnAdapter? = null

    /**
     * The Lazy itself is kept, not its value, so the popup is built only on the first read of
     * value and isInitialized can show whether it exists yet.
     */
    val reviewPlanEditWindow: Lazy<ReviewPlanPopup> = lazy { ReviewPlanPopup(this) }

    fun getHomeViewModel(): HomeModelViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.activity_module_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityModuleListBinding = DataBindingUtil.setContentView(this, R.layout.activity_module_list)
        // Data binding expressions in the layout follow this activity's lifecycle, so bound
        // LiveData updates stop once it is destroyed.
        binding.lifecycleOwner = this
        dataBinding = binding

        binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.home_memorize_title)
        binding.includeToolbarLayout.ivBack.setOnClickListener { finish() }
        binding.includeToolbarLayout.tvToolbarRight1.text = getString(R.string.title_complete)
        binding.includeToolbarLayout.tvToolbarRight1.setOnClickListener(ViewClickHandler(this, 25))

        // The adapter starts with an empty list; its rows come only from the category observer
        // registered below.
        val columnAdapter = MemorizeColumnAdapter(arrayListOf())
        adapter = columnAdapter
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = columnAdapter
        val clickListener = ListItemClickListener(this)
        columnAdapter.setOnItemClickListener(clickListener)

        // Registered with this activity as owner, so deliveries end when it is destroyed.
        viewModel.categoryLiveDataBus.observe(this, ObserverDispatcher(this, 22))
        // The numeric gtype id is passed as a string and selects which categories are loaded.
        viewModel.getStudyCategoryMultiDatas(WelderexAppEnvApi.getGtypeId().toString())
    }

    /**
     * Sign-on action of the "sign on first" prompt.
     */
    fun showAddBookDialog(): (androidx.appcompat.app.AlertDialog) -> Unit = { BaseApplication.openSignOn(this) }

    override fun closePage() {
        finish()
    }
}
