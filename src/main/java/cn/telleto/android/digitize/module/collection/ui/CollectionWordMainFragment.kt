/*
 * Shows the words saved in one collection folder as a RecyclerView list or grid, and lets the user
 * open, label, mark as mastered or delete each word from a popup. onCreate copies the arguments
 * into itemId, itemName, gType and itemType. loadFragmentData builds the adapter and requests
 * words through the activity-scoped CollectionViewModel, using the sort stored in shared
 * preferences; results come back through wordsLiveData to WordListObserver. loadWords both
 * requests data and reassigns the adapter's click and settings lambdas, so each reload replaces
 * them. The toolbar popup opens sort and display dialogs or swaps the host CollectionWordActivity
 * to an edit or move fragment, which is created once and kept on the activity.
 */
package cn.telleto.android.digitize.module.collection.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.CollectionSubstanceEditFragmentBinding
import cn.telleto.android.digitize.databinding.CollectionSubstanceEmptyLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.collection.adapter.CollectionEnglishWordContentAdapter
import cn.telleto.android.digitize.module.collection.vm.CollectionViewModel
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.CollectItemPopup
import welderex.hub.CollectionSettingPopup
import welderex.hub.CollectionSpanSizeLookup
import welderex.hub.DialogFactory
import welderex.hub.Event
import welderex.hub.TempItem
import welderex.hub.ObserverDispatcher
import welderex.hub.PopupLocationHelper
import welderex.hub.CollectionWordsPadViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener so initToolbar can register this fragment for the back and
 * manage buttons; onClick dispatches on the view id.
 */
