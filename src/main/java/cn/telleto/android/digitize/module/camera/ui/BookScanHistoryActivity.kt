/*
 * Shows all scan history. initView titles the toolbar and labels its right action "clear all",
 * which goes to ClearHistoryClickListener with this activity. It also adds one ScanHistoryFragment
 * to the content container.
 */
package cn.telleto.android.digitize.module.camera.ui

import cn.telleto.android.digitize.databinding.ActivityScanningBookQrcodeBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R

class BookScanHistoryActivity : BaseViewBindingActivity<ActivityScanningBookQrcodeBinding>() {
    companion object{
        const val initialPage=0
    }
    /**
     * Public so ClearHistoryDialogCallback can reach the fragment's adapter and empty the list
     * after the database rows are marked.
     */
    var historyFragment: ScanHistoryFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_scanning_book_qrcode
    }

    override fun initData() {
    }
    override fun initView() {
        binding.includeToolbarLayout.tvToolbarTitle.setText(getString(R.string.scan_history_all))
        binding.includeToolbarLayout.tvToolbarRight1.setText(getString(R.string.clear_all))
        binding.includeToolbarLayout.tvToolbarRight1.setOnClickListener(ClearHistoryClickListener(this))

        // The fragment is created only once per activity instance, so a second initView adds the
        // same instance again.
        if (historyFragment==null) {
            historyFragment = ScanHistoryFragment()
        }
        addFragment(R.id.content, historyFragment!!)
    }

}
