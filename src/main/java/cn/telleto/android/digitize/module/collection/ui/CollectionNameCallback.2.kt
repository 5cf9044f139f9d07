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
 * the database.
 */
internal class CollectionNameCallback(
    private val activity: CollectionEditActivity,
    private val item: FavoriteCategory, private val adapter: CollectionEditAdapter
) : (String) -> Unit {
    override fun invoke(collectionName: String) {
        // An empty name is ignored with no message.
        if (!TextUtils.isEmpty(collectionName)) {
            val succ =
                DBCollectionApiHolder.renameCategory(activity.itemType!!, item.fid, collectionName)
            // A false result is reported as the name already existing.
            if (succ) {
                // The adapter is cleared before reloading. If the reload returns nothing, the list
                // stays empty.
                adapter.data.clear()
                val list = DBCollectionApiHolder.getCollectionCategories(
                    activity.itemType!!,
                    activity.appTypeDtype.toString()
                ).takeIf { ListUtils.isNotEmpty(it) }
                if (list != null) {
                    adapter.addData(list)
                }
            } else {
                WelderexAppUiApi.showToast(R.string.category_add_cateName_is_existing)
            }
        }
    }

}
