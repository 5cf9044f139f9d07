/*
 * Drives the study home tab: it shows a user header, two cover shortcuts, a lesson list with
 * per-row download state, and a red dot for collection categories. The tab's own view model loads
 * the lessons using two view models scoped to the host activity. Download callbacks turn a file
 * name into a row position through viewModel.downloadIdMap, change that row in
 * viewModel.bookEntities and then notify bookViewAdapter. The download listener is registered in
 * initViews and unregistered in onDestroyView. While the view is resumed, login and user info are
 * re-read, and each onResume works out the red dot on an IO thread.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentHomeTabLearningBinding
import cn.telleto.android.digitize.module.base.BaseDownloadViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.collection.ui.CollectionActivity
import cn.telleto.android.digitize.module.home.adapter.HomeTabLessonAdapter
import cn.telleto.android.digitize.module.home.column.StudyColumnActivity
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel
import cn.telleto.android.digitize.module.home.vm.HomeStructViewModel
import cn.telleto.android.digitize.module.home.vm.HomeViewModel
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookActivity
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.pojo.StudyMaterialInfo
import cn.telleto.android.digitize.repo.io.FileStorageApiHolder
import cn.telleto.android.digitize.repo.user.UserAccountApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setOnClick
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AccountUtil
import welderex.hub.DownloadListener
import welderex.hub.DownloadViewModelFactory
import welderex.hub.FavoriteRepository
import welderex.hub.HomeClickListener
import welderex.hub.HomeObserver
import welderex.hub.ListUtils
import welderex.hub.TextPreferenceDelegate
import welderex.hub.StudyItemClickListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeTabStudyFragment : BaseVmDbFragment<HomeMultiTabViewModel, FragmentHomeTabLearningBinding>(), DownloadListener {
    private val structViewModel: HomeStructViewModel by activityViewModels()

    // 共享的ViewModel
    private val homeModelViewModel: HomeModelViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeModelViewModel::class.java)
    }

    /**
     * Both activity-scoped models are resolved lazily through requireActivity(), so they must
     * first be read after the fragment is attached; loadFragmentData is the first place that reads
     * them.
     */
    private val lessonViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    /**
     * Scoped to this fragment rather than the activity, so each fragment instance gets its own
     * download model. It is not private because the nested dialog and callback classes below reach
     * it through the fragment reference.
     */
    val downloadViewModel: BaseDownloadViewModel by lazy {
        ViewModelProvider(
            this, DownloadViewModelFactory()
        )[BaseDownloadViewModel::class.java]
    }

    /**
     * Starts with an empty list and is lazy, so `resources` is only read once the fragment is
     * attached; rows come in later through the observers set up in createObserver.
     */
    val bookViewAdapter: HomeTabLessonAdapter by lazy {
        HomeTabLessonAdapter(
            emptyList(),
            resources
        )
    }

    /**
     * One instance with mode 1 serves the username, the login tip and the avatar; the list footer
     * gets a separate instance with mode 0.
     */
    private val clickListener: HomeClickListener = HomeClickListener(this, 1)
    private val itemClickListener: StudyItemClickListener = StudyItemClickListener(this)

    override fun loadFragmentData() {
        // 加载数据
        viewModel.loadHomeTabLessonDatas(homeModelViewModel, lessonViewModel)
    }

    /**
     * Binds click handlers, the list and its footer, then registers this fragment as a download
     * listener; that registration is undone in onDestroyView.
     */
    override fun initViews() {
        dataBinding.let { binding ->
            binding.vm = viewModel

            binding.username.setOnClickListener(clickListener)
            binding.llLoginTip.setOnClickListener(clickListener)
            binding.civHomeUserIcon.setOnClickListener(clickListener)

            // Both covers open the same activity and differ only in the "extra_data_source" value
            // passed along.
            binding.ivCover21003.setOnClick {
                val cover21003Intent: Intent = Intent(activity, NativeBookActivity::class.java)
                cover21003Intent.putExtra("extra_data_source", "21003")
                startActivity(cover21003Intent)
            }
            binding.ivCover21004.setOnClick {
                val cover21003Intent: Intent = Intent(activity, NativeBookActivity::class.java)
                cover21003Intent.putExtra("extra_data_source", "21004")
                startActivity(cover21003Intent)
            }

            binding.fabStudyHomeAdd.setOnClick {
                val intent: Intent = Intent(context, StudyColumnActivity::class.java)
                startActivity(intent)
            }
            // Opens the collection screen only when logged in; otherwise it opens the account
            // module so the user can sign in first.
            binding.rlStudyHomeBookContent.setOnClick {
                WelderexLogApi.uLog("学习首页进入我的生字")
                if (AccountUtil.isLoggedIn()) {
                    val intent = Intent(context, CollectionActivity::class.java)
                    context?.startActivity(intent)
                } else {
                    BaseApplication.openAccountModule(activity, null, null, null)
                }
            }

            bookViewAdapter.setOnItemClickListener(itemClickListener)

            binding.btnPurchaseBuy.setOnClick {
                // 购买
                val intent: Intent = Intent(context, ProductPurchaseActivity::class.java)
                startActivity(intent)
            }
            // 关闭RecyclerView的嵌套滚动
            binding.rvStudyHomeBookList.isNestedScrollingEnabled = false

            binding.rvStudyHomeBookList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.rvStudyHomeBookList.adapter = bookViewAdapter
            // The footer is inflated against the RecyclerView for layout params but not attached,
            // because the adapter owns where it is placed.
            val homeLearnFooterVIew = LayoutInflater.from(context).inflate(R.layout.fragment_home_more_learn_layout, binding.rvStudyHomeBookList, false)
            bookViewAdapter.setFooterView(homeLearnFooterVIew)
            homeLearnFooterVIew.findViewById<View>(R.id.rl_add_more_column).setOnClickListener(HomeClickListener(this, 0))
        }
        // 注册下载监听
        downloadViewModel.registerDownloadListener2(context)
    }

    override fun getBindingLayoutId(): Int {
        return R.layout.fragment_home_tab_learning
    }

    /**
     * Removes the extension at the first dot, so "a.b.zip" becomes "a", and looks that key up in
     * downloadIdMap to get a row position. Only a position that is within bookEntities gets its
     * progress set and its row redrawn; null, empty or unmapped names are ignored.
     */
    override fun updateDownloadProgress(
        progress: Int, fileName: String?
    ) {
        if (fileName != null && !fileName.isEmpty()) {
            var fileName: String? = fileName
            if (fileName?.contains(".") == true) fileName = fileName.substring(0, fileName.indexOf("."))

            if (viewModel.downloadIdMap.containsKey(fileName)) {
                // A mapped null value becomes -1, which the range check below then rejects.
                val order: Int = if (viewModel.downloadIdMap[fileName] != null) viewModel.downloadIdMap[fileName] ?: -1 else -1
                if (order >= 0 && viewModel.bookEntities != null && !viewModel.bookEntities?.isEmpty()!! && viewModel.bookEntities?.size!! > order) {
                    viewModel.bookEntities?.get(order)?.progress = progress
                    bookViewAdapter.notifyItemChanged(order)
                }
            }
        }
    }

    /**
     * Uses the same name-to-position lookup as updateDownloadProgress but changes no entity data
     * and only redraws the row, for example after its state was changed elsewhere.
     */
    override fun refreshItem(fileName: String?) {
        if (fileName != null && !fileName.isEmpty()) {
            var fileName: String? = fileName
            if (fileName?.contains(".") == true) fileName = fileName.substring(0, fileName.indexOf("."))
            if (viewModel.downloadIdMap.containsKey(fileName)) {
                val orderNo: Int = if (viewModel.downloadIdMap[fileName] != null) viewModel.downloadIdMap[fileName] ?: -1 else -1
                if (orderNo >= 0 && viewModel.bookEntities != null && !viewModel.bookEntities?.isEmpty()!! && viewModel.bookEntities?.size!! > orderNo) {
                    bookViewAdapter.notifyItemChanged(orderNo)
                }
            }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again when the view is recreated.
     */
    override fun createObserver() {
        // 监听数据
        viewModel.games.observe(viewLifecycleOwner, HomeObserver(this, 0))
        viewModel.lessons.observe(viewLifecycleOwner, HomeObserver(this, 1))
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again each time the view reaches RESUMED and is cancelled when it
            // drops below that state, so returning to the tab re-reads the login state.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // 刷新用户信息和登录状态
                viewModel.refreshUserAndAuth()
                // 刷新收藏预览
                viewModel.refreshCollectionPreviews()
                // 刷新学习进度
                viewModel.refreshStudyProgress()
                var auth: String? = null
                var username: String? = null
                var iconUrl: String? = null
                val loginUserInfo = WelderexAppAccountApi.getLoginUserInfo()
                auth = loginUserInfo?.auth
                // A user counts as logged in only when auth is non-empty and not "-1"; a null user
                // info gives a null auth and so counts as logged out.
                val isLogin = !auth.isNullOrEmpty() && !auth.equals("-1")
                if (isLogin) {
                    // The display name is chosen in order: name if not blank, else nickname if not
                    // empty, else the formatted account username.
                    username = if (loginUserInfo?.name.isNullOrBlank()) {
                        if (loginUserInfo?.nickname.isNullOrEmpty()) {
                            UserAccountApiHolder.formatUserName(loginUserInfo?.username)
                        } else {
                            loginUserInfo?.nickname
                        }
                    } else {
                        loginUserInfo?.name
                    }
                    iconUrl = loginUserInfo?.iconUrl
                }

                dataBinding.llLoginTip.visibility = if (isLogin) View.GONE else View.VISIBLE
                dataBinding.username.visibility = if (isLogin) View.VISIBLE else View.GONE
                if (isLogin) {
                    dataBinding.username.text = username ?: ""
                } else {
                    dataBinding.username.text = getString(R.string.sign_on_now)
                }

                // When logged out a null URL is passed, so the default user drawable is what gets
                // shown.
                WelderexAppUiApi.loadNetImage(
                    dataBinding.civHomeUserIcon,
                    if (isLogin) iconUrl else null,
                    R.drawable.icon_user_default,
                    false,
                    true,
                    0,
                    false
                )
            }
        }
        // 监听错误
        componentProvider?.error?.observe(viewLifecycleOwner, HomeObserver(this, 2))
    }

    /**
     * 下载完成
     *
     * @param fileName
     */
    override fun onDownloadComplete(fileName: String?) {
        // Marks the row as downloaded and shows the completion toast only when the name maps to a
        // valid row; otherwise it does nothing at all.
        if (fileName != null && !fileName.isEmpty()) {
            var fileName: String? = fileName
            if (fileName?.contains(".") == true) fileName = fileName.substring(0, fileName.indexOf("."))
            if (viewModel.downloadIdMap.containsKey(fileName)) {
                val order: Int = if (viewModel.downloadIdMap[fileName] != null) viewModel.downloadIdMap[fileName] ?: -1 else -1
                if (order >= 0 && viewModel.bookEntities != null && !viewModel.bookEntities?.isEmpty()!! && viewModel.bookEntities?.size!! > order) {
                    viewModel.bookEntities?.get(order)?.hasDownload = true
                    bookViewAdapter.notifyItemChanged(order)
                    showToastText(getString(R.string.download_complete))
                }
            }
        }
    }

    /**
     * 下载失败
     *
     * @param fileName
     */
    override fun onDownloadFailed(fileName: String?, message: String?) {
        // The failure message is shown before any lookup, so it appears even when the name is
        // empty or has no row.
        showToastText(message)

        if (fileName != null && !fileName.isEmpty()) {
            var fileName: String? = fileName
            if (fileName?.contains(".") == true) fileName = fileName.substring(0, fileName.indexOf("."))
            if (viewModel.downloadIdMap.containsKey(fileName)) {
                val order: Int = if (viewModel.downloadIdMap[fileName] != null) viewModel.downloadIdMap[fileName] ?: -1 else -1
                if (order >= 0 && viewModel.bookEntities != null && !viewModel.bookEntities?.isEmpty()!! && viewModel.bookEntities?.size!! > order) {
                    // Progress -1 together with hasDownload false puts the row back to its
                    // not-downloaded state.
                    viewModel.bookEntities?.get(order)?.progress = -1
                    viewModel.bookEntities?.get(order)?.hasDownload = false
                    bookViewAdapter.notifyItemChanged(order)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registerDownloadListener2 call in initViews, so the listener is released
        // along with the view.
        downloadViewModel.unregisterDownloadListener2(context)
    }

    override fun onPause() {
        super.onPause()
        bookViewAdapter.setOnItemClickListener(itemClickListener)
    }

    override fun onResume() {
        super.onResume()
        // Launched in the fragment's lifecycleScope, not the view's, and started fresh on every
        // resume.
        lifecycleScope.launch {
            val favoriteData: ArrayList<FavoriteCategory> = arrayListOf()
            // Collects categories of types 1 and 5 for "21136" on the IO dispatcher; favoriteData
            // is only filled and read inside this block.
            val needShow = async(Dispatchers.IO) {
                var favoriteCategory: List<FavoriteCategory> = listOf()
                var studyFavoriteCategory: List<FavoriteCategory> = listOf()

                favoriteCategory = ListUtils.copy(FavoriteRepository.getCollectionCategories(1, "21136"))
                studyFavoriteCategory = ListUtils.copy(FavoriteRepository.getCollectionCategories(5, "21136"))
                favoriteData.addAll(favoriteCategory)
                favoriteData.addAll(studyFavoriteCategory)

                // 任一栏目在偏好中标记了红点即显示
                for (item in favoriteData) {
                    // Each category has its own preference key built from fid and type; the first
                    // one set to true ends the loop early with true.
                    val redPoint: Boolean by TextPreferenceDelegate("red_point_collection_item_fid_${item.fid}_${item.type}", false)
                    if (redPoint) {
                        return@async true
                    }
                }
                // A null result means no category is flagged, and the main-thread check below
                // treats null as hidden.
                null
            }.await()
            dataBinding.ivRedPoint.visibility = if (needShow != null && needShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs when the update dialog is confirmed for one row: it deletes the stored module folder
     * for the material's dtype, clears hasNew and hasDownload, redraws the row, starts a new
     * download that reports back to this fragment, and dismisses the dialog.
     */
    private class UpdateConfirmListener(private val materialInfo: StudyMaterialInfo, private val fragment: HomeTabStudyFragment, private val position: Int) :
        (DialogInterface?, Int) -> Unit {
        override fun invoke(p1: DialogInterface?, p2: Int) {
            // The folder path is the "module/" storage path plus dtype plus a separator, so only
            // that material's directory is targeted.
            FileStorageApiHolder.deleteBook(WelderexAppFileApi.getFileStoragePath("module/") + materialInfo.dtype + File.separator)

            fragment.viewModel.bookEntities?.get(position)?.hasNew = false
            fragment.viewModel.bookEntities?.get(position)?.hasDownload = false
            fragment.bookViewAdapter.notifyItemChanged(position)

            // 开始下载
            fragment.downloadViewModel.startDSDDownload(
                fragment.requireContext(), materialInfo, fragment,
                DownloadDoneCallback(fragment, position)
            )
            p1?.dismiss()
        }
    }

    /**
     * Sets hasDownload to true for the captured position whatever the Boolean value is, then
     * redraws that row.
     */
    private class DownloadDoneCallback(private val fragment: HomeTabStudyFragment, private val position: Int) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            fragment.viewModel.bookEntities?.get(position)?.hasDownload = true
            fragment.bookViewAdapter.notifyItemChanged(position)
        }
    }
}
