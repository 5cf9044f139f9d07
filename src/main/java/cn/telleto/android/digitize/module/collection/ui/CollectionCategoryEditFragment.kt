/*
 * Lists the user's favourite categories for one item type so they can be selected, deleted after a
 * confirmation, or left by tapping the complete button. loadFragmentData reads the item type,
 * loads the memorize-book keys, queries the categories on the IO dispatcher and fills the adapter
 * on Main. An empty result closes the host activity. Deleting removes each selected fid through
 * CollectionViewModel, then runs the same reload. The adapter is only assigned in initViews, and
 * every later use goes through ?., so a null adapter is skipped.
 */
package cn.telleto.android.digitize.module.collection.ui

import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.ActivityCollectionEditBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.collection.vm.CollectionEditViewModel
import cn.telleto.android.digitize.module.collection.vm.CollectionViewModel
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import welderex.hub.ActionRunnable
import welderex.hub.CacheHolder
import welderex.hub.CollectionEditAdapter
import welderex.hub.DialogFactory
import welderex.hub.ListUtils
import welderex.hub.ConcatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionCategoryEditFragment : BaseViewBindingFragment<ActivityCollectionEditBinding>(),
    View.OnClickListener {


    /**
     * Read once per fragment and passed as a string to every category query;
     * CollectionNameCallback also reads it through the fragment.
     */
    val appType by lazy {
        WelderexAppEnvApi.gtypeId
    }

    val collectionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CollectionViewModel::class.java)
    }

    val editViewModel by lazy {
        getActivityViewModel(CollectionEditViewModel::class.java)
    }

    /**
     * Keys from DBStudyBookApi; a category counts as a memorize book when its fid plus 60000 is
     * among them, e.g. fid 12 matches "60012".
     */
    var memorizedKeys: ArrayList<String>? = null
    var adapter: CollectionEditAdapter? = null
    var categories: List<FavoriteCategory>? = null
    /**
     * Also read lazily by CollectionNameCallback, so a rename uses the current value rather than
     * one captured when the callback was built.
     */
    var itemType: Int? = null
    override fun loadFragmentData() {
        setupToolbar()
        // getInt covers a missing key and the elvis covers missing arguments, so both cases fall
        // back to 1.
        itemType = arguments?.getInt("extra_item_type", 1) ?: 1

        val cache = CacheHolder.map
        memorizedKeys = DBStudyBookApi.getUserProductTypes()
        // categories is assigned on the IO dispatcher; it is read only after withContext returns
        // on Main, so the check below sees the fresh list.
        launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {


                val type = this@CollectionCategoryEditFragment.itemType ?: 1
                categories = ListUtils.copy(
                    DBCollectionApiHolder.helper.getCollectionCategories(type, appType.toString())
                )
            }
            // Loading dialogs are dismissed before the list is shown or the activity is finished,
            // so neither path leaves one open.
            dismissActivityDialogs()
            if (!categories.isNullOrEmpty()) {
                adapter?.setNewData(categories!!)
            } else {
                // With no categories there is nothing to edit, so the host activity is closed
                // instead of showing an empty list.
                finishHostActivity()
            }
        }
        pageName = ConcatUtils.concat("app_41_", getString(R.string.study_my_collecton))
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_collection_edit
    }


    override fun initViews() {
        getBinding().substanceRv.layoutManager = LinearLayoutManager(context)
        adapter = CollectionEditAdapter(this)
        getBinding().substanceRv.adapter = adapter
        getBinding().substanceRv.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun setupViews() {

    }

    private fun setupToolbar() {
        getBinding().includeToolbarLayout.ivBack.setVisibility(View.GONE)
        getBinding().includeToolbarLayout.tvToolbarLeft1.setVisibility(View.VISIBLE)
        getBinding().includeToolbarLayout.tvToolbarLeft1.setText(getString(R.string.title_complete))

        getBinding().includeToolbarLayout.tvToolbarTitle.setText(getString(R.string.title_edit))
        getBinding().includeToolbarLayout.tvToolbarRight1.setVisibility(View.VISIBLE)
        getBinding().includeToolbarLayout.tvToolbarRight1.setText(getString(R.string.select_all))


        getBinding().includeToolbarLayout.tvToolbarRight2.setVisibility(View.VISIBLE)
        getBinding().includeToolbarLayout.tvToolbarRight2.setTextColor(getColor(R.color.main_red))
        getBinding().includeToolbarLayout.tvToolbarRight2.setText(getString(R.string.title_delete))

        getBinding().includeToolbarLayout.tvToolbarLeft1.setOnClickListener(this)
        getBinding().includeToolbarLayout.tvToolbarRight1.setOnClickListener(this)
        getBinding().includeToolbarLayout.tvToolbarRight2.setOnClickListener(this)

        // Posting queues the runnable on the toolbar's message queue, so it runs after the current
        // pass rather than inline.
        getBinding().includeToolbarLayout.toolBar.post(ActionRunnable(this, 18))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_toolbar_left1->{
                // Clears the shared edit flag before leaving, so observers of the activity-scoped
                // view model leave edit mode as this screen is popped.
                editViewModel.editable.postValue(false)
                NavHostFragment.findNavController(this).navigateUp()
            }
            R.id.tv_toolbar_right1 ->{
                // The select-all state is kept only in the button text. setupToolbar resets that
                // text to select_all, and onConfigurationChanged restores it from the item flags.
                if (getBinding().includeToolbarLayout.tvToolbarRight1.text == getString(R.string.select_all)) {
                    getBinding().includeToolbarLayout.tvToolbarRight1.text = getString(R.string.cancel_select_all)
                    for (collection in adapter?.data.orEmpty()) {
                        collection.isSelect = true
                    }
                } else {
                    getBinding().includeToolbarLayout.tvToolbarRight1.text = getString(R.string.select_all)
                    for (collection in adapter?.data.orEmpty()) {
                        collection.isSelect = false
                    }
                }
                adapter?.notifyDataSetChanged()
            }
            R.id.tv_toolbar_right2 ->{
                val categoryFids = ArrayList<Int>()
                // number of selected categories that are also used as memorize word books
                var count = 0
                // Only flagged items are gathered; adapter data that is null is treated as empty.
                for (category in adapter?.data.orEmpty()) {
                    if (category.isSelect) {
                        val fid = category.fid
                        categoryFids.add(fid)
                        if (memorizedKeys != null && memorizedKeys!!.contains((60000 + category.fid).toString())) {
                            count++
                        }
                    }
                }
                if (categoryFids.isNotEmpty()) {
                    val messageResId: Int
                    // Several selected with any memorize book gives hint2; exactly one selected
                    // that is a memorize book gives hint1. Any other case, e.g. one plain
                    // category, or three with none memorized, gets the generic hint.
                    if (categoryFids.isNotEmpty() && count > 0 && categoryFids.size > 1) {
                        messageResId = R.string.delete_collection_with_memorize_word_hint2
                    } else if (categoryFids.size == 1 && count == 1) {
                        messageResId = R.string.delete_collection_with_memorize_word_hint1
                    } else {
                        messageResId = R.string.delete_collection_hint_title
                    }
                    DialogFactory.showCommonDialogResDual(context, null, messageResId, R.string.title_confirm, null) {
                        dialog->
                        dialog?.dismiss()
                        // All removals run in the dialog callback before the reload starts, so the
                        // reload sees the remaining categories.
                        for (fid in categoryFids) {
                            // itemType is never null once loadFragmentData has run, because it falls back
                            // to 1.
                            CollectionViewModel.removeFavorite(itemType!!, fid)
                        }
                        // Repeats the load in loadFragmentData; deleting the last category closes
                        // the host activity through the empty branch.
                        launch(Dispatchers.Main) {
                            withContext(Dispatchers.IO) {
                                val type = itemType ?: 1
                                categories = ListUtils.copy(
                                    DBCollectionApiHolder.helper.getCollectionCategories(type, appType.toString())
                                )
                            }
                            dismissActivityDialogs()
                            if (!categories.isNullOrEmpty()) {
                                adapter?.setNewData(categories!!)
                            } else {
                                finishHostActivity()
                            }

                        }

                    }
                } else {
                    // No dialog is shown when nothing is selected.
                    showToastText(getString(R.string.please_choose_collection_need_delete))
                }
            }
        }
    }

    /**
     * setupToolbar puts the button label back to select_all. When every item is still flagged, the
     * label is switched to cancel_select_all so the next tap clears them; an empty list keeps
     * select_all.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupToolbar()
        val items = adapter?.data.orEmpty()
        if (items.isNotEmpty() && items.all { it.isSelect }) {
            getBinding().includeToolbarLayout.tvToolbarRight1.text = getString(R.string.cancel_select_all)
        }
    }

}
