/*
 * Hosts the sentence collection screen for one item, given by id and name in the launching intent.
 * A single CollectionSentenceMainFragment is created lazily and reused. New intents update that
 * fragment in place instead of rebuilding it. A favorite-change listener reloads the list with the
 * sort order kept in shared preferences whenever an item of type 5 changes.
 */
package cn.telleto.android.digitize.module.collection.ui

import android.content.Intent
import android.os.Bundle

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.log.api.WelderexLogApi

import welderex.hub.ConcatUtils

class CollectionSentenceActivity : BaseActivity() {

    /**
     * The sort order is persisted under key "050_1", and 10012 is used when nothing is stored yet.
     * Each read goes through the delegate, so the current stored value is used.
     */
    private var sortType by SharedPreferenceDelegate("050_1", 10012)
    var itemId: Int? = null
    var itemName: String? = null
    val gtype by lazy {
        WelderexAppEnvApi.getGtypeId()
    }

    private var mainFragment: CollectionSentenceMainFragment? = null
    var substanceEditFragment: CollectionSubstanceEditFragment? = null
    var substanceMoveFragment: CollectionSubstanceMoveFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_collection_substance_layout
    }

    override fun initArguments() {
        // A missing extra yields 0, not null, so itemId is never null after this line.
        itemId = intent.getIntExtra("extra_item_id", 0)
        itemName = intent.getStringExtra("extra_item_name")

        // The fragment is created before the listener is registered. This means the listener's
        // mainFragment call has a target.
        showMainFragment()
        registerFavoriteChangeListener { changeType, itemType ->
            if (changeType != null && itemType != null) {
                // Only changes with item type 5 trigger a reload, and both change fields must be
                // non-null.
                if (itemType == 5) {
                    mainFragment?.loadSortedData(sortType)
                }
            }
        }
    }

    override fun initViews() {
    }

    override fun getStatisticLabel(): String? {
        return ConcatUtils.concat("app_41_", getString(R.string.study_my_collecton))
    }

    /**
     * Makes sure the fragment is attached, then reloads it with the stored sort order. This
     * happens whatever isFirstEnter is.
     */
    fun refreshSortType(isFirstEnter: Boolean) {
        showMainFragment()

        mainFragment?.loadSortedData(sortType)
    }

    /**
     * The fragment is built once with the current id, name and gtype as arguments, and later calls
     * only switch to it. itemName must be non-null here, or the !! throws.
     */
    fun showMainFragment() {
        if (mainFragment == null) {
            mainFragment = CollectionSentenceMainFragment().apply {
                arguments = Bundle().apply {
                    putInt("extra_item_id", this@CollectionSentenceActivity.itemId!!)
                    putString("extra_item_name", this@CollectionSentenceActivity.itemName!!)
                    putString("extra_gtype", this@CollectionSentenceActivity.gtype.toString())
                }
            }
        }

        AppDispatcherActivity.switchFragment(
            this,
            R.id.content_fl,
            mainFragment!!,
            false
        )
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        WelderexLogApi.error(getLogTag(), "onNewIntent()")

        if (intent == null) { return }
        val newId = intent.getIntExtra("extra_item_id", 0)
        val name = intent.getStringExtra("extra_item_name")

        // An intent with a missing or non-positive id is ignored, and the current item stays
        // shown.
        if (newId <= 0) { return }
        itemId = newId
        itemName = name

        // If the fragment does not exist yet, this block is skipped, and only the activity fields
        // change.
        mainFragment?.let {
            val sort = sortType
            it.itemId = itemId
            it.itemName = name
            it.loadSortedData(sort)
        }

        registerFavoriteChangeListener { changeType, itemType ->
            if (changeType != null && itemType != null) {
                if (itemType == 5) {
                    mainFragment?.loadSortedData(sortType)
                }
            }
        }
    }

}
