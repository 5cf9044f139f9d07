/*
 * Shows the word list for one page of the book. The page number comes from the intent extra
 * "extra_key_page" in initData. Every page change, from the intent or from the previous and next
 * buttons, goes through showPage. showPage checks the page bounds, updates the toolbar title and
 * button colors, loads that page's entries through TextScanViewModel, and hands them to the
 * adapter grouped by first letter. The help icon opens the scan guide and sets the "042"
 * preference flag, which QrCodeScanFragment also reads.
 */
package cn.telleto.android.digitize.module.camera.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import cn.telleto.android.digitize.databinding.ActivityBookScanResultBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.camera.adapter.BookScanWordListAdapter
import cn.telleto.android.digitize.module.camera.vm.TextScanViewModel
import cn.telleto.android.digitize.pojo.BookPageData
import cn.telleto.android.digitize.pojo.BookPageInsideData
import cn.telleto.android.digitize.pojo.QrCodeResultBodyInfo
import cn.telleto.android.digitize.pojo.QrCodeResultHeaderInfo
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.DialogFactory
import welderex.hub.ViewModelFactory

//图书扫描结果
class BookScanResultActivity : BaseViewBindingActivity<ActivityBookScanResultBinding>(),
    View.OnClickListener {

    /**
     * Set from the intent before any validation; after that only showPage changes it, and only
     * once a page passes the bounds checks.
     */
    private var currentPage = 0
    private var wordListAdapter: BookScanWordListAdapter? = null
    /**
     * Rebuilt on every showPage call and holds only the group headers; the words are sub items of
     * each header.
     */
    private var resultList: ArrayList<MultiItemEntity>? = null
    private var layoutManager: LinearLayoutManager? = null

    private val viewModel: TextScanViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(TextScanViewModel::class.java)
    }

    override fun initData() {
        // The default is 1 when the extra is missing. An out-of-range extra only produces a toast,
        // so the list stays empty and the next and previous buttons step from the raw value.
        currentPage = intent.getIntExtra("extra_key_page", 1)
        showPage(currentPage)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_book_scan_result
    }

    override fun initViews() {
        binding.includeToolbarLayout.ivToolbarRight1.setImageResource(R.drawable.ic_keyboard_help)
        binding.includeToolbarLayout.ivToolbarRight1.setOnClickListener(this)
        binding.btnPrePage.setOnClickListener(this)
        binding.btnNextPage.setOnClickListener(this)
    }

    override fun getStatisticLabel(): String {
        return "app_41_qrscan"
    }

    /**
     * [page] 传入的是常规页码
     * 会在内部转换为词条数据页码
     * */
    fun showPage(page: Int) {
        // The previous button on page 1 calls showPage(0) and ends here, leaving the current page
        // unchanged.
        if (page <= 0) {
            WelderexAppUiApi.showToast(R.string.min_body_page)
            return
        }
        if (page > 664) {
            showToast(getString(R.string.max_body_page, 664))
            return
        }
        currentPage = page
        // The half-white color marks a button at the end of the range, but the button stays
        // clickable; the checks above stop the click.
        binding.btnPrePage.setTextColor(
            ContextCompat.getColor(
                this,
                if (currentPage == 1) R.color.base_half_white else R.color.base_white
            )
        )
        binding.btnNextPage.setTextColor(
            ContextCompat.getColor(
                this,
                if (currentPage == 664) R.color.base_half_white else R.color.base_white
            )
        )
        val content = String.format(
            getString(R.string.book_page_content),
            getString(R.string.book_name),
            page
        )
        binding.includeToolbarLayout.tvToolbarTitle.text = content
        // The first valid call creates the adapter and layout manager; later calls only replace
        // the data.
        if (wordListAdapter == null) {
            wordListAdapter = BookScanWordListAdapter(viewModel, this)
            layoutManager = LinearLayoutManager(currentActivity, RecyclerView.VERTICAL, false)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = wordListAdapter
        }
        // 词条数据页码比常规页码偏移 132
        val pageKey = getString(R.string.book_page_key, currentPage + 132)
        val wordDataList = ArrayList<QrCodeResultHeaderInfo>()
        // For page 10 the key is book_page_key formatted with 142. A null result or empty data
        // leaves wordDataList empty, which clears the list.
        val pageData = viewModel.getCikuDataByKey(BookPageInsideData::class.java, pageKey, ".mark")
        if (pageData != null) {
            if (!pageData.data.isNullOrEmpty()) {
                // 按首字母分组，连续相同首字母的词条归入同一组
                var headerInfo: QrCodeResultHeaderInfo? = null
                for (pageWord: BookPageData in pageData.data!!) {
                    // Entries with an empty alpha are skipped without resetting headerInfo, so
                    // same-letter entries on either side of one still share a group.
                    if (!TextUtils.isEmpty(pageWord.alpha)) {
                        val bodyInfo = QrCodeResultBodyInfo()
                        bodyInfo.uwid = pageWord.uwid
                        bodyInfo.key = pageWord.word
                        // The match ignores case, so alphas "a", "A", "b" give two headers: "a"
                        // holding two words and "b" holding one. The header keeps the first
                        // entry's letter.
                        if (headerInfo != null && headerInfo.key.equals(pageWord.alpha, ignoreCase = true)) {
                            // The last element is always headerInfo, because headerInfo is only
                            // assigned when it is appended.
                            wordDataList[wordDataList.size - 1].addSubItem(bodyInfo)
                            continue
                        }
                        headerInfo = QrCodeResultHeaderInfo()
                        headerInfo.key = pageWord.alpha
                        headerInfo.addSubItem(bodyInfo)
                        wordDataList.add(headerInfo)
                    }
                }
            }
        }
        resultList = ArrayList<MultiItemEntity>(wordDataList)
        wordListAdapter!!.setNewData(resultList)
        wordListAdapter!!.expandAll()
        // Resets the scroll so a new page starts at its top instead of the previous page's
        // position.
        layoutManager?.scrollToPosition(0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_pre_page -> showPage(currentPage - 1)
            R.id.btn_next_page -> showPage(currentPage + 1)
            R.id.iv_toolbar_right1 -> {
                DialogFactory.showBookScanGuide(currentActivity)
                // Assigning this local delegated property writes true under "042", the key the
                // scanner checks before showing the guide on its own.
                var hasShowGuide by SharedPreferenceDelegate("042", false)
                hasShowGuide = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so the window draws edge to edge behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
