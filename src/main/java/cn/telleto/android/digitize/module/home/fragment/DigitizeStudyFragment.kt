/*
 * Builds and maintains the study home list. loadFragmentData collects the rows on the IO
 * dispatcher inside runBlocking and hands them to the StudyMaterialHost adapter. Download
 * callbacks come from downloadViewModel, registered in initViews, and from the progress hook
 * registered in onResume. Each callback turns a download id into a row index through
 * downloadIdMap, updates that row's progress or hasDownload, and notifies only that row. onResume
 * reloads the list on every resume after the first one, then refreshes the login header, the
 * tablet probation panel, the banner and the red points.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.FragmentDigitizeStudyBinding
import cn.telleto.android.digitize.module.base.BaseDownloadViewModel
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.module.home.vm.LessonViewModel
import cn.telleto.android.digitize.module.lesson.ui.StudyGameCenterActivity
import cn.telleto.android.digitize.pojo.StudyMaterialInfo
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.database.impl.FlagRecordRepository
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import com.welderex.framework.repo.db.pojo.AppSpreadingInfo
import com.welderex.framework.repo.io.api.LocalStore
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ClickHandler
import welderex.hub.DensityUtils
import welderex.hub.DownloadListener
import welderex.hub.DownloadStateListener
import welderex.hub.FavoriteRepository
import welderex.hub.FlagRecordCleaner
import welderex.hub.GameLevelRecords
import welderex.hub.MediaFilePathProperty
import welderex.hub.ObserverDispatcher
import welderex.hub.PhotoClickHost
import welderex.hub.PreferenceProperty
import welderex.hub.StringChecker
import welderex.hub.StudyMaterialHost
import welderex.hub.StudyModules
import welderex.hub.UrlUtils
import welderex.hub.UserNameFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Study home list. bookEntities holds the rows and downloadIdMap maps a row key to its index in
 * bookEntities, so the download callbacks can find the row to refresh. Both are rebuilt together
 * in loadFragmentData.
 */
class DigitizeStudyFragment : BaseViewBindingFragment<FragmentDigitizeStudyBinding>(), DownloadStateListener, DownloadListener {

    /** Adapter */
    var bookAdapter: StudyMaterialHost? = null

    /** 学习产品集合 */
    val bookEntities by lazy { mutableListOf<StudyMaterialInfo>() }

    private val bookRemovableEntities by lazy { mutableListOf<StudyMaterialInfo>() }

    /** 产品库下载ID集合 */
    val downloadIdMap by lazy { mutableMapOf<String, Int>() }

    /** 重载标识 */
    private var isReloadData = true

