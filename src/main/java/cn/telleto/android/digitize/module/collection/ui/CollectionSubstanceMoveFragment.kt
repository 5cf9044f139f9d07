/*
 * Shows the host's cached collection items as a checkable list and moves the checked ones to
 * another collection through a dialog. onCreate reads the item type, id, name and gType from the
 * arguments, and initView builds the adapter over viewModel.cachedWords and sets up the toolbar,
 * whose three text buttons all route to onClick. The select-all state lives in the right toolbar
 * label itself: the adapter callback and the select-all button rewrite that text, and onClick
 * compares it to pick the next action. After a successful move the remaining items are shown
 * again; when none remain, the parent view model or host activity is told to refresh instead.
 */
package cn.telleto.android.digitize.module.collection.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.CollectionSubstanceEditFragmentBinding
import cn.telleto.android.digitize.databinding.CollectionSubstanceEmptyLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.collection.adapter.CollectionEnglishSubstanceEditItemAdapter
import cn.telleto.android.digitize.module.collection.vm.CollectionViewModel
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.pojo.CollectionPageState
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.AppDialogs
import welderex.hub.Event
import welderex.hub.TempItem
import welderex.hub.ConcatUtils
import java.util.ArrayList
import java.util.LinkedHashMap

class CollectionSubstanceMoveFragment :
    BaseViewBindingFragment<CollectionSubstanceEditFragmentBinding>(), View.OnClickListener {
    private var adapter: CollectionEnglishSubstanceEditItemAdapter? = null
    /**
     * Read from "extra_item_type" with a default of 1; 1 and 7 take the word branch (ids from
     * item.word), 5 the sentence branch, and any other value finishes the activity when leaving.
     */
    private var itemType: Int? = null
    private var itemId: Int? = null
    private var itemName: String? = null
    /**
     * Set to true only when a move succeeds and items still remain; the complete button reads it,
     * resets it and asks the host to refresh with true.
     */
    private var moveSucceeded: Boolean? = null
    private var gType: String? = null

    /**
     * Both view models come from the activity's ViewModelProvider, so they are the same instances
     * the host activity and its other fragments get.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(CollectionViewModel::class.java)
    }
    private val parentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainPadHomeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.collection_substance_edit_fragment
    }

    override fun initView() {
        updateToolbar(getString(R.string.select_all))
        binding.llCollectionWordsRoot.setBackgroundColor(Color.WHITE)
        //substance list
        adapter = CollectionEnglishSubstanceEditItemAdapter(itemType,viewModel, gType?: "21003")
        binding.contentRv.adapter = adapter
        binding.contentRv.layoutManager = LinearLayoutManager(context)
        val emptyBinding = CollectionSubstanceEmptyLayoutBinding.inflate(LayoutInflater.from(context), binding.contentRv, false)
        // Types 1 and 7 force the empty image visible with their own drawable; other types keep
        // its layout visibility and only change the image.
        if(itemType == 1 || itemType == 7){
            emptyBinding.newWordEmpty.visibility = View.VISIBLE
            emptyBinding.newWordEmpty.setImageResource(R.drawable.empty_collect)
            DBStudyBookApi.getUserProductTypes()
        }else{
            emptyBinding.newWordEmpty.setImageResource(R.drawable.empty_collect_lj)
        }
        adapter?.setEmptyView(emptyBinding.root)
        // The adapter invokes this to resync the label: all checked gives cancel-select-all,
        // otherwise select-all; on an empty list all() is true, so the label becomes
        // cancel-select-all.
        adapter?.lazyFontHolder = {
            if(adapter?.data?.all {
                    it.checked
                } == true){
                updateToolbar(getString(R.string.cancel_select_all))
            }else{
                updateToolbar(getString(R.string.select_all))
            }
        }
        refreshList()
    }

    override fun setupViews() {

    }

    fun refreshList(){
        // filterIsInstance drops entries that are not TempItem; a null cachedWords passes null to
        // setNewData.
        adapter?.setNewData(viewModel.cachedWords?.filterIsInstance<TempItem>()?.toMutableList())
    }

    /**
     * Rebuilds the whole toolbar on every call; str becomes the right1 label, which onClick later
     * reads back as the selection state.
     */
    fun updateToolbar(str: String){
        val toolbarBinding = binding.includeToolbarLayout
        toolbarBinding.tvToolbarTitle.text = itemName ?: ""
        toolbarBinding.ivBack.visibility = View.GONE
        toolbarBinding.tvToolbarLeft1.visibility = View.VISIBLE
        toolbarBinding.tvToolbarRight1.visibility = View.VISIBLE
        toolbarBinding.tvToolbarRight2.visibility = View.VISIBLE
        toolbarBinding.tvToolbarLeft1.text = getString(R.string.title_complete)
        toolbarBinding.tvToolbarRight1.text = str
        toolbarBinding.tvToolbarRight2.text = getString(R.string.title_move)
        toolbarBinding.tvToolbarRight2.setTextColor(getColor(R.color.main_red))
        toolbarBinding.tvToolbarLeft1.setOnClickListener(this)
        toolbarBinding.tvToolbarRight1.setOnClickListener(this)
        toolbarBinding.tvToolbarRight2.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Complete clears every checked flag in the shared cache (throws if cachedWords is
            // null), then hands control back to the pad layout or the host activity.
            R.id.tv_toolbar_left1 -> {
                updateToolbar(getString(R.string.select_all))
                viewModel.cachedWords!!.forEach {
                    (it as? TempItem)?.checked = false
                }
                if(activity is MainPadActivity){
                    // Missing id and type fall back to 0 and 1 in the posted page state.
                    parentViewModel.collectionPageState.postValue(CollectionPageState(itemId ?: 0, itemType ?: 1))
                }else{
                    if(itemType == 1 || itemType == 7){
                        // A prior partial move means the host's list is stale, so it refreshes
                        // with true; otherwise it refreshes with false.
                        if (moveSucceeded == true){
                            moveSucceeded = false
                            (activity as CollectionWordActivity).refreshSortType(true)
                        }else{
                            (activity as CollectionWordActivity).refreshSortType(false)
                        }
                    }else if(itemType == 5){
                        if (moveSucceeded == true){
                            moveSucceeded = false
                            (activity as CollectionSentenceActivity).refreshSortType(true)
                        }else{
                            (activity as CollectionSentenceActivity).showMainFragment()
                        }
                    }else{
                        activity?.finish()
                    }
                }
            }
            R.id.tv_toolbar_right1 -> {
                val title = binding.includeToolbarLayout.tvToolbarRight1.text
                // The label text decides the toggle; if it matches neither string, nothing
                // happens.
                if(title == getString(R.string.select_all)){
                    updateToolbar(getString(R.string.cancel_select_all))
                    adapter?.data?.forEach {
                        it.checked = true
                    }
                    // A full rebind is needed because checked flags were changed in place on the
                    // adapter's items.
                    adapter?.notifyDataSetChanged()
                }else if(title == getString(R.string.cancel_select_all)){
                    updateToolbar(getString(R.string.select_all))
                    adapter?.data?.forEach {
                        it.checked = false
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
            R.id.tv_toolbar_right2 -> {
                if(itemType == 1 || itemType == 7){
                    val selectedIds = arrayListOf<String>()
                    // Works on a copy so removing selected items does not touch the adapter's data
                    // until the move succeeds; e.g. 5 items with 2 checked give 2 ids and a list
                    // of the 3 that stay.
                    val list = adapter?.data?.toMutableList() ?: arrayListOf()
                    val iterator = list.iterator()
                    while (iterator.hasNext()){
                        val item = iterator.next()
                        if (item.checked) {
                            // A checked item whose word is null is neither collected nor removed,
                            // so it stays in the list.
                            item.word?.let {
                                // A null uwid throws here.
                                selectedIds.add(it.uwid!!)
                                //直接从队列里删除
                                iterator.remove()
                            }
                        }
                    }
                    if(selectedIds.size>0){
                        // onClick returns when the dialog helper gives null; the !! casts throw if
                        // the arguments lacked the type or id.
                        val dialog = AppDialogs.showMoveCollection(activity,itemType!!, itemId!!,selectedIds) ?: return
                        // The dialog reports the move result as a boolean.
                        dialog.callback = {
                            if(it){
                                showToastText(getString(R.string.move_favorite_success))
                                updateToolbar(getString(R.string.select_all))
                                //更新列表
                                if (list.size>0) {
                                    moveSucceeded = true
                                    adapter?.setNewData(list)
                                }else{
                                    // Nothing remains: the pad layout receives a one-shot Event on
                                    // searchResult, while the other hosts refresh their list.
                                    if(activity is MainPadActivity){
                                        parentViewModel.searchResult.postValue(Event(true))
                                    }else{
                                        if(itemType == 1 || itemType == 7){
                                            (activity as? CollectionWordActivity)?.refreshSortType(true)
                                        }else{
                                            (activity as? CollectionSentenceActivity)?.refreshSortType(true)
                                        }
                                    }
                                }
                            }else{
                                showToastText(getString(R.string.move_favorite_fail))
                            }
                        }
                    }else{
                        // The prompt is formatted with the new-word label as its argument.
                        showToastText(String.format(getString(R.string.please_choose_favorite_need_move), getString(R.string.new_word)))
                    }
                }else{
                    // Keyed by uwid, so duplicate uwids yield a single id in first-seen order,
                    // while every duplicate is still removed from the list.
                    val selectedIds = LinkedHashMap<String, TempItem>()
                    val list = adapter?.data?.toMutableList() ?: arrayListOf()
                    val iterator = list.iterator()
                    while (iterator.hasNext()){
                        val item = iterator.next()
                        if (item.checked) {
                            item.sentence?.let {
                                selectedIds[it.uwid!!] = item
                                //直接从队列里删除
                                iterator.remove()
                            }
                        }
                    }
                    // The ids are copied into a list so the dialog receives a plain ordered list
                    // of the keys.
                    val ids = ArrayList(selectedIds.keys)
                    if(selectedIds.size>0){
                        // Same contract as the word branch: a null dialog ends onClick, and
                        // missing type or id throws.
                        val dialog = AppDialogs.showMoveCollection(activity,itemType!!, itemId!!,ids) ?: return
                        dialog.callback = {
                            if(it){
                                showToastText(getString(R.string.move_favorite_success))
                                updateToolbar(getString(R.string.select_all))
                                //更新列表
                                if (list.size>0) {
                                    moveSucceeded = true
                                    // As in the word branch, remaining sentences stay visible and
                                    // a later complete refreshes the host.
                                    adapter?.setNewData(list)
                                }else{
                                    if(activity is MainPadActivity){
                                        parentViewModel.searchResult.postValue(Event(true))
                                    }else{
                                        if(itemType == 1 || itemType == 7){
                                            // moveSucceeded may still be true from an earlier
                                            // partial move in this screen; it is reset before the
                                            // host refresh.
                                            if (moveSucceeded == true){
                                                moveSucceeded = false
                                                (activity as? CollectionWordActivity)?.refreshSortType(true)
                                            }else{
                                                (activity as? CollectionWordActivity)?.refreshSortType(false)
                                            }
                                        }else if(itemType == 5){
                                            if (moveSucceeded == true){
                                                moveSucceeded = false
                                                (activity as? CollectionSentenceActivity)?.refreshSortType(true)
                                            }else{
                                                (activity as? CollectionSentenceActivity)?.refreshSortType(true)
                                            }
                                        }else{
                                            // Hosts for other item types are closed once no items
                                            // remain.
                                            activity?.finish()
                                        }
                                    }
                                }
                            }else{
                                showToastText(getString(R.string.move_favorite_fail))
                            }
                        }
                    }else{
                        // The sentence branch uses a plain please-choose prompt rather than the
                        // formatted one.
                        showToastText(getString(R.string.please_choose))
                    }
                }
            }
        }
    }

    override fun loadFragmentData() {
        // pageName is built by ConcatUtils.prefixed from a fixed prefix and the localized
        // collection title.
        pageName = ConcatUtils.prefixed("app_41_",getString(R.string.study_my_collecton))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave these fields null, since arguments?.getInt yields null when
        // there is no bundle; with a bundle, the type defaults to 1 and the id to 0.
        itemType = arguments?.getInt("extra_item_type", 1)
        // Passes the item type to the adapter as its mode; the safe call does nothing while the
        // adapter is still null.
        adapter?.mode = itemType
        itemId = arguments?.getInt("extra_item_id", 0)
        itemName = arguments?.getString("extra_item_name")
        gType = arguments?.getString("extra_gtype")
    }
}
