/*
 * Handles a name typed for a new collection category: empty names are ignored, otherwise a
 * category of the owner's collectionType is created.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.text.TextUtils
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppUiApi

class CollectionNameHandler(private val owner: DialogAddCollection) : Function1<String, Unit> {
    override fun invoke(collectionName: String) {
        if (!TextUtils.isEmpty(collectionName)) {

            val category = DBCollectionApiHolder.helper.createCategory(owner.collectionType, collectionName)

            // A null result means the name already exists, which shows a toast; on success the
            // owner's list is reloaded.
            if (category == null) {
                WelderexAppUiApi.showToast(R.string.category_add_cateName_is_existing)
            } else {
                owner.loadData()
            }

        }
    }
}
