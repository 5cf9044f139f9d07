/*
 * Shows the rows for one index key inside a study activity and handles taps on them.
 * loadFragmentData chooses a level code from the activity view model's page type and requests the
 * list through a fragment-scoped view model. It then registers observers that feed results to the
 * adapter and repeat the request whenever the shared loading state emits. initViews sets up the
 * recycler view, the divider, the row tap handler and the letter scroller. Scroll positions are
 * mapped back to the nearest section header so the view model can keep the scroller letter in step
 * with the list.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.FragmentFuluIndexBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.fulu.ui.FuluContentWebActivity
import cn.telleto.android.digitize.module.fulu.vm.FuluIndexViewModel
import cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel
import cn.telleto.android.digitize.pojo.FuluIndexInfo
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.AppConstants
import welderex.hub.BindingConfig
import welderex.hub.FuluWordsAdapter
import welderex.hub.OnItemClickCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FuluWordsListFragment : BaseBindingFragment<FragmentFuluIndexBinding>() {

    /**
     * The activity-scoped view model, shared with the host activity; its page type, content info,
     * module info and loading state decide what this fragment requests and opens.
     */
    val parentViewModel by lazy {
        getActivityViewModel(FuluStudyViewModel::class.java)
    }

    private val viewModel by lazy {
        getFragmentViewModel(FuluIndexViewModel::class.java)
    }

    /**
     * The key comes from the fragment arguments; when it is absent, no list request is made at
     * all.
     */
    private val indexKey by lazy {
        arguments?.getString("extra_bundle_key")
    }

    val adapter by lazy {
        FuluWordsAdapter(context, parentViewModel)
    }

    /**
     * Kept as a stored lambda so purchaseSuccessCallback returns the same instance on every read.
     */
    private val purchaseSuccess: () -> Unit = {
        adapter.refresh()
    }

    /**
     * Assigned in initViews; the scroll listener reads it, so it must be set before the list can
     * scroll.
     */
    lateinit var layoutManager: LinearLayoutManager
    private var loadingView: View? = null

    override fun loadFragmentData() {
        // Page types in ids104Boxed use defaultLevel, keys in levels use their mapped value, and
        // anything else gets 3; a null result also falls back to 3, so a page type found in
        // neither collection yields 3.
        val codeList = when {
            AppConstants.ids104Boxed.contains(parentViewModel.pageType?.toInt()) -> {
                AppConstants.defaultLevel
            }
            AppConstants.levels.containsKey(parentViewModel.pageType) ->
                AppConstants.levels[parentViewModel.pageType]
            else -> 3
        } ?: 3

        indexKey?.let { key ->

            val dtype = parentViewModel.pageType

            // When getContentInfo returns null, the request is skipped without notice; the loading
            // state's second value is passed, or an empty string when there is none.
            parentViewModel.getContentInfo(key)?.run {
                viewModel.loadWordsList(
                    dtype,
                    this,
                    parentViewModel.loadingStateLiveData.value?.second ?: "",
                    codeList
                )
            }
        }

        // Bound to viewLifecycleOwner, so these observers stop once the fragment's view is
        // destroyed.
        viewModel.resultLiveData.observe(viewLifecycleOwner, Observer {
            adapter.setList(it)
        })
        viewModel.detailLiveData.observe(viewLifecycleOwner, Observer {
            dismissActivityDialogs()
        })

        // Collection updates are applied with the same level code that was used for loading.
        componentProvider?.collectionTask?.observe(viewLifecycleOwner, Observer {
            adapter.parseAndUpdateLevel(it, codeList)
        })

        // LiveData delivers its current value on observe, so an existing loading state can trigger
        // a second request right after the one above; every later emission reloads with the new
        // second value.
        parentViewModel.loadingStateLiveData.observe(viewLifecycleOwner, Observer { state ->
            indexKey?.let { key ->
                parentViewModel.getContentInfo(key)?.run {
                    viewModel.loadWordsList(
                        parentViewModel.pageType,
                        this,
                        state?.second ?: "",
                        codeList
                    )
                }
            }
        })
    }

    override fun initViews() {
        binding.tvIndexScrollerTip.typeface =
            ResourceBuilder.default().loadTypeface(context, "font_21136/hei.ttf")
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycleView.layoutManager = layoutManager

        // The default divider drawable is replaced only when the separator resource resolves.
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.list_sep_line_e3e3e3)?.let {
                setDrawable(it)
            }
        }.let { binding.recycleView.addItemDecoration(it) }

        adapter.itemCallback = object : OnItemClickCallback {
            override fun onItemClick(item: FuluIndexInfo, pos: Int, options: ActivityOptionsCompat) {
                lifecycleScope.launch {
                    // Ids are collected in adapter order and rows with a null uwid are skipped, so
                    // index can differ from pos; with rows [a, no id, c], tapping c gives pos 2
                    // but index 1.
                    val uwids = arrayListOf<String>()
                    showLoadingDialog(R.string.loading, cancelable = true)

                    withContext(Dispatchers.Main) {
                        adapter.items?.forEach {
                            it.uwid?.let { it1 -> uwids.add(it1) }
                        }

                        // The result is -1 when the tapped row has no uwid in the list.
                        val index = uwids.indexOf(item.uwid)

                        // word types open the word page, the other types open the web content list
                        if (AppConstants.codes.contains(parentViewModel.moduleIntroInfo?.dtype) || AppConstants.ids104Boxed.contains(
                                parentViewModel.moduleIntroInfo?.dtype?.toIntOrNull()
                            )
                        ) {
                            // The opened word prefers the bianxiWord's parentUwid, then its own
                            // uwid, then the row's uwid; auto_uwid carries the bianxiWord's uwid,
                            // or null when the row has none.
                            val uwId = item.bianxiWord?.parentUwid
                                ?: item.bianxiWord?.uwid ?: item.uwid

                            val arg = WordExtraInfo(uwId).apply {
                                this.auto_uwid = item.bianxiWord?.uwid
                            }


                            openWordPageWithInfo(arg)
                            parentViewModel.reportEvent(uwid = item.uwid)

                            // Row state changes and adapter notifications run on the main
                            // thread.
                            launch(Dispatchers.Main) {
                                // After level is set to 1, only the tapped row is notified, so
                                // only that row is redrawn.
                                item.bianxiWord?.run {
                                    level = 1
                                }
                                adapter.notifyItemChanged(pos)
                            }
                        } else {
                            // The web page receives the full id list and the tapped index, along
                            // with the title and dtype.
                            val intent = Intent(context, FuluContentWebActivity::class.java).apply {
                                putExtra(
                                    "extra_page_title",
                                    parentViewModel.contentInfoLiveData.value?.title
                                )
                                putExtra(
                                    "extra_page_dtype",
                                    parentViewModel.moduleIntroInfo?.dtype
                                )
                                putExtra("extra_list_data", uwids)
                                putExtra("extra_list_pos", index)
                            }
                            startActivity(intent, options.toBundle())
                        }
                    }
                    // This runs after the lookup block has finished, so the cancelable loading dialog
                    // covers the whole lookup.
                    dismissActivityDialogs()
                }
            }
        }

        val view = LayoutInflater.from(context).inflate(R.layout.layout_list_empty, null)
        view.findViewById<TextView>(R.id.tv_empty).run {

        }
        view.findViewById<ImageView>(R.id.iv_empty).run {
            setImageResource(R.drawable.ic_index_empty)

        }

        // Letters picked on the scroller are forwarded with their current flag to the view model.
        binding.qibIndexScroller.setOnLetterUpdateListener { letter, isCurrent ->
            viewModel.onScrollListUpdate(letter, isCurrent)
        }

        binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Dragging and settling both count as scrolling; only the idle state clears the
                // flag.
                viewModel.setIsScrolling(newState != RecyclerView.SCROLL_STATE_IDLE)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var pos = layoutManager.findFirstVisibleItemPosition()
                // When scrolling down with the last row visible, the last row is used so the final
                // section's letter can show even if its header never reaches the top; with 20
                // rows, pos becomes 19.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    pos = adapter.getItemCount() - 1
                }

                val l = sectionNameAt(pos)

                viewModel.onScrollListUpdate(
                    getStartLetter(l),
                    isMatch = true,
                    isRecycler = true
                )
            }
        })

        // loadingView stays null when the stub yields no view.
        loadingView = binding.loadingViewStub.viewStub?.inflate()
    }

    /** The name of the section header the row at [position] belongs to. */
    private fun sectionNameAt(position: Int): String? {
        // The search walks back from the position to the closest row with viewType 0 and skips
        // positions where getItem returns null.
        for (i in position downTo 0) {
            val item = adapter.getItem(i) ?: continue
            if (item.viewType == 0) return item.name
        }
        return null
    }

    /** The index bar letter of a section name: its first letter, upper case. */
    private fun getStartLetter(name: String?): String? = name?.take(1)?.uppercase()

    /** Run when a purchase made for a paid row succeeds: the rows are drawn again. */
    val purchaseSuccessCallback: () -> Unit
        get() = purchaseSuccess

    /** A row tap that passed the purchase check (UiCallbackHandler): handled as the adapter's row tap. */
    fun onItemClick(info: FuluIndexInfo, options: ActivityOptionsCompat, position: Int) {
        // Does nothing while itemCallback is unset; initViews assigns it.
        adapter.itemCallback?.onItemClick(info, position, options)
    }

    fun onDataRefresh() {

    }

    /**
     * The same view model is given both as the config's model and as a binding parameter.
     */
    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_fulu_index, viewModel).apply {
            // data binding variable ids of the view model and the adapter
            addBindingParam(70, viewModel)
            addBindingParam(1, adapter)
        }
    }

    override fun onResume() {
        super.onResume()
        // The adapter is refreshed on every resume, the same call that the purchase callback
        // makes.
        adapter.refresh()
    }
}
