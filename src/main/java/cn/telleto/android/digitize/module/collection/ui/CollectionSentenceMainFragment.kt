/*
 * Shows the collected example sentences of one collection item, which is read from the fragment
 * arguments, as an expandable grouped list with a total count. loadSortedData shows a loading
 * dialog and calls loadLocalData, which queries the local database off the main thread. A callback
 * from that query can start one server fetch per load, and a non-empty server result replaces the
 * local list. Both paths end in updateAdapter, which configures the adapter and toolbar, installs
 * the item click and popup handlers, and scrolls to the marked sentence. The toolbar's manage menu
 * changes the persisted sort and visibility settings or switches the host activity to its edit or
 * move fragment.
 */
package cn.telleto.android.digitize.module.collection.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.CollectionSubstanceEditFragmentBinding
import cn.telleto.android.digitize.databinding.CollectionSubstanceEmptyLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.collection.adapter.CollectionEnglishSentenceContentAdapter
import cn.telleto.android.digitize.module.collection.vm.CollectionViewModel
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogCollectionSortSetting
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.base.AppDispatcherActivity
import welderex.hub.CollectionSettingPopup
import welderex.hub.AppDialogs
import welderex.hub.CollectItemPopup
import welderex.hub.ExpandableTitleItem
import welderex.hub.ListUtils
import welderex.hub.PopupLocationUtils
import welderex.hub.TempItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionSentenceMainFragment : BaseViewBindingFragment<CollectionSubstanceEditFragmentBinding>(),
    View.OnClickListener {
    /**
     * Scoped to the host activity, so every fragment asking the same provider gets this instance.
     * Because it is lazy, the first access must come after the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[CollectionViewModel::class.java]
    }

    /**
     * Persisted sort type, defaulting to 10012. The initial load reads it, the sort dialog writes
     * it, and the delete path reloads with it.
     */
    private var englishSortType by SharedPreferenceDelegate("050_2", 10012)
    /**
     * Persisted set of section types the adapter shows. It is copied into adapter.visibleSections
     * on every updateAdapter and rewritten by the display-setting toggles.
     */
    private var englishCheckType by SharedPreferenceDelegate(
        "085_2",
        setOf(
            10018,
            10019,
            10020
        )
    )

    /**
     * Filled from the "extra_item_id" argument, or 0 when that key is absent. The loaders
     * dereference it with !!, so the fragment needs arguments before it loads data.
     */
    var itemId: Int? = null
    var itemName: String? = null
    private var gtype: String? = null

    /**
     * Assigned in loadFragmentData. The scroll posted by refreshAdapter reads it, so that method
     * must not run earlier.
     */
    private lateinit var layoutManager: LinearLayoutManager

    private var adapter: CollectionEnglishSentenceContentAdapter? = null
    private var dataList: List<MultiItemEntity>? = null
    /**
     * Makes sure a single load triggers the server fetch at most once, even if the database
     * callback fires repeatedly. loadSortedData resets it.
     */
    private var dataRequested = false
    /**
     * Set only when loadSortedData shows the loading dialog, so reloads started from delete or
     * sort skip the dismissal.
     */
    private var loadingShown = false

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, all three fields stay null.
        arguments?.let {
            itemId = it.getInt("extra_item_id", 0)
            itemName = it.getString("extra_item_name")
            gtype = it.getString("extra_gtype")
        }
    }

    override fun getLayoutId() = R.layout.collection_substance_edit_fragment

    override fun initViews() {

    }

    override fun setupViews() {

    }

    /**
     * Creates the adapter, layout manager and empty view before the first load, because
     * updateAdapter and refreshAdapter both use them.
     */
    override fun loadFragmentData() {
        adapter = CollectionEnglishSentenceContentAdapter(viewModel)
        binding.contentRv.adapter = adapter
        layoutManager = LinearLayoutManager(context)
        binding.contentRv.layoutManager = layoutManager

        val emptyView = CollectionSubstanceEmptyLayoutBinding.inflate(
            LayoutInflater.from(context),
            binding.contentRv,
            false
        )
        emptyView.newWordEmpty.visibility = View.VISIBLE
        emptyView.newWordEmpty.setImageResource(R.drawable.empty_collect)

        // The quick adapter shows this view whenever its data is empty, which covers the null list
        // set in updateAdapter.
        adapter?.setEmptyView(emptyView.root)

        loadSortedData(englishSortType)
    }

    /**
     * Public entry point for a full reload with a given sort type, shown behind a loading dialog.
     */
    fun loadSortedData(sortType: Int) {
        showLoadingDialog(com.daldatia.saas.s2s.R.string.loading, true)
        loadingShown = true

        // Reset so the database callback can request server data again for this new load.
        dataRequested = false

        // 加载本地句集数据，并在需要时触发网络数据加载
        loadLocalData(sortType)
    }

    /**
     * Runs the query on IO and sums the counts there, then hands the result to updateAdapter on
     * Main. The sum needs every top-level element to be an ExpandableTitleItem whose subtitle
     * parses as an integer; for example, subtitles "3" and "4" give counts 7.
     */
    private fun loadLocalData(sortType: Int) {
        launch(Dispatchers.Main) {
            var counts = 0
            withContext(Dispatchers.IO) {
                // The callback receives a nullable flag. Only true while no fetch has yet been
                // requested starts loadWebData, which itself relaunches on Main.
                dataList = DBCollectionApiHolder.helper.loadCollectionSentences(gtype, 5, itemId!!, sortType, viewModel) {
                    if (it == true && !dataRequested) {
                        dataRequested = true
                        loadWebData(sortType)
                    }
                }
                dataList?.forEach {
                    val data = it as ExpandableTitleItem
                    counts += data.subtitle!!.toInt()
                }
            }
            // withContext suspends until the IO block finishes, so dataList and counts are
            // complete here.
            updateAdapter(dataList, counts)
            if (loadingShown) {
                loadingShown = false
                dismissActivityDialogs()
            }
        }
    }

    /**
     * Fetches grouped server data on Default for the uwids the view model still lists as pending.
     * It returns early when none are pending, and an empty or null result leaves the local list
     * displayed.
     */
    private fun loadWebData(sortType: Int) {
        launch(Dispatchers.Main) {
            val requiredUwids = viewModel.pendingUwids
            if (requiredUwids.isNullOrEmpty()) {
                return@launch
            }

            val webGrouped = withContext(Dispatchers.Default) {
                viewModel.getServerCollection(gtype.toString(), itemId!!, sortType, viewModel.pendingUwids)
            }

            if (!webGrouped.isNullOrEmpty()) {
                dataList = webGrouped
                var counts = 0
                dataList?.forEach {
                    val data = it as ExpandableTitleItem
                    counts += data.subtitle!!.toInt()
                }
                updateAdapter(dataList, counts)
            }
        }
    }

    /**
     * With data, this shows the manage button, passes the count, stored mark and visible sections
     * to the adapter, clears its highlight and selection positions, and expands every group.
     * Without data, it hides the manage button and clears the list so the empty view appears.
     */
    private fun updateAdapter(dataList: List<MultiItemEntity>?, counts: Int?) {
        // The uwid of the sentence the user marked for this item, which is used both for
        // highlighting and for the initial scroll.
        val labelUwid = CollectionViewModel.getUserLabel(5, itemId.toString())
        if (dataList != null && dataList.isNotEmpty()) {
            updateToolbar(true)
            adapter?.apply {
                totalCount = counts
                this.highlightUwid = labelUwid
                visibleSections = englishCheckType
                highlightPosition = null
                selectedPosition = null
            }
            adapter?.setNewData(dataList)
            adapter?.expandAll()
        } else {
            updateToolbar(false)
            adapter?.setNewData(null)
        }

        refreshAdapter(dataList, labelUwid)

        // Chooses which uwid to validate. For gtype "21003" the order is parentID, then
        // parentUwid, then uwid; for any other gtype it is parentUwid, then uwid. For example,
        // parentUwid "p" with uwid "s" under another gtype gives "p".
        adapter?.listener = {
            val parentUwid: String? = if (gtype == "21003") {
                if (!it?.parentID.isNullOrEmpty()) {
                    it?.parentID
                } else if (!it?.parentUwid.isNullOrEmpty()) {
                    it?.parentUwid
                } else {
                    it?.uwid
                }
            } else {
                if (!it?.parentUwid.isNullOrEmpty()) {
                    it?.parentUwid
                } else {
                    it?.uwid
                }
            }
            val autoUwid = if (!it?.parentUwid.isNullOrEmpty() && !it?.uwid.isNullOrEmpty()) {
                it?.uwid
            } else {
                null
            }
            if (!parentUwid.isNullOrEmpty() && viewModel.checkUwidWithGtype(parentUwid)) {
                // With a parent, this opens the parent's page with auto_uwid set to the sentence's
                // own uwid and its dtype. Without one, it opens the sentence's uwid directly.
                if (!it?.parentUwid.isNullOrEmpty()) {
                    val data = WordExtraInfo(it?.parentUwid)
                    data.auto_uwid = it?.uwid
                    data.activeDtype = it?.dtype
                    data.gtype = gtype
                    openWordPageWithInfo(data)
                } else {
                    val data = WordExtraInfo(it?.uwid)
                    data.gtype = gtype
                    openWordPageWithInfo(data)
                }
            }
        }

        // Captured by the popup callback and updated when marking changes, so later popups from
        // the same adapter binding see the current mark without rebuilding the list.
        var callbackLabelUwid: String? = labelUwid

        // Shows an action popup at the touched view. The label row toggles between marking and
        // unmarking depending on whether this sentence's uwid equals the current mark. The master
        // entry is hidden.
        adapter?.callback = { view, data, labelPosition, positionInAll ->
            data as TempItem
            val popup = CollectItemPopup(requireContext())
            val selectedUwid = callbackLabelUwid
            val isSelected = selectedUwid == data.sentence?.uwid
            val item = data.sentence!!
            val contentView = popup.contentView
            val location = PopupLocationUtils.locate(view, contentView)
            popup.showAtLocation(view, Gravity.START or Gravity.TOP, location[0], location[1])
            popup.uwid = item.uwid
            //删除别的句集
            val context = popup.context
            popup.deleteText.text = context.getString(R.string.delete_other_collection)
            if (isSelected) {
                popup.labelIcon.setColorFilter(ContextCompat.getColor(context, R.color.base_gray))
                popup.labelText.text = context.getString(R.string.cancel_position)
            } else {
                popup.labelIcon.setColorFilter(ContextCompat.getColor(context, R.color.main_red))
                popup.labelText.text = context.getString(R.string.mark_position)
            }
            popup.masterLine.visibility = View.GONE
            popup.masterLayout.visibility = View.GONE

            popup.labelLayout.setOnClickListener(popup)
            popup.masterLayout.setOnClickListener(popup)
            popup.deleteLayout.setOnClickListener(popup)

            // 1. 删除
            popup.deleteCallBack = {
                val list = ListUtils.toArrayList(it!!)
                if (DBCollectionApiHolder.helper.removeWordsFromCategory(5, itemId!!, list)) {
                    // Reports one deleted sentence, then reloads from the database with the
                    // persisted sort type and no loading dialog.
                    showToastText(getString(R.string.had_delete_words).format(1, getString(R.string.example_sentence)))
                    loadLocalData(englishSortType)
                } else {
                    showToastText(getString(R.string.delete_fail))
                }
            }


            // 2. 标记
            popup.labelCallBack = {
                callbackLabelUwid =
                    if (it == true) {
                        // Marking stores this sentence's uwid under its fid for type 5, and the
                        // stored value becomes the new mark.
                        val labelData =
                            (data as TempItem).sentence
                        DBCollectionApiHolder.helper.saveUserLabel(
                            labelData?.fid.toString(),
                            labelData?.uwid ?: "",
                            5
                        )
                        labelData?.uwid ?: ""
                    } else {
                        // Unmarking stores an empty uwid for the same fid. The captured mark
                        // becomes "" as well, and "" never equals the sentence's uwid unless that
                        // uwid is itself empty.
                        val labelData =
                            (data as TempItem).sentence
                        DBCollectionApiHolder.helper.saveUserLabel(labelData?.fid.toString(), "", 5)
                        ""
                    }
                // 局部刷新
                adapter?.let {
                    // Only the affected rows redraw: the label position and the position in the
                    // whole list, each notified only when it is non-null.
                    it.highlightUwid = callbackLabelUwid
                    if (labelPosition != null) {
                        it.notifyItemChanged(labelPosition)
                    }
                    if (positionInAll != null) {
                        it.notifyItemChanged(positionInAll)
                    }

                }
            }
        }
    }

    /**
     * Finds the index of the first TempItem whose sentence uwid equals labelUwid, working on IO,
     * and stops at the first match through return@async. It then posts the scroll so it runs after
     * the RecyclerView has processed the new data. A match at index 4 scrolls row 4 to the top,
     * and with no match the element stays null and nothing scrolls.
     */
    private fun refreshAdapter(dataList: List<MultiItemEntity>?, labelUwid: String?) {
        launch(Dispatchers.Main) {
            val labelPosition = Ref.ObjectRef<Int>()
            async(Dispatchers.IO) {
                if (dataList != null && dataList.size > 0) {
                    dataList.forEachIndexed { index, item ->
                        if (item is TempItem) {
                            val data = item.sentence
                            if (data?.uwid == labelUwid) {
                                labelPosition.element = index
                                return@async
                            }
                        }
                    }
                }
            }.await()

            binding.contentRv.post(object : Runnable {
                override fun run() {
                    labelPosition.element?.let { pos ->
                        layoutManager.scrollToPositionWithOffset(pos, 0)
                    }
                }
            })
        }
    }

    /**
     * The back icon finishes the activity. The manage button opens the settings popup, whose
     * actions are wired here each time it opens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                activity?.finish()
            }

            R.id.tv_toolbar_right1 -> {
                val menu = CollectionSettingPopup(requireContext())
                val menuView = binding.includeToolbarLayout.tvToolbarRight1
                menu.showAt(5, menuView)
                //句集排序设置
                menu.showAction = {
                    AppDialogs.showCollectionSortSetting(activity, 5)?.also { dialog: DialogCollectionSortSetting ->
                        dialog.onSortSelected = {
                            it?.also {
                                it.also {
                                    // Persists the chosen sort before reloading, so later reloads
                                    // such as the one after a deletion keep it.
                                    englishSortType = it
                                }
                                loadLocalData(it)
                            }
                        }
                    }
                }
                //显示设置
                menu.sortAction = {
                    val toggleSet = englishCheckType as MutableSet<Int>
                    AppDialogs.showCollectionShowSetting(activity, 5)?.apply {
                        // Adds or removes the toggled type, writes the set back to preferences,
                        // and redraws the whole list because section visibility affects every
                        // group.
                        toggleListener = { type, isChecked ->
                            if (isChecked == true) toggleSet.add(type) else toggleSet.remove(type)

                            englishCheckType = toggleSet

                            adapter?.visibleSections = englishCheckType
                            adapter?.notifyDataSetChanged()

                        }
                    }
                }

                //编辑
                menu.deleteAction = {
                    val act = activity as CollectionSentenceActivity
                    if (act.substanceEditFragment == null) {
                        // The edit fragment is created once with arguments copied from the
                        // activity plus type 5, then cached on the activity and reused.
                        // refreshSelection runs after every switch to it.
                        val id = act.itemId!!
                        val name = act.itemName!!
                        val gtypeValue = act.gtype.toString()
                        val editFragment = CollectionSubstanceEditFragment()
                        val bundle = Bundle()
                        bundle.putInt("extra_item_type", 5)
                        bundle.putString("extra_item_name", name)
                        bundle.putString("extra_gtype", gtypeValue)
                        bundle.putInt("extra_item_id", id)
                        editFragment.arguments = bundle
                        act.substanceEditFragment = editFragment
                    }
                    act.substanceEditFragment!!.also { fragment ->
                        AppDispatcherActivity.switchFragment(act, R.id.content_fl, fragment, false)
                        act.substanceEditFragment?.refreshSelection()
                    }
                }
                //移动
                menu.moveAction = {
                    val act = activity as CollectionSentenceActivity
                    if (act.substanceMoveFragment == null) {
                        // Same lazy creation and caching as the edit fragment; refreshList runs
                        // after every switch to it.
                        val id = act.itemId!!
                        val name = act.itemName!!
                        val gtypeValue = act.gtype.toString()
                        val moveFragment = CollectionSubstanceMoveFragment()
                        val bundle = Bundle()
                        bundle.putInt("extra_item_type", 5)
                        bundle.putInt("extra_item_id", id)
                        bundle.putString("extra_item_name", name)
                        bundle.putString("extra_gtype", gtypeValue)
                        moveFragment.arguments = bundle
                        act.substanceMoveFragment = moveFragment
                    }

                    act.substanceMoveFragment!!.also { fragment: CollectionSubstanceMoveFragment ->
                        AppDispatcherActivity.switchFragment(
                            act,
                            R.id.content_fl,
                            fragment,
                            false
                        )
                        act.substanceMoveFragment?.refreshList()
                    }
                }
            }
        }
    }

    /**
     * Always sets the title to itemName and shows the back icon. The manage button is visible only
     * when updateTitle is true. Listeners are reattached on every call, which makes this fragment
     * handle both clicks.
     */
    private fun updateToolbar(updateTitle: Boolean) {
        val bindingToolbar = binding.includeToolbarLayout
        bindingToolbar.tvToolbarTitle.text = itemName

        bindingToolbar.ivBack.visibility = View.VISIBLE
        bindingToolbar.tvToolbarLeft1.visibility = View.GONE

        if (updateTitle) {
            bindingToolbar.tvToolbarRight1.visibility = View.VISIBLE
            bindingToolbar.tvToolbarRight1.text = getString(R.string.title_manage)
        } else {
            bindingToolbar.tvToolbarRight1.visibility = View.GONE
        }

        bindingToolbar.tvToolbarRight1.setOnClickListener(this)
        bindingToolbar.ivBack.setOnClickListener(this)
    }
}
