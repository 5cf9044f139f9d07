package cn.telleto.android.digitize.repo.database.api

import androidx.lifecycle.ViewModel
import welderex.hub.FavoriteRepository
import java.lang.ref.WeakReference

/**
 * Entry to the app's database: the favorites repository, word levels, and the view model of the
 * home page that the database work reports to.
 */
class DatabaseApi {
    companion object {
        @JvmStatic
        val favoriteRepo: FavoriteRepository
            get() = FavoriteRepository

        @JvmStatic
        val favoriteRepository: FavoriteRepository
            get() = FavoriteRepository

        private var boundViewModel: WeakReference<ViewModel>? = null

        /**
         * The home view model the database work reports to; held weakly, so a finished page is
         * not kept alive.
         */
        @JvmStatic
        fun bindViewModel(viewModel: ViewModel) {
            boundViewModel = WeakReference(viewModel)
        }

        @JvmStatic
        fun getBoundViewModel(): ViewModel? = boundViewModel?.get()

        /**
         * 更新单词熟悉度 (table_familiar)
         */
        @JvmStatic
        fun updateWordLevel(uwid: String, level: String) {
            FavoriteRepository.saveFamiliarLevel(uwid, level)
        }
    }
}
