package cn.telleto.android.digitize.module.collection.ui

import android.text.TextUtils
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.CollectionEditAdapter
import welderex.hub.ListUtils

class CollectionNameCallback(
    val fragment: CollectionCategoryEditFragment,
    val item: FavoriteCategory,
    private val adapter: CollectionEditAdapter
) :
    (String) -> Unit {
    /**
     * Needs fragment.itemType to be set already, or the !! throws.
     */
    override fun invoke(collectionName: String) {
        // An empty name is ignored without feedback.
        if (!TextUtils.isEmpty(collectionName)) {
            val rename =
                DBCollectionApiHolder.renameCategory(fragment.itemType!!, item.fid, collectionName)
            if (rename) {
                // The list is cleared before reloading. An empty reload leaves it empty.
                adapter.data.clear()
                var newData: List<FavoriteCategory>? =
                    DBCollectionApiHolder.getCollectionCategories(fragment.itemType!!, fragment.appType.toString())
                if (!ListUtils.isNotEmpty(newData)) {
                    newData = null
                }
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
