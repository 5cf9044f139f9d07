/*
 * Loads the collection categories of one favourite type from the database and posts the list to
 * the view model's categories.
 */
package cn.telleto.android.digitize.module.home.vm

import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder

private suspend fun MainPadHomeViewModel.loadCollectionCategorys(favType: Int) {
    val list = DBCollectionApiHolder.helper.getCollectionCategories(favType, "21003")

    categories.postValue(list)
}
