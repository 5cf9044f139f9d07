/*
 * Hosts the QR scanning screen in QrCodeXFragment, drawn edge to edge under the status bar with
 * light status-bar icons. The shared toolbar is hidden. On a configuration change the fragment is
 * swapped for a fresh one rather than kept, so the scanner view is built again for the new size
 * and orientation. qrCodeFragment always points at the fragment currently attached.
 */
package cn.telleto.android.digitize.module.camera.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import cn.telleto.android.digitize.databinding.ActivityScanningBookQrcodeBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppUiApi

class BookScanPageActivity : BaseViewBindingActivity<ActivityScanningBookQrcodeBinding>() {
    /**
     * Lazy, so the controller is built on first use in onCreate, after super.onCreate has given
     * the activity a window.
     */
    private val insetsController by lazy { WindowInsetsControllerCompat(window, window.decorView) }
    var qrCodeFragment:QrCodeXFragment?=null
    override fun getLayoutId(): Int {
        return R.layout.activity_scanning_book_qrcode
    }

    override fun initData() {
    }

    override fun initView() {
        binding.includeToolbarLayout.toolBar.visibility=View.GONE
        if (qrCodeFragment==null) {
            qrCodeFragment = QrCodeXFragment()
        }
        addFragment(R.id.content,qrCodeFragment!!)
    }
    /**
     * Android calls this only for the changes the manifest lets the activity handle itself; other
     * changes recreate the whole activity instead.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val scanFragment = this.qrCodeFragment
        // Nothing is swapped when no fragment has been added yet. Otherwise the old fragment is
        // removed before the new one is added under the tag "QrCodeScanFragment".
        if (scanFragment != null) {
            WelderexAppUiApi.removeFragment(supportFragmentManager, scanFragment)
            val fragment = QrCodeXFragment()
            //监听横竖屏切换
            WelderexAppUiApi.addFragment(supportFragmentManager, R.id.content, fragment, "QrCodeScanFragment")
            qrCodeFragment = fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // false asks for light status-bar icons, which suit a dark camera view.
        insetsController.isAppearanceLightStatusBars = false
    }

}
