package cn.telleto.android.digitize.module.home.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.CollectionPageState
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppEnvApi

import welderex.hub.AppContextHolder
import welderex.hub.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainPadHomeViewModel : BaseViewModel() {

    /**
     * Starts true, so loading shows before any data is posted.
     */
    val loadingState = MutableLiveData(true)
    val leftTabTitles = liveData {
        // Only gtypeId 21003 gets array_home_title_left; every other id gets the hyzh array.
        // Emitted when first observed.
        when (WelderexAppEnvApi.gtypeId) {
            21003 -> emit(
                AppContextHolder.getAppContext().resources.getStringArray(R.array.array_home_title_left)
            )
            else -> emit(
                AppContextHolder.getAppContext().resources.getStringArray(R.array.array_home_title_hyzh_left)
            )
        }
    }
    val rightTabTitles = liveData {
        emit(
            AppContextHolder.getAppContext().resources.getStringArray(R.array.array_home_title_right)
        )
    }
    val resultData = MutableLiveData<Any>()
    val errorData = MutableLiveData<Any>()

    val historyWords = MutableLiveData<Any>()
    val recommendWords = MutableLiveData<Any>()
    val favoriteWords = MutableLiveData<Any>()
    val syncState = MutableLiveData<Any>()
    /** Result of a common data sync (true: synced), posted by the pages that start one. */
    val commonDataSyncEvent = MutableLiveData<Event<Boolean>>()

    val searchResult = MutableLiveData<Event<Boolean>>()

    /** Whether the local index is ready (posted by the main page as a single event). */
    val event = MutableLiveData<Any>()

    val wordListData = MutableLiveData<Any>()
    val categories = MutableLiveData<ArrayList<FavoriteCategory>>()
    val selectedCategory = MutableLiveData<Any>()
    val wordCount = MutableLiveData<Any>()
    val errorMessage = MutableLiveData<Any>()
    val pageIndex = MutableLiveData<Any>()
    val collectionPageState = MutableLiveData<CollectionPageState>()
    val hintData = MutableLiveData<Any>()
    val isEnabled = MutableLiveData(true)
    val toastMessage = MutableLiveData<Any>()

    /** Word navigation of the pad's word pages (WordPagePadFragment observes them). */
    val jumpWord = MutableLiveData<DictWord?>()
    val autoNavigateWord = MutableLiveData<DictWord?>()

    /** Steps back/forward through the word history by this offset. */
    val swipeOffset = MutableLiveData<Int?>()

    /** The header title of the pad's collection page. */
    val selectCollectionHeaderTitle = MutableLiveData<String?>()

    /** Asks the pad's left menu to fold up (true) or open. */
    val collapseMenuEvent = MutableLiveData<Event<Boolean>>()

    /** A tab of the pad's left pane was chosen: whether it is the fifth tab (position 4). */
    val tabEvent = MutableLiveData<Event<Boolean>>()

    /** Whether the pad's left menu is shown. */
    val leftMenuShown = MutableLiveData<Boolean>()

    /** While true the word pager does not follow the user's swipes. */
    val viewPagerLocked = MutableLiveData(false)

    /** Whether the word page is the one shown on the right side (HomePadObserver posts it). */
    @JvmField
    val wordPageEvent = MutableLiveData<Event<Boolean>>()

    /** A tap on the word-list button of the pad home's toolbar (fragment_pad_home_content). */
    @JvmField
    val clickWordList = MutableLiveData<Event<Boolean>>()

    /**
     * What the pad home shows on its right side (HomeMainPadFragment observes each with
     * HomePadObserver): the word detail with these arguments; the word page with these arguments;
     * the favourites word list (true) or back to the page shown before (false); the favourites
     * editing page (true) or back to the favourites list (false).
     */
    val switchStudyContent = MutableLiveData<Event<Bundle?>>()
    val switchWordContent = MutableLiveData<Event<Bundle?>>()
    val switchCollectContent = MutableLiveData<Event<Boolean>>()
    val switchCollectEditContent = MutableLiveData<Event<Boolean>>()

    /** 尚无分页状态时，选中默认收藏夹分类（找不到则取第一个分类） */
    fun loadDefaultFidIfEmpty() {
        // The if guards the whole launch, so an existing page state is never replaced.
        if (collectionPageState.value == null)
        viewModelScope.launch(Dispatchers.IO) {
            val fid = DBCollectionApiHolder.helper.ensureDefaultFid(1)
            val list = DBCollectionApiHolder.helper.getCollectionCategories(1, "21003")
            // Prefer the default fid's category; an empty list leaves cat null and nothing is
            // posted.
            val cat = list.firstOrNull { it.fid == fid } ?: list.firstOrNull { true }
            if (cat != null) {
                // Paging starts at page 1 for the chosen category.
                collectionPageState.postValue(
                    CollectionPageState(cat.fid, 1)
                )
            }
        }
    }

    /** 同步收藏单词：先回调 -1，请求结束后回调返回的状态 */
    fun syncCollectionWords(callback: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // -1 marks the sync as started; both callbacks run on an IO thread, not main.
            callback(-1)
            // If this call throws, the second callback is never made.
            val syncBean = RequestApiHolder.api.syncFavoriteWords(intArrayOf(1, 7))
            callback(syncBean.state)
        }
    }

}