    /**
     * Scoped to this fragment and built with the PhotoClickHost factory.
     * ShowUpdateConfirmDialogListener also uses it to start downloads, passing this fragment as
     * the listener.
     */
    val downloadViewModel: BaseDownloadViewModel by lazy { ViewModelProvider(this, PhotoClickHost()).get(BaseDownloadViewModel::class.java) }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     * requireActivity throws if the first access happens while the fragment is detached.
     */
    private val homeModelViewModel: HomeModelViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity, activity.defaultViewModelProviderFactory).get(HomeModelViewModel::class.java)
    }

    private val lessonViewModel: LessonViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity, activity.defaultViewModelProviderFactory).get(LessonViewModel::class.java)
    }

    /**
     * Stays null until onResume inflates the probation view stub, and later resumes reuse the
     * inflated view.
     */
    var probationView: View? = null
    private var probationTipView: TextView? = null
    private var probationBuyView: TextView? = null
    private var probationCloseButton: FloatingActionButton? = null

    /**
     * The integer selects which action ClickHandler runs for this fragment: 1 for the add button,
     * 2 for the name, login tip and icon, 3 for study management, and 0 for the probation buy
     * button.
     */
    private val addClickListener: ClickHandler = ClickHandler(this, 1)
    private val userClickListener: ClickHandler = ClickHandler(this, 2)
    private val downloadListener: StudyItemClickListener = StudyItemClickListener(this)

    override fun getLayoutId(): Int = R.layout.fragment_digitize_study

    /**
     * Setting isReloadData to true makes the next onResume skip its own reload and only clear the
     * flag.
     */
    override fun initViews() {

        isReloadData = true
        // The adapter is kept if it already exists, so a recreated view reuses the same item list
        // holder.
        if (bookAdapter == null) {
            bookAdapter = StudyMaterialHost(requireContext())
        }

        binding.username.setOnClickListener(userClickListener)
        binding.llLoginTip.setOnClickListener(userClickListener)
        binding.civHomeUserIcon.setOnClickListener(userClickListener)
        binding.fabStudyHomeAdd.setOnClickListener(addClickListener)
        binding.tvStudyHomeStudyManage.setOnClickListener(ClickHandler(this, 3))
        bookAdapter?.itemClickListener = downloadListener
        // Offsets the alert dot by 6 dp down and 6 dp left. dp2px scales by screen density, so at
        // density 2 the offset is 12 px.
        binding.ivMoreSettingsAlert.translationY = DensityUtils.dp2px(requireContext(), 6.0f).toFloat()
        binding.ivMoreSettingsAlert.translationX = DensityUtils.dp2px(requireContext(), -6.0f).toFloat()
        binding.rvStudyHomeBookList.isNestedScrollingEnabled = false
        binding.rvStudyHomeBookList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvStudyHomeBookList.adapter = bookAdapter
        // The dot shows only when record (15, 1) exists for the current user. The tablet check
        // below runs afterwards and always hides it on tablets.
        if (FlagRecordRepository.hasRecord(15, 1, WelderexAppAccountApi.getCurrentLoginUserUid())) {
            binding.ivMoreSettingsAlert.visibility = View.VISIBLE
        } else {
            binding.ivMoreSettingsAlert.visibility = View.GONE
        }
        if (WelderexAppUiApi.isTabletDevice()) {
            binding.ivMoreSettingsAlert.visibility = View.GONE
        }
        // Paired with unregisterDownloadListener2 in onDestroyView. Until that call, download
        // callbacks keep reaching this fragment.
        downloadViewModel.registerDownloadListener2(context)
    }

    /**
     * runBlocking holds the calling thread, the main thread when called from onResume, until the
     * IO block finishes. The isAdded guard is needed because getString and requireContext fail on
     * a detached fragment.
     */
    override fun loadFragmentData() {
        if (!isAdded) {
            return
        }

        runBlocking {
            // Clearing both collections together keeps every index stored in downloadIdMap
            // pointing into the new list.
            bookEntities.clear()
            downloadIdMap.clear()
            if (bookAdapter == null) {
                bookAdapter = StudyMaterialHost(requireContext())
            }

            /** 仅获取学习产品数据 */
            withContext(Dispatchers.IO) {
                // Keeps only the favorite entries whose dtype is a study type. The map's keys are
                // the dtype strings matched against the user's products below.
                val modelIntroMap =
                    homeModelViewModel.loadFavoriteInfoMap().filter { entry ->
                        entry.value.dtype in StudyModules.STUDY_DTYPES
                    }
                // Counts collected words whose uwid passes StringChecker.belongsTo for "21003".
                // The count is shown on the phone's first row.
                val cikuDirs = FavoriteRepository.getCollectedWordUwids(1).filter { StringChecker.belongsTo(it, "21003") }
                val wordCount = cikuDirs.size

                // Row 0 is always a fixed row, the collection row on phones and the robot row on
                // tablets. It is keyed by its title, so a download id reaches it only if that
                // title contains the id.
                if (!WelderexAppUiApi.isTabletDevice()) {
                    val cikuInfo =
                        StudyMaterialInfo(
                            6201,
                            getString(R.string.collect_menu_name_scb),
                            ""
                        )
                    cikuInfo.scbWordCount = wordCount
                    cikuInfo.scbSentenceCount = 0
                    bookEntities.add(cikuInfo)
                    downloadIdMap[cikuInfo.title.orEmpty()] = 0
                } else {

                    val model = StudyMaterialInfo(
                        6207,
                        getString(R.string.robot_title),
                        getString(R.string.robot_description)
                    )
                    model.introduction = getString(R.string.robot_description)
                    bookEntities.add(model)
                    downloadIdMap[model.title] = 0
                }

                /** 获取模块教材 */
                if (isActive) {
                    // The types are reversed and then kept only if they have an intro entry. For
                    // example, products [a, b, c] with intros for a and c give [c, a].
                    val dtypes = DBStudyBookApi.getUserProductTypes().toMutableList()
                    dtypes.reverse()
                    dtypes.retainAll(modelIntroMap.keys)
                    for (dtype in dtypes) {
                        // Checking cancellation on every pass stops the loop partway through, and
                        // the check after withContext then skips the adapter update.
                        if (!isActive) {
                            break
                        }

                        // 过滤词库， 上面已经添加过了
                        if (dtype == "21003") {
                            continue
                        }

                        val intro = modelIntroMap[dtype]
                        // createFromIntro gives null when there is no intro, and a null row falls
                        // into the final else and is skipped.
                        val materialInfo =
                            intro?.let { StudyMaterialInfo.createFromIntro(it) }

                        // && binds tighter than ||, so each pair reads as non-null and of that
                        // type. Types 6203 and 6209 also need authorization on grant, 6205 and
                        // 6208 pass without a check, and every other type is skipped.
                        if (materialInfo != null && materialInfo.bookType == 6203 ||
                            materialInfo != null && materialInfo.bookType == 6209
                        ) {
                            if (!WelderexAppAuthApi.isAuthorize(materialInfo.grant, false)) {
                                // 无授权不展示
                                continue
                            }
                        } else if (materialInfo != null && materialInfo.bookType == 6205 ||
                            materialInfo != null && materialInfo.bookType == 6208
                        ) {
                            // 无需授权，直接展示
                        } else {
                            continue
                        }

                        if (materialInfo != null) {
                            // The row counts as downloaded when the lexicon id + ".game" is
                            // installed. Type 6205 later overrides this to true.
                            materialInfo.hasDownload = WelderexAppLexiconApi.isLexiconHasInstall(materialInfo.id + ".game")
                            // A missing or non-numeric gate gives a maximum level of 0.
                            materialInfo.gameLevelMax = intro?.gate?.toIntOrNull() ?: 0
                            // -1 is also the value onDownloadFail restores after a failed
                            // download.
                            materialInfo.progress = -1
                            materialInfo.hasNew = false
                            if (materialInfo.bookType == 6203) {
                                materialInfo.gameLevelProgress =
                                    GameLevelRecords.getProgress(materialInfo.dtype)
                            } else if (materialInfo.bookType == 6205) {
                                // The preference is read with a default of -1. A negative value
                                // means it was never set, so flag 22 is recorded and the red point
                                // shows; otherwise flag 22 is cleared.
                                var currentSelectedPreference: Int by PreferenceProperty("studypreference", -1)
                                if (currentSelectedPreference < 0) {
                                    // 从未设置过该提示
                                    FlagRecordRepository.addRecord(22, 1, "")
                                    materialInfo.showRedPoint = true
                                } else {
                                    FlagRecordCleaner.clear(22, 1)
                                    materialInfo.showRedPoint = false
                                }
                                materialInfo.hasDownload = true
                            } else if (materialInfo.bookType == 6209) {
                                // If getTodayRecommend returns null, both recommend fields stay
                                // null.
                                val info = lessonViewModel.getTodayRecommend(materialInfo.dtype, materialInfo.grant, materialInfo.id)
                                materialInfo.todayRecommend = info?.title
                                materialInfo.todayRecommendId = info?.uwid
                                // The red point shows until flag (24, 0, "0") exists. onResume
                                // re-evaluates the same flag without a reload.
                                materialInfo.showRedPoint = !FlagRecordRepository.hasRecord(24, 0, "0")
                            } else if (materialInfo.bookType == 6208) {
                                materialInfo.showRedPoint = !FlagRecordRepository.hasRecord(23, 0, "0")
                                val durl = materialInfo.durl
                                // The row id is replaced with the file id from durl, or "" when
                                // there is no durl. This id becomes the downloadIdMap key that
                                // download callbacks search.
                                materialInfo.id = if (durl != null) UrlUtils.getFileId(durl) else ""
                            }
                            bookEntities.add(materialInfo)
                            // The stored index is the position of the row just added.
                            downloadIdMap[materialInfo.id] = bookEntities.size - 1
                        }
                    }
                    // The +1 accounts for fixed row 0. For example, 3 intro types with 2 rows
                    // passing gives 3 rows, which is less than 4, so the add row is appended. The
                    // add row is not put in downloadIdMap, so no download reaches it.
                    if (bookEntities.size < modelIntroMap.keys.size + 1) {
                        val model = StudyMaterialInfo(
                            6204,
                            getString(R.string.lesson_add), ""
                        )
                        model.introduction = getString(R.string.home_study_more)
                        bookEntities.add(model)
                    }
                }
            }

            // A cancelled load logs and returns before replaceItems, so the adapter is not handed
            // the partial list.
            if (!isActive) {
                WelderexLogApi.error(getLogTag(), "学习页面取消加载！" + WelderexAppEnvApi.getTs())
                return@runBlocking
            }

            // The whole list is swapped, so a full refresh is used rather than per-row
            // notifications.
            bookAdapter?.replaceItems(bookEntities)
            bookAdapter?.notifyDataSetChanged()
            WelderexLogApi.error(getLogTag(), "学习页面加载完成！" + WelderexAppEnvApi.getTs())
        }
    }

    override fun createObserver() {
        stateHolder?.state?.observe(this, ObserverDispatcher(this, 16))
    }

    /** Loads the study list again (MainActivity calls it after a study-record sync). */
    fun refreshData() {
        loadFragmentData()
    }

    /**
     * An id with a dot is reduced to the part before the first dot of UrlUtils.getFileName's
     * result. The first map key containing that id wins, checked in insertion order. For example,
     * id "abc" matches key "abc" but also "xabcx" if that key was added earlier.
     */
    override fun onDownloadProgress(progress: Int, downloadId: String?) {
        if (downloadId.isNullOrEmpty()) {
            return
        }
        var id = downloadId
        if (downloadId.contains(".")) {
            id = UrlUtils.getFileName(downloadId).substringBefore(".")
        }
        val key = downloadIdMap.keys.filter { it.contains(id) }.firstOrNull()
        // No match gives a null key, which containsKey rejects because every key is a non-null
        // String.
        if (downloadIdMap.containsKey(key)) {
            var downloadPosition = downloadIdMap[key] ?: -1
            if (downloadPosition >= 0) {
                // The size check guards against an index from a list that has since been cleared
                // or shortened.
                if (bookEntities.isNotEmpty() && bookEntities.size > downloadPosition) {
                    bookEntities[downloadPosition].progress = progress
                    bookAdapter?.notifyItemChanged(downloadPosition)
                }
            }
        }
    }

    /**
     * Uses the same id lookup as onDownloadProgress but only redraws the row, with no field
     * changes.
     */
    override fun onDownloadUpdate(downloadId: String?) {
        if (downloadId.isNullOrEmpty()) {
            return
        }
        var id = downloadId
        if (downloadId.contains(".")) {
            id = UrlUtils.getFileName(downloadId).substringBefore(".")
        }
        val key = downloadIdMap.keys.filter { it.contains(id) }.firstOrNull()
        if (downloadIdMap.containsKey(key)) {
            var downloadPosition = downloadIdMap[key] ?: -1
            if (downloadPosition >= 0) {
                if (bookEntities.isNotEmpty() && bookEntities.size > downloadPosition) {
                    bookAdapter?.notifyItemChanged(downloadPosition)
                }
            }
        }
    }

    /**
     * Uses the same lookup, marks the row downloaded, and shows the completion toast only when a
     * row was found.
     */
    override fun onDownloadComplete(downloadId: String?) {
        if (downloadId.isNullOrEmpty()) {
            return
        }
        var id = downloadId
        if (downloadId.contains(".")) {
            id = UrlUtils.getFileName(downloadId).substringBefore(".")
        }
        val key = downloadIdMap.keys.filter { it.contains(id) }.firstOrNull()
        if (downloadIdMap.containsKey(key)) {
            var downloadPosition = downloadIdMap[key] ?: -1
            if (downloadPosition >= 0) {
                if (bookEntities.isNotEmpty() && bookEntities.size > downloadPosition) {
                    bookEntities[downloadPosition].hasDownload = true
                    bookAdapter?.notifyItemChanged(downloadPosition)
                    showToastText(getString(R.string.download_complete))
                }
            }

        }
    }

    /**
     * The toast shows even when the id is empty. Unlike the other callbacks, this one cuts the raw
     * id at its first dot and needs an exact key match, so "abc.zip" looks up only "abc".
     */
    override fun onDownloadFail(downloadId: String?, message: String?) {
        showToastText(message)
        if (downloadId.isNullOrEmpty()) {
            return
        }
        var id = downloadId
        if (downloadId.contains(".")) {
            id = downloadId.substring(0, downloadId.indexOf("."))
        }
        if (downloadIdMap.containsKey(id)) {
            val downloadPosition = downloadIdMap[id] ?: -1
            if (downloadPosition >= 0) {
                if (bookEntities.isNotEmpty() && bookEntities.size > downloadPosition) {
                    bookEntities[downloadPosition].progress = -1
                    bookEntities[downloadPosition].hasDownload = false
                    bookAdapter?.notifyItemChanged(downloadPosition)
                }
            }
        }
    }

    override fun isDownloadIntercepted(): Boolean = false

    /** Both listener kinds name this step; the row progress is set in onDownloadProgress. */
    override fun updateProgress(progress: Int, downloadId: String?) {
    }

    /** A failure reported by a download this page started (DownloadListener) resets its row. */
    override fun onDownloadFailed(downloadId: String?, message: String?) {
        onDownloadFail(downloadId, message)
    }

    /**
     * Skips the reload on the first resume after initViews and reloads on every later one.
     */
    override fun onResume() {
        super.onResume()

        // 非首次进入时重新加载数据
        if (!isReloadData) {
            loadFragmentData()
        }
        isReloadData = false

        /** 设置登录信息 */
        var name: String? = null
        var iconPath: String? = null
        val userInfo: AppAccountInfo? = WelderexAppAccountApi.getLoginUserInfo()
        // The user counts as logged in when auth is non-empty and not "-1". A null account info
        // counts as logged out.
        val isLogin: Boolean =
            !(userInfo?.auth.isNullOrEmpty() || userInfo?.auth.equals("-1"))

        if (isLogin) {
            // The name is chosen from the trimmed name, then the nickname, then the formatted
            // username. The check trims the name, but the untrimmed name is what gets shown.
            name = if (!userInfo?.name?.trim().isNullOrEmpty()) {
                userInfo?.name
            } else if (!userInfo?.nickname.isNullOrEmpty()) {
                userInfo?.nickname
            } else {
                UserNameFormatter.format(userInfo?.username)
            }
            iconPath = userInfo?.iconUrl
        }
        binding.llLoginTip.visibility = if (isLogin) View.GONE else View.VISIBLE
        binding.username.visibility = if (isLogin) View.VISIBLE else View.GONE
        if (isLogin) {
            binding.username.text = if (name.isNullOrEmpty()) "" else name
        } else {
            binding.username.text = getString(R.string.sign_on_now)
        }
        WelderexAppUiApi.loadNetImage(
            binding.civHomeUserIcon, if (isLogin) iconPath else null, R.drawable.icon_user_default,
            false, true, 0, false
        )

        // The panel's last-closed time is stored under key "101" with a default of 0. A close at
        // or after today's midnight keeps the panel hidden for the rest of the day.
        if (WelderexAppUiApi.isTabletDevice() && WelderexAppUiApi.isTabletDevice()) {
            // 体验期提示
            val experiencePreference = SharedPreferenceDelegate("101", 0L)
            val lastShowExpTs: Long by experiencePreference
            val now = System.currentTimeMillis()
            val todayZero = WelderexAppEnvApi.getZeroTime(now)
            if (lastShowExpTs >= todayZero) {
                probationView?.visibility = View.GONE
            } else {
                // Shown only when not authorized for "5376768". The data-binding stub proxy
                // returns null once inflated, so the panel is inflated and wired at most once.
                if (!WelderexAppAuthApi.isAuthorize("5376768", false)) {
                    if (probationView == null) {
                        val viewStub = binding.probationViewStub.viewStub
                        if (viewStub != null) {
                            val viewStubInflated = viewStub.inflate()
                            probationView = viewStubInflated
                            probationTipView = viewStubInflated.findViewById(R.id.experience_tip)
                            probationBuyView = probationView?.findViewById(R.id.experience_buy)
                            probationCloseButton = probationView?.findViewById(R.id.fab_experience_close)
                            probationBuyView?.setOnClickListener(ClickHandler(this, 0))
                            probationCloseButton?.setOnClickListener {
                                // Closing hides the panel for the rest of the day: today's
                                // midnight is stored as the last-shown time.
                                probationView?.visibility = View.GONE
                                var closedTs: Long by experiencePreference
                                closedTs = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
                            }
                        }
                    }
                    val orderInfo = WelderexAppAuthApi.getOrderInfo("5376768")
                    // ettl is multiplied by 1000, so it is handled as seconds. The day count
                    // compares midnights: if the end day is two days after today, 2 + 1 = 3 days
                    // are shown, and once today passes the end day the panel hides.
                    if (orderInfo != null && orderInfo.eperiod == true && orderInfo.ettl > 0) {
                        val todayZero1 = WelderexAppEnvApi.getZeroTime(orderInfo.ettl * 1000)
                        val currentTime = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
                        if (currentTime > todayZero1) {
                            probationView?.visibility = View.GONE
                        } else {
                            probationView?.visibility = View.VISIBLE
                            val daysTime = (Math.abs(todayZero1 - currentTime) / 86400 / 1000) + 1
                            probationTipView?.text = WelderexAppStringApi.text2Html(getString(R.string.probation_tip, daysTime))
                        }
                    } else {
                        probationView?.visibility = View.GONE
                    }
                }
            }
        }

        // The banner needs both a non-empty stored JSON and the "112" flag. Any exception while
        // reading, parsing or loading logs the error and hides the banner.
        if (!WelderexAppEnvApi.isEducationalDevices()) {
            try {
                val spreadingJson: String? by MediaFilePathProperty(0, "00421", String())
                val spreadingShow: Boolean by SharedPreferenceDelegate("112", false)
                if (spreadingJson.isNullOrEmpty() || !spreadingShow) {
                    binding.ivStudyHomeBanner.visibility = View.GONE
                } else {
                    binding.ivStudyHomeBanner.visibility = View.VISIBLE
                    val info = Gson().fromJson(spreadingJson, AppSpreadingInfo::class.java)
                    WelderexAppUiApi.loadNetImage(binding.ivStudyHomeBanner, info.icon.toString(), R.mipmap.banner_hf)
                    binding.ivStudyHomeBanner.setOnClickListener {
                        lifecycleScope.launch { SpreadingHfInfoAction(this@DigitizeStudyFragment)() }
                    }
                }
            } catch (error: Throwable) {
                WelderexLogApi.exception(getLogTag(), error)
                binding.ivStudyHomeBanner.visibility = View.GONE
            }
        }
        // Red points are re-read from the flags on every resume, so changes made elsewhere show
        // without a full reload.
        bookAdapter?.items?.find {
            it.bookType == 6208
        }?.showRedPoint = !FlagRecordRepository.hasRecord(23, 0, "0")
        bookAdapter?.items?.find {
            it.bookType == 6209
        }?.showRedPoint = !FlagRecordRepository.hasRecord(24, 0, "0")
        bookAdapter?.notifyDataSetChanged()

        // Rows are matched by durl, and results go to the fragment's download handlers on the UI
        // thread via the row id. An unknown url gives a null id, which those handlers ignore.
        WelderexAppRequestApi.registerDownloadProgressUpdate(
            downloading = { url: String, progress: Int ->
                val material =
                    bookAdapter?.items?.find { it.durl == url }
                activity?.runOnUiThread {
                    onDownloadProgress(progress, material?.id)
                }
            },
            downloadComplete = { url: String ->
                runBlocking {
                    val result = withContext(Dispatchers.IO) { BaseDownloadViewModel.installAdgzAfterDownload(url) }
                    val material =
                        bookAdapter?.items?.find { it.durl == url }
                    activity?.runOnUiThread {
                        if (result) {
                            onDownloadComplete(material?.id)
                        } else {
                            onDownloadFail(material?.id, getString(R.string.ciku_install_fail))
                        }
                    }
                    WelderexLogApi.error(getLogTag(), "installAction:return True")
                    true
                }
            })
    }

    override fun onPause() {
        super.onPause()
        bookAdapter?.itemClickListener = downloadListener
    }

    /**
     * Removes both download registrations, so callbacks stop reaching this fragment's view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        WelderexAppRequestApi.unregisterDownloadProgressUpdate()
        downloadViewModel.unregisterDownloadListener2(context)
    }

    /** The same as [openStudyGameCenter], under the name the study list's dialog calls. */
    fun openGameCenter(info: StudyMaterialInfo) {
        openStudyGameCenter(info)
    }

    /**
     * Removes the stored "app_404_" + dtype entry before opening the game center with the row and
     * its dtype as extras.
     */
    fun openStudyGameCenter(materialInfo: StudyMaterialInfo) {
        materialInfo.dtype?.let {
            LocalStore.instance.remove("app_404_" + it)
        }
        /** 进入学习游戏模块 */
        val intent = Intent(requireContext(), StudyGameCenterActivity::class.java)
        intent.putExtra("extra_book_info", materialInfo)
        intent.putExtra("product_dtype", materialInfo.dtype)
        startActivity(intent)
    }

    companion object
}
