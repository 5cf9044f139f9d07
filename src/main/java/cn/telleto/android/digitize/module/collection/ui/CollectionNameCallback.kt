package cn.telleto.android.digitize.module.collection.ui

import android.text.TextUtils
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.CollectionEditAdapter
import welderex.hub.ListUtils

/**
 * Called with the name entered for item. It renames the category, then reloads the adapter from
 * the database. The host is the category edit page (fragment) or the collection edit screen
 * (activity); it gives the item type and the dictionary type of the list.
 */
class CollectionNameCallback private constructor(
    private val itemType: () -> Int?,
    private val appType: () -> String,
    val item: FavoriteCategory,
    private val adapter: CollectionEditAdapter
) : (Any?) -> Unit {

    /** Needs fragment.itemType to be set already, or the !! throws. */
    constructor(fragment: CollectionCategoryEditFragment, item: FavoriteCategory, adapter: CollectionEditAdapter) :
        this({ fragment.itemType }, { fragment.appType.toString() }, item, adapter)

    constructor(activity: CollectionEditActivity, item: FavoriteCategory, adapter: CollectionEditAdapter) :
        this({ activity.itemType }, { activity.appTypeDtype.toString() }, item, adapter)

    override fun invoke(res: Any?) {
        // The input dialog hands back the entered text.
        val collectionName = res as? String ?: return
        // An empty name is ignored without feedback.
        if (!TextUtils.isEmpty(collectionName)) {
            val rename = DBCollectionApiHolder.helper.renameCategory(itemType()!!, item.fid, collectionName)
            if (rename) {
                // The list is cleared before reloading. An empty reload leaves it empty.
                adapter.data.clear()
                val newData = DBCollectionApiHolder.helper.getCollectionCategories(itemType()!!, appType())
                    .takeIf { ListUtils.isNotEmpty(it) }
                if (newData != null) {
                    adapter.addData(newData)
                }
            } else {
                // renameCategory returning false is taken to mean the name already exists.
                WelderexAppUiApi.showToast(R.string.category_add_cateName_is_existing)
            }
        }
    }
}
