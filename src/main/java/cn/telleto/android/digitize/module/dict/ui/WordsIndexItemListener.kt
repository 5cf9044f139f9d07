/*
 * Handles taps in the word index list. A tap on a row's point icon needs a signed-in user, unless
 * the app is the educational devices free app; otherwise a sign-in dialog is shown. When allowed,
 * the tap toggles the word's familiarity level and writes it to the adapter row. When the view
 * model exists, the level is also written to the database, and the index is reloaded unless the
 * filter mode is 0. A tap on the row itself runs the fragment's onIndexItemClick in a coroutine.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.view.View
import cn.telleto.android.digitize.pojo.WordIndexInfo
import cn.telleto.android.digitize.repo.database.api.DatabaseApi
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import welderex.hub.AppDialogs
import kotlinx.coroutines.launch

/**
 * 词语目录列表点击监听器
 *
 */
class WordsIndexItemListener(val wordsIndexListFragment: WordsIndexListFragment) :
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_point) {
            val isLogin = WelderexAppAccountApi.isLogin()
            // The dialog shows only when the user is not signed in and the app is not the free
            // app; either one lets the tap go on.
            if (!isLogin && !WelderexAppEnvApi.isEducationalDevicesFreeApp()) {
                AppDialogs.showCommonDialogRes(
                    wordsIndexListFragment.context,
                    null,
                    R.string.familiar_login_tip,
                    R.string.sign_on_now,
                    DismissAndOpenAccountCallback(wordsIndexListFragment)
                )
                // Returning here leaves the level unchanged until the user signs in.
                return
            }
            // Negative positions are ignored.
            if (position >= 0) {
                val word = wordsIndexListFragment.adapter.getItem(position)
                if (word is WordIndexInfo) {
                    //更新该词熟悉程度
                    word.level = if (word.level <= 1) {
                        4
                    } else {
                        1
                    }
                    wordsIndexListFragment.adapter.setData(position, word)
                    val vm = wordsIndexListFragment.viewModel
                    if (vm != null) {
                        val indexType = wordsIndexListFragment.indexType
                        DatabaseApi.updateWordLevel(word.uwid.toString(), word.level.toString())
                        val setting = vm.settingInfo
                        // A null setting or any non-zero filter mode reloads the index data for
                        // the fragment's index type; with mode 0 only the changed row is redrawn.
                        if (setting == null || setting.filterMode != 0) {
                            vm.loadIndexData(indexType)
                        }
                    }
                    val compVm = wordsIndexListFragment.componentProvider
                    // The load state is posted as "all" even when the view model is null.
                    compVm?.loadState?.postValue("all")
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position >= 0) {
            // onIndexItemClick runs inside a coroutine launched on the fragment.
            wordsIndexListFragment.launch {
                wordsIndexListFragment.onIndexItemClick(position)
            }
        }
    }
}
