/*
 * Lists the saved collection categories for one item type, lets the user check them, and deletes
 * the checked ones after a confirmation dialog. initViews sets up the toolbar, reads the item type
 * from the intent, loads the collectionIds list and calls getData. getData queries categories off
 * the main thread, then fills the adapter or closes the screen when nothing is returned. The
 * select-all button's label is the only record of select-all state: onClick reads it to choose
 * between selecting and clearing, and the adapter's selectionListener rewrites it whenever items
 * change. Deleting calls removeFavorite for each checked id and then reruns getData, so removing
 * the last category closes the screen.
 */
package cn.telleto.android.digitize.module.collection.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.ActivityCollectionEditBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.collection.vm.CollectionViewModel
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import welderex.hub.CacheHolder
import welderex.hub.CollectionEditAdapter
import welderex.hub.VoidCallback
import welderex.hub.DialogFactory
import welderex.hub.ListUtils
import welderex.hub.ConcatUtils
import welderex.hub.ViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 收藏编辑
 */
class CollectionEditActivity : BaseViewBindingActivity<ActivityCollectionEditBinding>(),
    View.OnClickListener {

    var itemType: Int? = null
    var collections: List<FavoriteCategory>? = null
    /**
     * Ids checked during deletion: a selected category whose fid plus 60000, as a string, is in
     * this list raises memorizedCateCount, which picks the dialog text.
     */
    var collectionIds: ArrayList<String>? = null
    var adapter: CollectionEditAdapter? = null
    val _viewModel by lazy {
        ViewModelProvider(currentActivity!!, ViewModelFactory()).get(CollectionViewModel::class.java)
    }
    /**
     * Resolved once on first use and passed as a string to the category query in getData.
     */
    val appTypeDtype: Int by lazy { WelderexAppEnvApi.getGtypeId() }
    override fun getStatisticLabel(): String = ConcatUtils.withPrefix("app_41_", getString(R.string.study_my_collecton))

    override fun getLayoutResId(): Int {
        return R.layout.activity_collection_edit
    }

    override fun initViews() {
        binding.includeToolbarLayout.ivBack.visibility = View.GONE
        binding.includeToolbarLayout.tvToolbarLeft1.visibility = View.VISIBLE
        binding.includeToolbarLayout.tvToolbarLeft1.text = getString(R.string.title_complete)
        binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.title_edit)
        binding.includeToolbarLayout.tvToolbarRight1.visibility = View.VISIBLE
        binding.includeToolbarLayout.tvToolbarRight1.text = getString(R.string.select_all)
        binding.includeToolbarLayout.tvToolbarRight2.visibility = View.VISIBLE
        binding.includeToolbarLayout.tvToolbarRight2.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.main_red
            )
        )
        binding.includeToolbarLayout.tvToolbarRight2.text = getString(R.string.title_delete)
        binding.includeToolbarLayout.tvToolbarLeft1.setOnClickListener(this)
        binding.includeToolbarLayout.tvToolbarRight1.setOnClickListener(this)
        binding.includeToolbarLayout.tvToolbarRight2.setOnClickListener(this)
        // Falls back to 1 when the extra is missing; getData and the delete callback both use
        // itemType!!, so they depend on this assignment.
        itemType = getIntent().getIntExtra("extra_item_type", 1)
        val cache = CacheHolder.cache
        // Read once during setup and not reloaded after deletions.
        collectionIds = DBStudyBookApi.getUserProductTypes()
        getData()
    }

    override fun initView() {
        binding.substanceRv.setLayoutManager(LinearLayoutManager(currentActivity))
        adapter = CollectionEditAdapter(this)
        binding.substanceRv.setAdapter(adapter)
        binding.substanceRv.addItemDecoration(
            DividerItemDecoration(
                currentActivity,
                DividerItemDecoration.VERTICAL
            )
        )
        // Keeps the "select all" toggle label in sync with the items' selection state
        adapter?.selectionListener = VoidCallback {
            // True only when the list is non-null and no item is unselected; an empty list also
            // gives true because the loop never runs. With items [selected, unselected], the
            // second item sets it back to false and the loop stops.
            var selectAll = false
            val datas: List<FavoriteCategory>? = adapter?.getData()
            if (datas != null) {
                selectAll = true
                for (item in datas) {
                    if (!item.isSelect) {
                        selectAll = false
                        break
                    }
                }
            }
            binding.includeToolbarLayout.tvToolbarRight1.text =
                if (selectAll) getString(R.string.cancel_select_all) else getString(R.string.select_all)
        }
    }

    private fun getData() {
        // The loading indicator and adapter update run on the main thread, while only the database
        // query runs inside the IO block. The result is stored in the collections field before
        // control returns to the main thread.
        launch(Dispatchers.Main) {
            showLoading(com.daldatia.saas.s2s.R.string.loading, true)
            withContext(Dispatchers.IO) {
                collections = ListUtils.toList(
                    DBCollectionApiHolder.helper.getCollectionCategories(
                        itemType!!, appTypeDtype.toString()
                    )
                )
            }
            hideLoading()
            // A null or empty result closes the screen instead of showing an empty list, which is
            // also how deleting every category ends editing.
            if (collections == null || collections.isNullOrEmpty()) {
                exitEditMode()
                return@launch
            }
            adapter?.setNewData(collections!!)
        }
    }


    override fun onClick(v: View?) {
        val i = v?.id
        if (i == R.id.tv_toolbar_left1) {
            exitEditMode()
        } else if (i == R.id.tv_toolbar_right1) {
            // Comparing the label with the select_all string decides the action, so this branch
            // depends on the label matching the actual selection state.
            if (binding.includeToolbarLayout.tvToolbarRight1.text == getString(R.string.select_all)) {
                binding.includeToolbarLayout.tvToolbarRight1.text =
                    getString(R.string.cancel_select_all)
                if (adapter?.getData() != null) {
                    for (item in adapter?.getData()!!) {
                        item.isSelect = true
                    }
                }
            } else {
                binding.includeToolbarLayout.tvToolbarRight1.text = getString(R.string.select_all)
                if (adapter?.getData() != null) {
                    for (item in adapter?.getData()!!) {
                        item.isSelect = false
                    }
                }
            }
            // Refreshes the whole list because every item's flag may have changed.
            adapter?.notifyDataSetChanged()
        } else if (i == R.id.tv_toolbar_right2) {
            val ids =
                ArrayList<Int>()
            var memorizedCateCount = 0
            if (adapter?.getData() != null) {
                for (item in adapter?.getData()!!) {
                    if (item.isSelect) {
                        ids.add(item.fid)
                        // For example, fid 12 is looked up as "60012".
                        if (collectionIds?.contains((item.fid + 60000).toString()) == true) {
                            memorizedCateCount++
                        }
                    }
                }
            }
            if (ids.isNotEmpty()) {
                var tipsId = R.string.delete_collection_hint_title
                // Three selected with at least one match gives hint2. One selected that matches
                // gives hint1. Any selection with no match keeps the default title.
                if (ids.size > 1 && memorizedCateCount > 0) {
                    tipsId = R.string.delete_collection_with_memorize_word_hint2
                } else if (ids.size == 1 && memorizedCateCount == 1) {
                    tipsId = R.string.delete_collection_with_memorize_word_hint1
                }
                DialogFactory.showCommonDialogResDual(
                    currentActivity, null, tipsId,
                    R.string.title_confirm, null
                ) { dialog ->
                    dialog?.dismiss()
                    // Removes each id one at a time, then reloads from the database so the list
                    // and the empty-list exit reflect what remains.
                    for (cateId in ids) {
                        CollectionViewModel.removeFavorite(itemType!!, cateId)
                    }
                    getData()
                }
            } else {
                // With nothing checked, no dialog is shown and nothing is removed.
                showToast(getString(R.string.please_choose_collection_need_delete))
            }
        }
    }

    /** Leaves the edit screen: the 完成 button, or no folder left to edit. */
    private fun exitEditMode() {
        finish()
    }
}
