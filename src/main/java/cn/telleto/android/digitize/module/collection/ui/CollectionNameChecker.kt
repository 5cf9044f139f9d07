package cn.telleto.android.digitize.module.collection.ui

import android.text.TextUtils

import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppUiApi

class CollectionNameChecker(private val fragment: CollectionContentFragment) :
    Function1<Any?, Unit> {


    override fun invoke(res: Any?) {
        // The input dialog hands back the entered name.
        val collectionName = res as? String ?: return
        // An empty name is ignored and nothing is created.
        if (!TextUtils.isEmpty(collectionName)) {
            // This throws if the fragment's type is still null.
            val collection =
                DBCollectionApiHolder.helper.createCategory(
                    fragment.type!!,
                    collectionName
                )
            // a null result means a category with this name already exists
            if (collection == null) {
                WelderexAppUiApi.showToast(R.string.category_add_cateName_is_existing)
                return
            }
        }

    }
}
