/*
 * Hosts the product screens: it takes a product grant from the launching intent, or looks one up
 * from a dtype id through ModuleInfoStore, then puts either that product's detail page or the
 * product list into fragment_container. handleIntent runs from initData and again from
 * onNewIntent, so a reused instance re-reads the extras and replaces the shown fragment.
 * showProductDetail picks one of three paths: a separate activity for dtype 5041,
 * ProductMainDetailFragment when payment is shown, or ProductRecommdDetailsFragment otherwise.
 * productGrant is the shared state that onBackPressed reads to decide whether Back returns to the
 * list or leaves.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityToolbarContentBinding
import cn.telleto.android.digitize.module.base.BaseBindingActivity
import cn.telleto.android.digitize.module.challenge.ui.ChineseChallengeActivity
import cn.telleto.android.digitize.module.home.fragment.ProductMainDetailFragment
import cn.telleto.android.digitize.module.home.fragment.ProductsListFragment
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.ApiInitializer
import welderex.hub.ModuleInfoStore
import welderex.hub.BindingConfig
import welderex.hub.Event
import welderex.hub.ViewClickDispatcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ProductsCenterActivity : BaseBindingActivity<ActivityToolbarContentBinding>() {

    /**
     * Null or empty means the screen was opened without a specific product, which makes Back from
     * a detail page return to the list.
     */
    var productGrant: String? = null
    /** The grant the product page advises (ProductDetailsJsInterface): the product this screen shows. */
    var grant: String?
        get() = productGrant
        set(value) { productGrant = value }
    /**
     * Defaults to true when the intent lacks the extra, and showProductDetail overwrites it with
     * the flag of the page it shows.
     */
    var needShowPay = true

    /**
     * Resolved on first access through the base class, and also handed to the binding config.
     */
    private val _viewModel: HomeModelViewModel by lazy { getViewModel(HomeModelViewModel::class.java) }

    override fun initData() {
        handleIntent(intent)
    }

    override fun initView() {
        binding.includeToolbarLayout.tvToolbarTitle.setText(getString(R.string.add_lesson))
        binding.includeToolbarLayout.ivBack.setOnClickListener(ViewClickDispatcher(this, 4))
    }

    override fun getDataBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.activity_toolbar_content, _viewModel)
    }

    /**
     * Both extras are read again on every call, so a later intent without product_grant clears the
     * earlier grant before the dtype fallback runs.
     */
    fun handleIntent(intent: Intent) {
        productGrant = intent.getStringExtra("product_grant")
        needShowPay = intent.getBooleanExtra("product_need_show_pay", true)
        if (productGrant.isNullOrEmpty()) {
            // Without a grant, look the product up by its dtype id
            try {
                val dtypeId = intent.getStringExtra("product_dtypeid")
                if (!dtypeId.isNullOrEmpty()) {
                    val info = ModuleInfoStore.loadModuleIntro(dtypeId, Gson())
                    if (info != null) {
                        productGrant = info.grant.toString()
                    }
                }
            } catch (e: Exception) {
                // Any failure while loading or parsing is logged and treated as no product, so the
                // code below falls through to the product list.
                WelderexLogApi.exception(logTag, e)
                productGrant = null
            }
        }
        val grant = productGrant
        if (!grant.isNullOrEmpty()) {
            getString(R.string.home_feature_text)
            // A grant with no stored intro shows nothing new, and a null dtype is passed on as 0.
            val info = ModuleInfoStore.loadModuleIntroDefault(grant)
            if (info != null) {
                val dtype = info.dtype
                showProductDetail(if (dtype != null) dtype.toInt() else 0, needShowPay)
            }
        } else {
            showProductList()
            getString(R.string.add_lesson)
        }
    }

    fun showProductDetail(dtype: Int, showPay: Boolean) {
        // For this dtype, the product is recorded as owned when its module info carries a grant,
        // then another activity starts, and the container here is left unchanged.
        if (dtype == 5041) {
            // This product opens its own activity instead of a detail page
            val info = ModuleInfoStore.loadModuleInfo(dtype.toString(), Gson())
            if (info != null) {
                val grant = info.grant
                if (grant != null) {
                    updateUserOwnProducts(grant)
                }
            }
            val intent = Intent(this, ChineseChallengeActivity::class.java)
            startActivity(intent)
            return
        }
        // Stored before branching, so needShowPay always matches the detail page currently shown.
        needShowPay = showPay
        if (showPay) {
            binding.includeToolbarLayout.tvToolbarTitle.setText(getString(R.string.home_feature_text))
            val fragment: ProductMainDetailFragment = try {
                if (dtype == 21003) {
                    ProductMainDetailFragment.newInstance(dtype, needShowPay)
                } else {
                    ProductMainDetailFragment.newInstance(dtype, needShowPay)
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(logTag, e)
                ProductMainDetailFragment.newInstance(dtype, needShowPay)
            }
            replaceFragment(R.id.fragment_container, fragment, true)
            return
        }
        binding.includeToolbarLayout.tvToolbarTitle.setText(getString(R.string.home_feature_text))
        val fragment: Fragment = ProductRecommdDetailsFragment()
        val bundle = Bundle()
        // The recommend-details fragment receives its product only through this argument key.
        bundle.putInt("product_dtype", dtype)
        fragment.arguments = bundle
        replaceFragment(R.id.fragment_container, fragment, true)
    }

    fun showProductList() {
        binding.includeToolbarLayout.tvToolbarTitle.setText(getString(R.string.add_lesson))
        val fragment: Fragment = ProductsListFragment()
        fragment.arguments = Bundle()
        replaceFragment(R.id.fragment_container, fragment, false)
    }

    fun updateUserOwnProducts(grant: String) {
        // Runs on the IO dispatcher within the ViewModel's scope, so the work is cancelled when
        // the ViewModel is cleared.
        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            val info = ModuleInfoStore.loadModuleIntroDefault(grant)
            // When no intro is found, (info?.dtype).toString() gives the text "null", and that
            // text is what gets saved.
            _viewModel.saveUserAddColumn((info?.dtype).toString(), WelderexAppEnvApi.getServertime())
            // This posts only after the column has been saved, and the sync request is sent after
            // that.
            _viewModel.userProductAddedEvent.postValue(Event(grant))
            RequestApiHolder.api.syncTypes(intArrayOf(12))
        }
    }

    override fun onBackPressed() {
        val currentFragment = WelderexAppUiApi.getCurrentFragment(this, R.id.fragment_container)
        // Back from either detail fragment goes to the list only when no grant was given, as in a
        // user who opened the list and then picked a product; otherwise it falls through to the
        // default handling.
        if (currentFragment is ProductMainDetailFragment || currentFragment is ProductRecommdDetailsFragment) {
            // Go back to the product list when the page was not opened for a specific product
            if (productGrant.isNullOrEmpty()) {
                showProductList()
                getString(R.string.add_lesson)
                return
            }
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        WelderexLogApi.error(logTag, "onConfigurationChanged!!!!")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the APIs are ready before the base class builds the
        // view.
        ApiInitializer.initialize()
        // Tablets get orientation value 3 and all other devices get 1, set before the window is
        // created.
        requestedOrientation = if (WelderexAppUiApi.isTabletDevice()) 3 else 1
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, including the first one, so observers get an event each time the
        // page comes back to the front.
        _viewModel.pageResumedEvent.postValue(Event(true))
    }
}
