/*
 * Hosts the word collection screen for one item, given by id, name and type in the launching
 * intent. A single CollectionWordMainFragment is created lazily and reused, and new intents push
 * the new item into it. The sort order lives in shared preferences under a key chosen by the item
 * type. It is read fresh at each use, so reloads from refreshSortType, onNewIntent and the
 * favorite-change listener all use the latest stored value.
 */
package cn.telleto.android.digitize.module.collection.ui

import android.content.Intent

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.log.api.WelderexLogApi

import welderex.hub.ConcatUtils

class CollectionWordActivity : BaseActivity() {

    var itemId: Int? = null
    var itemName: String? = null
    var itemType: Int? = null
    val gtype by lazy {
        WelderexAppEnvApi.getGtypeId()
    }

    private var mainFragment: CollectionWordMainFragment? = null
    var substanceEditFragment: CollectionSubstanceEditFragment? = null
    var substanceMoveFragment: CollectionSubstanceMoveFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_collection_substance_layout
    }

    override fun initArguments() {
        itemId = intent.getIntExtra("extra_item_id", 0)
        itemName = intent.getStringExtra("extra_item_name")
        // When the extra is absent, type 1 is used. This also selects the "048_2" sort key.
        itemType = intent.getIntExtra("extra_item_type", 1)

        showMainFragment()

        registerFavoriteChangeListener { changeType, itemType ->
            if (changeType != null && itemType != null) {
                // Inside the lambda, itemType is the changed item's type and shadows the field.
                // The sort key follows the activity's own itemType: type 1 reads "048_2", and any other type reads "048_3".
                val sortKey = if (this@CollectionWordActivity.itemType != 1) "048_3" else "048_2"
                // This local delegate reads the preference when sortType is read, so the value is
                // current at event time.
                var sortType by SharedPreferenceDelegate(sortKey, 10012)

                // Only changes to items of type 1 or 7 reload the word list.
                if (itemType == 1 || itemType == 7) {
                    mainFragment?.loadWords(sortType, this@CollectionWordActivity.itemType ?: 1)
                }
            }
        }
    }

    override fun initViews() {
    }

    override fun getStatisticLabel(): String? {
        return ConcatUtils.concat("app_41_", getString(R.string.study_my_collecton))
    }

    fun refreshSortType(isFirstEnter: Boolean) {
        showMainFragment()

        // For example, itemType 3 gives "048_3", and the default 1 gives "048_2".
        val sortKey = if (itemType != 1) "048_3" else "048_2"
        var sortType by SharedPreferenceDelegate(sortKey, 10012)
        // On later refreshes the fragment is only switched to, and its list is not reloaded.
        if (isFirstEnter) {
            mainFragment?.loadWords(sortType, itemType ?: 1)
        }
    }

    /**
     * The fragment is created only once. itemId is set from getIntExtra, so let runs, and itemName
     * must be non-null or the !! throws.
     */
    private fun showMainFragment() {
        if (mainFragment == null) {
            mainFragment = itemId?.let { itemId ->
                CollectionWordMainFragment.newInstance(itemId, itemName!!,
                    itemType, gtype.toString())
            }
        }

        // If creation was skipped, mainFragment!! throws here.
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
        val type = intent.getIntExtra("extra_item_type", 1)

        // A missing or non-positive id leaves the current item and its fragment unchanged.
        if (newId <= 0) { return }
        itemId = newId
        itemName = name
        itemType = type

        // The key is recomputed from the new type, so switching from type 1 to type 2 moves from
        // "048_2" to "048_3".
        val sortKey = if (itemType != 1) "048_3" else "048_2"
        var sortType by SharedPreferenceDelegate(sortKey, 10012)

        // Id, name, type and sort order go to the fragment in one call. Nothing happens if the
        // fragment was never created.
        mainFragment?.updateInfo(itemId, itemName, itemType, sortType)

        registerFavoriteChangeListener { changeType, itemType ->
            if (changeType != null && itemType != null) {
                val sortKey = if (this@CollectionWordActivity.itemType != 1) "048_3" else "048_2"
                var sortType by SharedPreferenceDelegate(sortKey, 10012)

                if (itemType == 1 || itemType == 7) {
                    mainFragment?.loadWords(sortType, this@CollectionWordActivity.itemType ?: 1)
                }
            }
        }
    }

}