class CollectionWordMainFragment : BaseViewBindingFragment<CollectionSubstanceEditFragmentBinding>(),
    View.OnClickListener {
    companion object {
        /** The words page of one collection folder, with the arguments onCreate reads. */
        fun newInstance(itemId: Int, itemName: String, itemType: Int?, gtype: String?): CollectionWordMainFragment {
            val fragment = CollectionWordMainFragment()
            // itemType is put only when non-null, so onCreate's containsKey check can tell an
            // absent type from a stored value.
            fragment.arguments = bundleOf(
                "extra_item_id" to itemId,
                "extra_item_name" to itemName,
                "extra_gtype" to gtype,
            ).apply { itemType?.let { putInt("extra_item_type", it) } }
            return fragment
        }
    }

    /**
     * Scoped to the activity, so any fragment that asks the same activity for this class gets the
     * same instance. Lazy so requireActivity runs only on first use, after attach.
     */
    val viewModel: CollectionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CollectionViewModel::class.java)
    }

    val upperViewModel: CollectionWordsPadViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CollectionWordsPadViewModel::class.java)
    }

    /**
     * Null only when the fragment has no arguments; updateInfo can overwrite it. loadWords
     * requests nothing while it is null.
     */
    var itemId: Int? = null
    /**
     * May stay null; getItemType turns null into 1 for database and view model calls, but the
     * preference keys test this raw value.
     */
    var itemType: Int? = null
    private var itemName: String? = null
    private var gType: String? = null
    /**
     * Refreshed from DBStudyBookApi on every loadWords; read only to pick the delete dialog's
     * text.
     */
    private var uwidList: ArrayList<String>? = null
    /**
     * Null until loadFragmentData runs, so every use goes through a safe call.
     */
    @JvmField
    var adapter: CollectionEnglishWordContentAdapter? = null

    /**
     * Assigned only in updateLayoutManager, which must run before labelPosition touches it;
     * loadFragmentData calls it right after setting the adapter.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Rebuilt on each manage tap and dismissed in onDestroyView.
     */
    private var toolbarPopup: CollectionSettingPopup? = null
    /**
     * Created on the first settings tap, reused afterwards, and dismissed and cleared in
     * onDestroyView.
     */
    private var wordPopup: CollectItemPopup? = null

    override fun getLayoutId() = R.layout.collection_substance_edit_fragment


    override fun loadFragmentData() {
        // gType falls back to a fixed default when the arguments carry no gtype.
        adapter = CollectionEnglishWordContentAdapter(viewModel, gType ?: "21003")
        binding.contentRv.adapter = adapter
        updateLayoutManager()
        // Inflated against contentRv for layout params but not attached (false), because the
        // adapter attaches the empty view itself.
        val emptyViewBinding =
            CollectionSubstanceEmptyLayoutBinding.inflate(
                LayoutInflater.from(context),
                binding.contentRv,
                false
            )
        emptyViewBinding.newWordEmpty.visibility = View.VISIBLE
        emptyViewBinding.newWordEmpty.setImageResource(R.drawable.empty_collect)

        adapter?.setEmptyView(emptyViewBinding.root)
        WelderexLogApi.info(getLogTag(), "切换收藏夹，单词页面内刷新：initData->$itemId")
        // Delegated property: reading sortType reads shared preferences, with the key chosen by
        // whether itemType equals 1 and 10012 used when nothing is stored.
        var sortType: Int by SharedPreferenceDelegate(if (itemType == 1) "048_2" else "048_3", 10012)
        loadWords(sortType, getItemType())
    }

    override fun initViews() {
        AppContextHolder.getInstance()
        // Only a tablet hosted by MainPadActivity hides this fragment's toolbar; every other host
        // shows it.
        if (WelderexAppUiApi.isTabletDevice() && activity is MainPadActivity) {
            binding.includeToolbarLayout.toolBar.visibility = View.GONE
        } else {
            binding.includeToolbarLayout.toolBar.visibility = View.VISIBLE
        }
        // Bound to viewLifecycleOwner, so LiveData drops the observer when the view is destroyed.
        padViewModel.leftMenuShown.observe(viewLifecycleOwner, ObserverDispatcher(this, 3))
    }

    override fun setupViews() {
        // Also bound to the view lifecycle, so word results arriving after onDestroyView are not
        // delivered here.
        viewModel.wordsLiveData.observe(viewLifecycleOwner,
            WordListObserver(this))
    }

    /**
     * Word data arrives later through wordsLiveData, not from this call. The adapter lambdas set
     * below capture this fragment's itemId and adapter at call time.
     */
    fun loadWords(sortType: Int, itemType: Int) {
        uwidList = DBStudyBookApi.getUserProductTypes()
        itemId?.let {
            viewModel.loadCollectionWordsData(it, itemType, sortType)
        }
        // Null or empty uwids are ignored, so a tap on a row without a word does nothing.
        adapter?.onWordClick = { uwid ->
            if (uwid.isNullOrEmpty().not()) {
                // On the pad host the detail page is opened elsewhere: the folder id, a detail
                // type and the uwid go into an Event posted on favoriteWords; postValue hands it
                // to the main thread.
                if (activity is MainPadActivity) { // pad平台
                    padViewModel.favoriteWords.postValue(
                        Event(
                            bundleOf(
                                Pair("detail_scb_fid", itemId),
                                Pair("extra_detail_type", "detail_type_scb"),
                                Pair("extra_uwid", uwid),
                            )
                        )
                    )
                } else {
                    // On other hosts the whole cached uwid order becomes the queue and the tapped
                    // word's index is passed. Example: cachedUwids [a, b, c] and a tap on b give
                    // uwidIndex 1; a uwid not in the list gives -1.
                    WelderexAppResApi.setUwidQueue(viewModel.cachedUwids)
                    val wordExtraInfo = WordExtraInfo(null)
                    wordExtraInfo.uwidIndex = viewModel.cachedUwids.indexOf(uwid)
                    openWordPageWithInfo(wordExtraInfo)
                }
            }
        }
        // Expects entity to be a TempItem; any other type throws ClassCastException at the cast.
        // The three popup callbacks are reassigned on every tap, so they act on the word just
        // tapped.
        adapter?.onWordSetting = { view, entity, firstP, lastP ->
            val tempHolderEntity = entity as TempItem
            val bean = tempHolderEntity.word
            if (wordPopup == null) {
                // Needs a live context; onDestroyView nulls the popup, so a new view gets a fresh
                // one.
                wordPopup = CollectItemPopup(requireContext())
            }
            val isSelected = adapter?.selectedUwid == bean?.uwid

            wordPopup?.let { popup ->
                bean!!

                val markMasterText = popup.masterText
                val labelIcon = popup.masterIcon
                val deleteLayout = popup.deleteLayout
                val labelText = popup.labelText
                val deleteImage = popup.labelIcon
                val contentView = popup.contentView
                // The position is computed from the anchor view and the popup's content before
                // showing, and is used as absolute TOP|START offsets.
                val position = PopupLocationHelper.calculateLocation(view, contentView)
                popup.showAtLocation(
                    view,
                    Gravity.TOP or Gravity.START, position[0],
                    position[1]
                )
                // Stores the tapped word's uwid on the reused popup so it no longer holds the
                // previous word's uwid.
                popup.uwid = bean.uwid

                val popupContext = popup.context
                // The delete_word string is a format pattern filled with the new_word string.
                popup.deleteText.text =
                    popupContext.getString(R.string.delete_word).format(popupContext.getString(R.string.new_word))

                // deleteImage holds popup.labelIcon, so this branch colours the label entry: grey
                // with the cancel text when this word is already labelled, red with the mark text
                // otherwise.
                if (isSelected) {
                    deleteImage.setColorFilter(
                        ContextCompat.getColor(
                            popupContext, R.color.base_gray
                        )
                    )
                    labelText.text = popupContext.getString(R.string.cancel_position)
                } else {
                    deleteImage.setColorFilter(
                        ContextCompat.getColor(
                            popupContext, R.color.main_red
                        )
                    )
                    labelText.text = popupContext.getString(R.string.mark_position)
                }

                deleteLayout.visibility = View.VISIBLE
                // Only familiar 4 counts as mastered and offers cancel_master; any other value
                // offers mark_master.
                when (bean.familiar) {
                    4 -> {
                        labelIcon.setColorFilter(ContextCompat.getColor(popupContext, R.color.base_gray))
                        markMasterText.text = popupContext.getString(R.string.cancel_master)
                    }

                    else -> {
                        labelIcon.setColorFilter(
                            ContextCompat.getColor(
                                popupContext,
                                R.color.collection_remark_word
                            )
                        )
                        markMasterText.text = popupContext.getString(R.string.mark_master)
                    }
                }
                // The popup itself handles clicks on all three rows and routes them to the
                // callbacks assigned below.
                popup.labelLayout.setOnClickListener(popup)
                deleteLayout.setOnClickListener(popup)
                popup.masterLayout.setOnClickListener(popup)
            }

            wordPopup?.deleteCallBack = { uwid ->
                val dialogRes =
                    if (uwidList != null && uwidList?.contains("${itemId!! + 60000}") == true) {
                        // The memorize hint is used when uwidList holds itemId plus 60000 as text;
                        // for example itemId 5 is looked up as "60005".
                        R.string.delete_word_memorize_hint
                    } else R.string.delete_word_hint_title
                DialogFactory.showCommonDialogResDual(
                    context, null, dialogRes, R.string.title_confirm, null
                ) { dialogInterface ->
                    dialogInterface?.dismiss()
                    // Runs only after the user confirms the dialog. itemId and uwid are
                    // force-unwrapped here, so both must be non-null.
                    if (DBCollectionApiHolder.helper.removeWordsFromCategory(
                            getItemType(),
                            itemId!!,
                            arrayListOf(uwid!!)
                        )
                    ) {
                        // The message is formatted with a count of 1 and the new_word string,
                        // since only one word is removed.
                        showToastText(
                            getString(R.string.had_delete_words).format(
                                1, getString(R.string.new_word)
                            )
                        )
                        // Re-reads the stored sort so the reload keeps the order the user chose.
                        var sortType: Int by SharedPreferenceDelegate(if (itemType == 1) "048_2" else "048_3", 10012)
                        loadWords(sortType, getItemType())
                    } else {
                        showToastText(getString(R.string.delete_fail))
                    }
                }
            }
            wordPopup?.labelCallBack = { unit ->
                var uwidNor = ""
                if (unit == true) {
                    // A true flag saves this word's uwid as the label for its fid; false, or a
                    // missing uwid, saves an empty string, which also leaves selectedUwid empty.
                    if (tempHolderEntity.word?.uwid.isNullOrEmpty().not()) {
                        uwidNor = tempHolderEntity.word?.uwid!!
                    }
                    DBCollectionApiHolder.helper.saveUserLabel(
                        tempHolderEntity.word?.fid.toString(), uwidNor, getItemType()
                    )
                } else {
                    DBCollectionApiHolder.helper.saveUserLabel(
                        tempHolderEntity.word?.fid.toString(), "", getItemType()
                    )
                }
                adapter?.let {
                    // Only the rows at firstP and lastP are redrawn, not the whole list; either
                    // position may be null and is then skipped.
                    it.selectedUwid = uwidNor
                    firstP?.let { p -> it.notifyItemChanged(p) }
                    lastP?.let { p -> it.notifyItemChanged(p) }
                }
            }

            wordPopup?.masterCallBack = { familiar ->
                DBCollectionApiHolder.helper.saveFamiliarLevel(
                    tempHolderEntity.word?.uwid!!,
                    familiar.toString(),
                )
                tempHolderEntity.word?.familiar = familiar
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Null itemType is treated as 1 everywhere this is called.
     */
    fun getItemType() = itemType ?: 1

    fun setShowType(showType: Set<Int>) {
        // Every row is redrawn because the flags change what each row shows.
        adapter?.displayFlags = showType
        adapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finishHostActivity()
            }

            R.id.tv_toolbar_right1 -> {
                // A new popup is built on every tap and anchored to the manage button.
                toolbarPopup = CollectionSettingPopup(requireContext())
                toolbarPopup?.showAt(getItemType(), binding.includeToolbarLayout.tvToolbarRight1)
                // The show action opens the sort dialog; a picked sort is written to the same
                // preference that loadFragmentData reads, then applied at once. A null choice
                // changes nothing.
                toolbarPopup?.showAction = {
                    DialogFactory.showCollectionSortSetting(getActivity(), getItemType())
                        ?.onSortSelected = { selectedSort ->
                        selectedSort?.let {
                            var sortType: Int by SharedPreferenceDelegate(
                                if (itemType == 1) "048_2" else "048_3",
                                10012
                            )
                            // Assigning the delegated property writes the new sort to shared
                            // preferences.
                            sortType = it
                            loadWords(it, getItemType())
                        }
                    }
                }
                // The sort action opens the display dialog. Each toggle adds or removes one flag
                // from the stored set, whose default is four flags, then saves it and redraws all
                // rows. A null type throws at the force-unwrap.
                toolbarPopup?.sortAction = {
                    DialogFactory.showCollectionShowSetting(activity, getItemType())
                        ?.toggleListener = { type, selected ->
                        var checkType: Set<Int> by SharedPreferenceDelegate(
                            if (itemType == 1) "049_2" else "049_3",
                            setOf(10017, 10018, 10019, 10020)
                        )
                        val types = checkType as MutableSet<Int>
                        if (selected == true) {
                            types.add(type!!)
                        } else {
                            types.remove(type!!)
                        }
                        checkType = types
                        adapter?.displayFlags = checkType
                        adapter?.notifyDataSetChanged()
                    }
                }
                // The host must be a CollectionWordActivity or the cast throws. The edit fragment
                // is created once from the activity's own folder fields, cached on the activity,
                // and refreshSelection runs on every switch.
                toolbarPopup?.deleteAction = {
                    var activity = getActivity() as CollectionWordActivity
                    if (activity.substanceEditFragment == null) {
                        var itemType = activity.itemType ?: 1
                        // The activity's itemId and itemName must be set or these force-unwraps
                        // throw.
                        var itemId = activity.itemId!!
                        var itemName = activity.itemName!!
                        var gType = activity.gtype.toString()
                        var fragment = CollectionSubstanceEditFragment()
                        var bundle = Bundle()
                        bundle.putInt("extra_item_type", itemType)
                        bundle.putString("extra_item_name", itemName)
                        bundle.putString("extra_gtype", gType)
                        bundle.putInt("extra_item_id", itemId)
                        fragment.arguments = bundle
                        activity.substanceEditFragment = fragment
                    }
                    var fragment = activity.substanceEditFragment!!
                    AppDispatcherActivity.switchFragment(
                        activity,
                        R.id.content_fl,
                        fragment,
                        false
                    )
                    activity.substanceEditFragment?.refreshSelection()
                }
                // Same pattern as deleteAction, but for the move fragment, and refreshList runs on
                // every switch.
                toolbarPopup?.moveAction = {
                    var activity = getActivity() as CollectionWordActivity
                    if (activity.substanceMoveFragment == null) {
                        var itemType = activity.itemType ?: 1
                        var itemId = activity.itemId!!
                        var itemName = activity.itemName!!
                        var gType = activity.gtype.toString()
                        var fragment = CollectionSubstanceMoveFragment()
                        var bundle = Bundle()
                        bundle.putInt("extra_item_type", itemType)
                        bundle.putInt("extra_item_id", itemId)
                        bundle.putString("extra_item_name", itemName)
                        bundle.putString("extra_gtype", gType)
                        fragment.arguments = bundle
                        activity.substanceMoveFragment = fragment
                    }
                    var fragment = activity.substanceMoveFragment!!
                    AppDispatcherActivity.switchFragment(
                        activity,
                        R.id.content_fl,
                        fragment,
                        false
                    )
                    activity.substanceMoveFragment?.refreshList()
                }
            }
        }
    }

    /**
     * Orientation changes alter the column count, so the layout manager is rebuilt.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutManager()
    }

    /**
     * Arguments are copied once here; updateInfo may overwrite the copies later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so itemId is null only when there are no arguments
        // at all; itemType is null also when its key is absent.
        itemId = arguments?.getInt("extra_item_id", 0)
        itemName = arguments?.getString("extra_item_name")
        gType = arguments?.getString("extra_gtype")
        itemType = arguments?.takeIf { it.containsKey("extra_item_type") }?.getInt("extra_item_type")
    }

    /**
     * Popups are tied to the old view's window, so they are dismissed and dropped here to stay out
     * of a later view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        toolbarPopup?.let {
            it.dismiss()
            toolbarPopup = null
        }
        wordPopup?.let {
            it.dismiss()
            wordPopup = null
        }
    }

    /**
     * Switches the page to another folder in place. The caller supplies sortType instead of it
     * being read from preferences, and a null type is loaded as 1.
     */
    fun updateInfo(id: Int?, name: String?, type: Int?, sortType: Int) {
        itemId = id
        itemName = name
        itemType = type
        WelderexLogApi.info(getLogTag(), "切换收藏夹，单词页面内刷新：setInfo->$id")
        loadWords(sortType, getItemType())
    }

    /**
     * The manage button shows only in edit mode, but both listeners are set in every case. The
     * title uses itemName as it is at call time.
     */
    fun initToolbar(isEditMode: Boolean) {
        binding.includeToolbarLayout.tvToolbarTitle.text = itemName
        binding.includeToolbarLayout.ivBack.visibility = View.VISIBLE
        binding.includeToolbarLayout.tvToolbarLeft1.visibility = View.GONE

        if (isEditMode) {
            binding.includeToolbarLayout.tvToolbarRight1.visibility = View.VISIBLE
            binding.includeToolbarLayout.tvToolbarRight1.text = getString(R.string.title_manage)
        } else {
            binding.includeToolbarLayout.tvToolbarRight1.visibility = View.GONE
        }

        binding.includeToolbarLayout.tvToolbarRight1.setOnClickListener(this)
        binding.includeToolbarLayout.ivBack.setOnClickListener(this)
    }

    /**
     * Column count: tablet landscape gets 3 with the side menu hidden and 2 with it shown; a
     * portrait tablet gets 2 or 1; everything else gets a single-column linear list. The menu
     * counts as hidden only when leftMenuShown is exactly false, so an unset value behaves as
     * shown.
     */
    fun updateLayoutManager() {
        AppContextHolder.getInstance()
        val isLandscape = WelderexAppUiApi.isTabletDevice()
                && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            val menuHidden = padViewModel.leftMenuShown.value == false
            val spanCount = if (menuHidden) 3 else 2
            val manager = GridLayoutManager(context, spanCount)
            layoutManager = manager
            // The lookup receives this fragment and the column count so rows can span differently
            // in the grid.
            manager.spanSizeLookup = CollectionSpanSizeLookup(
                this, spanCount
            )
        } else {
            if ((AppContextHolder.getInstance() as BaseApplication).isPortraitTablet()) {
                val menuHidden = padViewModel.leftMenuShown.value == false
                val spanCount = if (menuHidden) 2 else 1
                val manager = GridLayoutManager(context, spanCount)
                layoutManager = manager
                manager.spanSizeLookup = CollectionSpanSizeLookup(this, spanCount)
            } else {
                layoutManager = LinearLayoutManager(context)
            }

        }
        // A new manager is installed on every call, which makes the RecyclerView lay out again
        // with the new column count.
        binding.contentRv.layoutManager = layoutManager
    }

    // Finds the entry whose uwid matches labelUwid off the main thread, then scrolls the list to it.
    fun labelPosition(info: List<MultiItemEntity>?, labelUwid: String?) {
        // Stays null when no entry matches, and then no scroll happens.
        var labelPosition: Int? = null
        lifecycleScope.launch {
            // Matching is exact (ignoreCase false), and return@async stops at the first match;
            // only TempItem entries are checked.
            async(Dispatchers.IO) {
                if (!info.isNullOrEmpty()) {
                    info.forEachIndexed { index, entity ->
                        if (entity is TempItem && entity.word?.uwid.equals(labelUwid, false)) {
                            labelPosition = index
                            return@async
                        }
                    }
                }
            }.await()
            // Posted so the scroll runs after any pending layout of contentRv.
            binding.contentRv.post {
                labelPosition?.let {
                    // An offset of 0 places the matched row at the top of the list.
                    layoutManager.scrollToPositionWithOffset(it, 0)
                }
                labelPosition?.let {
                    (layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(it, 0)
                }
            }
        }
    }
}
