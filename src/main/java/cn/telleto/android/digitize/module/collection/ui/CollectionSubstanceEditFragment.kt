/*
 * Lets the user select and delete collected words or sentences, using the toolbar's complete,
 * select-all and delete actions. initViews reads the item type, name, id and gtype from the
 * arguments, builds the adapter around the activity-scoped CollectionViewModel and sets the empty
 * view. loadFragmentData then fills the adapter from viewModel.cachedWords. Delete gathers the
 * checked rows, asks for confirmation, calls FavoriteRepository.removeWordsFromCategory and then
 * either shows the remaining rows or asks the host to reload. Complete clears the checks and hands
 * control back to the host: through parentViewModel under MainPadActivity, otherwise through a
 * call that depends on the type.
 */
package cn.telleto.android.digitize.module.collection.ui

import android.content.DialogInterface
import android.graphics.Color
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
import welderex.hub.FavoriteRepository
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.DialogFactory
import welderex.hub.Event
import welderex.hub.TempItem

class CollectionSubstanceEditFragment :
    BaseViewBindingFragment<CollectionSubstanceEditFragmentBinding>(),
    View.OnClickListener {

    /**
     * 收藏类型，1和7为生词，其余为例句
     */
    private var itemType: Int? = null
    /**
     * Sent back in CollectionPageState when complete is pressed under MainPadActivity, with 0 used
     * if it is null.
     */
    private var itemId: Int? = null
    private var itemName: String? = null
    /**
     * Passed to the adapter, falling back to "21003" when the argument is missing.
     */
    private var gtype:String? = null

    /**
     * Set to true after a delete that leaves rows in the list. Complete reads it to ask the host
     * for a refresh and resets it to false. A null value is treated the same as false.
     */
    private var needsRefresh: Boolean? = null
    // 所有背诵的新词
    var memorizedIds: ArrayList<String>? = null
    var adapter: CollectionEnglishSubstanceEditItemAdapter? = null

    /**
     * Scoped to the activity, so cachedWords is shared with the host and its other fragments.
     */
    private val viewModel: CollectionViewModel by lazy {
        ViewModelProvider(requireActivity())[CollectionViewModel::class.java]
    }

    /**
     * Used only when the host is MainPadActivity.
     */
    private val parentViewModel: MainPadHomeViewModel by lazy {
        ViewModelProvider(requireActivity())[MainPadHomeViewModel::class.java]
    }

    /**
     * refreshSelection fills the list only once initViews has created the adapter; before that it
     * does nothing.
     */
    override fun loadFragmentData() {
        //刷新显示（选中）
        refreshSelection()
        pageName = "app_41_" + getString(R.string.study_my_collecton)
    }


    override fun getLayoutId(): Int {
        return R.layout.collection_substance_edit_fragment
    }

    override fun initViews() {

        // Becomes 1 when the key is absent and null when there is no arguments bundle. A null type
        // takes the sentence branches below.
        itemType = arguments?.getInt("extra_item_type", 1)
        adapter?.mode = itemType

        itemName = arguments?.getString("extra_item_name")
        itemId = arguments?.getInt("extra_item_id", 0)
        gtype = arguments?.getString("extra_gtype")

        // The toolbar starts in the select-all state, which matches a freshly loaded, unchecked
        // list.
        setToolbar(getString(R.string.select_all))

        getBinding().llCollectionWordsRoot.setBackgroundColor(Color.WHITE)

        // The adapter starts empty; its rows come later from refreshSelection.
        adapter = CollectionEnglishSubstanceEditItemAdapter(itemType,viewModel, gtype?:"21003")

        getBinding().contentRv.adapter = adapter
        getBinding().contentRv.layoutManager = LinearLayoutManager(context)
        val binding = CollectionSubstanceEmptyLayoutBinding.inflate(
            LayoutInflater.from(context),
            getBinding().contentRv, false
        )
        // Word types show the word empty image and load memorizedIds. Every other type uses the
        // sentence image.
        if (itemType == 1||itemType == 7){
            binding.newWordEmpty.visibility = View.VISIBLE
            binding.newWordEmpty.setImageResource(R.drawable.empty_collect)
            memorizedIds = DBStudyBookApi.getUserProductTypes()
        } else {
            binding.newWordEmpty.setImageResource(R.drawable.empty_collect_lj)
        }
        adapter?.setEmptyView(binding.root)

        //检查当前选择状态，切换按钮
        adapter?.onSelectionChanged = { _ ->
            val allSelected = adapter?.getData()?.all { it.checked } ?: false
            setToolbar(
                getString(
                    if (allSelected) R.string.cancel_select_all
                    else R.string.select_all
                )
            )
        }
    }

    override fun setupViews() {

    }

    /**
     * 刷新显示（选中）
     */
    fun refreshSelection() {
        // Does nothing while the adapter is still null.
        adapter?.let {
            val words = viewModel.cachedWords
            // The set drops duplicate entries, as judged by their equals/hashCode, and keeps the
            // order of cachedWords.
            val uniqueSet = words.toSet()
            // Keeps only TempItem entries and drops any other kind held in cachedWords.
            val tempWords = uniqueSet.filterIsInstance<TempItem>()
            it.setNewData(tempWords)
        }
    }

    /**
     * Rewrites the title and all three buttons and attaches their listeners again on each call.
     * Only the right1 label changes between calls.
     */
    fun setToolbar(right1: String) {
        getBinding().includeToolbarLayout.tvToolbarTitle.text = itemName
        getBinding().includeToolbarLayout.ivBack.visibility = View.GONE
        getBinding().includeToolbarLayout.tvToolbarLeft1.visibility = View.VISIBLE
        getBinding().includeToolbarLayout.tvToolbarRight1.visibility = View.VISIBLE
        getBinding().includeToolbarLayout.tvToolbarRight2.visibility = View.VISIBLE
        getBinding().includeToolbarLayout.tvToolbarLeft1.text = getString(R.string.title_complete)
        getBinding().includeToolbarLayout.tvToolbarRight1.text = right1
        getBinding().includeToolbarLayout.tvToolbarRight2.text = getString(R.string.title_delete)
        getBinding().includeToolbarLayout.tvToolbarRight2.setTextColor(getColor(R.color.main_red))

        getBinding().includeToolbarLayout.tvToolbarLeft1.setOnClickListener(this)
        getBinding().includeToolbarLayout.tvToolbarRight1.setOnClickListener(this)
        getBinding().includeToolbarLayout.tvToolbarRight2.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //完成
            R.id.tv_toolbar_left1 -> {
                setToolbar(getString(R.string.select_all))
                // Clears the flags on the shared cachedWords, so the next refreshSelection starts
                // with nothing checked. The adapter is not notified here.
                viewModel.cachedWords.forEach {
                    if (it is TempItem && it.checked) {
                        it.checked = false
                    }
                }
                if (activity is MainPadActivity) {
                    parentViewModel.collectionPageState.postValue(CollectionPageState(
                        itemId ?: 0,
                        itemType ?: 1
                    ))
                } else {
                    // Types 1 and 7 ask CollectionWordActivity to re-sort, reloading only if
                    // needsRefresh is true. Type 5 reloads CollectionSentenceActivity or returns
                    // it to its main fragment. Any other type finishes the host.
                    when (itemType) {
                        1, 7 -> {
                            if (needsRefresh == true) {
                                needsRefresh = false
                                (activity as? CollectionWordActivity)?.refreshSortType(true)
                            } else {
                                (activity as? CollectionWordActivity)?.refreshSortType(false)
                            }
                        }
                        5 -> {
                            if (needsRefresh == true) {
                                needsRefresh = false
                                (activity as? CollectionSentenceActivity)?.refreshSortType(true)
                            } else {
                                (activity as? CollectionSentenceActivity)?.showMainFragment()
                            }
                        }
                        else -> {
                            finishHostActivity()
                        }
                    }
                }
            }
            //全选，取消全选
            R.id.tv_toolbar_right1 -> {
                // The current mode is read back from the label text, so the label and the checked
                // flags must stay in step. If the text matches neither string, the click does
                // nothing.
                val content = getBinding().includeToolbarLayout.tvToolbarRight1.text
                if (content == getString(R.string.select_all)) {
                    setToolbar(getString(R.string.cancel_select_all))
                    adapter?.let {
                        it.getData().forEach{ word ->
                            word.checked = true
                        }
                        // The rows are redrawn directly and the label was already set above, so
                        // onSelectionChanged is not needed on this path.
                        it.notifyDataSetChanged()
                    }
                } else if (content == getString(R.string.cancel_select_all)) {
                    setToolbar(getString(R.string.select_all))
                    adapter?.let {
                        it.getData().forEach{ word ->
                            word.checked = false
                        }
                        it.notifyDataSetChanged()
                    }
                }
            }
            //删除
            R.id.tv_toolbar_right2 -> {
                if (itemType == 1||itemType == 7) {
                    // The map is keyed by uwid, so a duplicate uwid keeps a single entry.
                    // Insertion order is kept, so ids reach the repository in list order.
                    val delWordsMap = LinkedHashMap<String, TempItem?>()
                    // Overwritten for each checked row, so the repository call uses the fid of the
                    // last checked word.
                    var fid = 0
                    // The work is done on a copy, so the adapter keeps every row until the delete
                    // succeeds. The copy then becomes the new list.
                    val currentWords = adapter?.getData()?.toMutableList() ?: ArrayList()
                    val iterator = currentWords.iterator()
                    while (iterator.hasNext()) {
                        val tempWord = iterator.next()
                        val favoriteWord = tempWord.word
                        //如果选择了此单word
                        if (tempWord.checked && favoriteWord != null) {
                            // Throws if a checked word has a null uwid.
                            delWordsMap[favoriteWord.uwid!!] = tempWord
                            fid = favoriteWord.fid
                            iterator.remove()
                        }
                    }
                    // With nothing checked, only a hint toast is shown and no dialog opens.
                    if (delWordsMap.size > 0) {
                        var message = R.string.delete_word_hint_title
                        // The membership test uses fid plus 60000 as a string; for example, fid 12
                        // is looked up as "60012". A match switches the dialog text to the
                        // memorize warning.
                        if (memorizedIds?.contains((fid + 60000).toString()) == true) {
                            message = R.string.delete_word_memorize_hint
                        }
                        DialogFactory.showCommonDialogResDual(
                            context,
                            null,
                            message,
                            R.string.title_confirm,
                            null
                        ) { di: DialogInterface? ->
                            di?.dismiss()
                            // Runs only inside the confirm callback, so cancelling the dialog
                            // leaves both the data and the list untouched.
                            val result = FavoriteRepository.removeWordsFromCategory(
                                itemType!!, fid, delWordsMap.keys.toList()
                            )
                            if (result) {
                                // Formats the toast with the number of deleted entries and the
                                // word label.
                                showToastText(
                                    String.format(
                                        getString(R.string.had_delete_words),
                                        delWordsMap.size,
                                        getString(R.string.new_word)
                                    )
                                )
                                // If rows remain, the list shows them and needsRefresh is set for
                                // the later complete. An empty result instead asks the host to
                                // reload at once: through a searchResult event under
                                // MainPadActivity, otherwise through refreshSortType(true).
                                if (currentWords.isNotEmpty()) {
                                    needsRefresh = true
                                    adapter?.setNewData(currentWords)
                                } else if (activity is MainPadActivity) {
                                    parentViewModel.searchResult.postValue(Event(true))
                                } else {
                                    (activity as? CollectionWordActivity)?.refreshSortType(true)
                                }
                            } else {
                                showToastText(getString(R.string.delete_fail))
                            }
                        }
                    } else {
                        showToastText(
                            String.format
                                (getString(R.string.please_choose_favorite_need_delete),
                            getString(R.string.new_word)
                        ))
                    }
                } else {
                    // Works like the word branch but reads the sentence field. The fid!! call
                    // throws if a checked sentence has a null fid.
                    val delSentenceMap = LinkedHashMap<String, TempItem?>()
                    var fid = 0
                    val currentSentence = adapter?.getData()?.toMutableList() ?: ArrayList()
                    val iterator = currentSentence.iterator()
                    while (iterator.hasNext()) {
                        val tempSentence = iterator.next()
                        val favoriteSentence = tempSentence.sentence
                        //如果选择了此单sentence
                        if (tempSentence.checked && favoriteSentence != null) {
                            delSentenceMap[favoriteSentence.uwid!!] = tempSentence
                            fid = favoriteSentence.fid!!
                            iterator.remove()
                        }
                    }
                    if (delSentenceMap.size > 0) {
                        // This dialog always uses the sentence hint; there is no memorize variant
                        // here.
                        DialogFactory.showCommonDialogResDual(
                            context,
                            null,
                            R.string.delete_sentence_hint_title,
                            R.string.title_confirm,
                            null
                        ) { di: DialogInterface? ->
                            di?.dismiss()
                            val result = FavoriteRepository.removeWordsFromCategory(
                                itemType!!, fid, delSentenceMap.keys.toList()
                            )
                            if (result) {
                                // The toast shows a plain success text without a count, unlike the
                                // word branch.
                                showToastText(getString(R.string.delete_success))
                                if (currentSentence.isNotEmpty()) {
                                    needsRefresh = true
                                    adapter?.setNewData(currentSentence)
                                } else if (activity is MainPadActivity) {
                                    parentViewModel.searchResult.postValue(Event(true))
                                } else {
                                    (activity as? CollectionSentenceActivity)?.refreshSortType(true)
                                }
                            } else {
                                showToastText(getString(R.string.delete_fail))
                            }
                        }
                    } else {
                        // With no sentence checked, a generic choose hint is shown and no dialog
                        // opens.
                        showToastText(getString(R.string.please_choose))
                    }
                }
            }
        }
    }
}
