/*
 * Hosts a vertical set of daily module child fragments, each placed in its own generated
 * FrameLayout tagged with its dtype string, and scrolls the home screen's NestedScrollView to a
 * requested module. afterInitViews registers observers for component content, navigation and
 * module order updates, and loadFragmentData asks HomeDailyModuleViewModel to fetch module data
 * with the lesson and study view models. addModuleFragment keeps tagToIdMap and viewsById in step,
 * so a tag always leads to one container, which is re-attached rather than duplicated. A scroll
 * runs when targetDtype is set and handleReadGoalTargetScroll is called, and performScrollToTarget
 * does the scroll and clears targetDtype.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.databinding.FragmentHomeTabDailyModulesBinding
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.daily.ui.BaseDailyModuleFragment
import cn.telleto.android.digitize.module.daily.ui.DailyJielongFragment
import cn.telleto.android.digitize.module.daily.ui.DailyJinfanFragment
import cn.telleto.android.digitize.module.daily.ui.DailyPhreaseBianxiFragment
import cn.telleto.android.digitize.module.daily.ui.DailyQushuohanziFragment
import cn.telleto.android.digitize.module.daily.ui.DailyYicuoFragment
import cn.telleto.android.digitize.module.home.vm.HomeDailyModuleViewModel
import cn.telleto.android.digitize.module.home.vm.HomeViewModel
import cn.telleto.android.digitize.module.home.vm.StudyViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.android.material.appbar.AppBarLayout
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DeferredActionRunnable
import welderex.hub.HomeFragmentObserver
import welderex.hub.HomeViewModelFactory

class HomeDailyModulesFragment :
    BaseVmDbFragment<BaseViewModel, FragmentHomeTabDailyModulesBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this module data and
     * updateLiveData.
     */
    private val modulesViewModel: HomeDailyModuleViewModel by activityViewModels()

    /**
     * Scoped to this fragment and built by HomeViewModelFactory on first access; it is only passed
     * on to the module data request.
     */
    private val lessonViewModel by lazy {
        ViewModelProvider(this, HomeViewModelFactory()).get(HomeViewModel::class.java)
    }
    private val studyViewModel: StudyViewModel by activityViewModels()

    /**
     * Maps each dtype tag to the generated id of its container; once a tag is here, it is never
     * given a second container.
     */
    private val tagToIdMap = hashMapOf<String, Int>()
    /**
     * Keeps container views by id so a container can still be found and re-added after it has left
     * flexModuleFragments.
     */
    private val viewsById = hashMapOf<Int, View>()

    /**
     * Each module fragment is created on first access and carries its dtype string in its
     * arguments under bundle_dtype.
     */
    val dailyQushuohanziFragment by lazy {
        DailyQushuohanziFragment().apply {
            arguments = bundleOf("bundle_dtype" to "230")
        }
    }

    /**
     * Same fragment class as dailyQushuohanziFragment, told apart only by its bundle_dtype
     * argument.
     */
    val dailyCymmFragment by lazy {
        DailyQushuohanziFragment().apply {
            arguments = bundleOf("bundle_dtype" to "231")
        }
    }

    val dailyMrbxFragment by lazy {
        DailyPhreaseBianxiFragment().apply {
            arguments = bundleOf("bundle_dtype" to "104")
        }
    }

    val dailyJinfanFragment by lazy {
        DailyJinfanFragment().apply {
            arguments = bundleOf("bundle_dtype" to "240")
        }
    }

    val dailyYicuoFragment by lazy {
        DailyYicuoFragment().apply {
            arguments = bundleOf("bundle_dtype" to "241")
        }
    }

    val dailyJielongFragment by lazy {
        DailyJielongFragment().apply {
            arguments = bundleOf("bundle_dtype" to "124")
        }
    }

    // 目标dtype，用于ReadGoal滚动定位
    var targetDtype: String? = null
    override fun getBindingLayoutId(): Int {
        return R.layout.fragment_home_tab_daily_modules
    }

    override fun afterInitViews() {

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are registered again for each new view.
        viewLifecycleOwner.apply {
            componentProvider?.content?.observe(
                this,
                HomeFragmentObserver(
                    this@HomeDailyModulesFragment,
                    0
                )
            )
            componentProvider?.navigation?.observe(
                this,
                HomeFragmentObserver(
                    this@HomeDailyModulesFragment,
                    1
                )
            )
            modulesViewModel.updateLiveData.observe(
                this,
                DailyModulesOrderObserver(
                    this@HomeDailyModulesFragment
                )
            )
        }
    }

    override fun initViews() {
        val binding = dataBinding
    }

    override fun loadFragmentData() {
        //21003模式下，无需显示以下模块
        if (WelderexAppEnvApi.gtypeId == 21003) {
            // Returns before any request, so no module data is loaded and no modules are added for
            // this gtypeId.
            return
        }
        modulesViewModel.getDailyModuleDatas(lessonViewModel, studyViewModel)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 在标签容器中适配增加Fragment
     * @param dtypeTag dtype标签，如"103" "104"等
     * @param dtypeFragment dtype请求对应的Fragment
     */
    fun addModuleFragment(dtypeTag: String, dtypeFragment: BaseDailyModuleFragment<*>) {
        //如果没有该标签,就需要添加
        if (tagToIdMap.containsKey(dtypeTag)) {
            //已经存在，无需添加
            //但可能是被移动处理过，所以，应该尝试判断一下，是否是本容器的子View，如果不是，应该拿出来塞入。
            // 当已经存在的时候，查看是否需要添加到容器中。
            //步骤：
            // 1.tag找到id
            val id = tagToIdMap[dtypeTag]
            // 2.id找到View
            val fragmentContainer =
                viewsById[id] as ViewGroup?
            // 3.判断，该View是否是本容器的子View
            if (fragmentContainer != null) {
                //不是本容器的子View
                if (dataBinding.flexModuleFragments.children.none {
                        // Matched by id because each container gets a unique generated id.
                        it.id == fragmentContainer.id
                    }
                ) {
                    //添加到容器中
                    dataBinding.flexModuleFragments.addView(fragmentContainer)
                }
            }
            // A known tag always returns here, even when viewsById has no view for it, so
            // dtypeFragment is never added a second time.
            return
        }

        dataBinding.flexModuleFragments.run {
            // Each new tag gets a fresh container whose generated id cannot clash with other
            // views, since the child fragment is placed by that id.
            val containerLayout = FrameLayout(requireActivity())
            containerLayout.id = View.generateViewId()

            //在模块容器中添加对应的 Fragment
            tagToIdMap[dtypeTag] = containerLayout.id
            // This tag is what handleReadGoalTargetScroll and ReorderAllFragmentsFilter match
            // against.
            containerLayout.tag = dtypeTag
            // Full width, with height taken from the module content.
            containerLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            viewsById[containerLayout.id] = containerLayout

            // The container is attached first, and then the fragment is placed into it by its id.
            dataBinding.flexModuleFragments.addView(containerLayout)

            addChildFragment(
                containerLayout.id,
                dtypeFragment
            )
        }

    }

    /**
     * 处理ReadGoal滚动定位的通用逻辑
     * @param retry 剩余重试次数
     * @param source 事件来源描述，用于日志
     */
    fun handleReadGoalTargetScroll(retry: Int, source: String) {
        // Local copy, so the target stays fixed for this call even if the field is cleared later.
        val targetTag = targetDtype
        if (targetTag.isNullOrEmpty()) return

        WelderexLogApi.info(getLogTag(), "ReadGoal滚动触发: source=$source retry=$retry targetDtype=$targetTag childCount=${dataBinding.flexModuleFragments.childCount}")
        // Finds the module container whose tag equals the target string.
        val targetView = dataBinding.flexModuleFragments.children
            .firstOrNull { it.tag == targetTag }

        if (targetView == null) {
            // Each failed lookup retries after 120 ms with one fewer retry left; starting with
            // retry 3 gives at most four attempts over about 360 ms before the error is logged.
            if (retry > 0) {
                WelderexLogApi.info(getLogTag(), "ReadGoal滚动重试: 未找到target容器 targetDtype=$targetTag retryLeft=${retry - 1}")
                dataBinding.flexModuleFragments.postDelayed({
                    handleReadGoalTargetScroll(retry - 1, source)
                }, 120)
            } else {
                // Untagged children show as empty entries in the logged tag list.
                val currentTags = dataBinding.flexModuleFragments.children.map {
                    it.tag?.toString() ?: ""
                }.joinToString(",")
                WelderexLogApi.error(getLogTag(), "ReadGoal滚动失败: 容器重试结束 targetDtype=$targetTag currentTags=[$currentTags]")
            }
            return
        }

        // Looked up in the activity's view tree, not in this fragment's binding.
        val nestedScrollView =
            activity?.findViewById<NestedScrollView>(R.id.nsv_home_main_content)
        if (nestedScrollView == null) {
            if (retry > 0) {
                WelderexLogApi.info(getLogTag(), "ReadGoal滚动重试: NestedScrollView未就绪 retryLeft=${retry - 1}")
                dataBinding.flexModuleFragments.postDelayed({
                    handleReadGoalTargetScroll(retry - 1, source)
                }, 120)
            } else {
                WelderexLogApi.error(getLogTag(), "ReadGoal滚动失败: NestedScrollView为空 targetDtype=$targetTag")
            }
            return
        }

        // The scroll view's first child is the coordinate space for the scroll offset; if it is
        // missing or is not a ViewGroup, the call retries as if it were not ready yet.
        val contentContainer = nestedScrollView.getChildAt(0) as? ViewGroup
        if (contentContainer == null) {
            if (retry > 0) {
                WelderexLogApi.info(getLogTag(), "ReadGoal滚动重试: Nested内容View未就绪 retryLeft=${retry - 1}")
                dataBinding.flexModuleFragments.postDelayed({
                    handleReadGoalTargetScroll(retry - 1, source)
                }, 120)
            } else {
                WelderexLogApi.error(getLogTag(), "ReadGoal滚动失败: Nested内容View为空 targetDtype=$targetTag")
            }
            return
        }

        // May be null; it is passed as it is.
        val appBarLayout = activity?.findViewById<AppBarLayout>(R.id.appbar_layout)

        // Posted rather than run inline, so it runs on a later turn of the scroll view's message
        // queue.
        nestedScrollView.post(
            DeferredActionRunnable(
                appBarLayout,
                this,
                targetTag,
                nestedScrollView,
                contentContainer,
                targetView,
                0
            )
        )
    }

    /**
     * Scrolls so that the top of targetView sits at the top of the scroll area, then consumes the
     * target.
     */
    fun performScrollToTarget(
        nestedScrollView: NestedScrollView,
        contentContainer: ViewGroup,
        targetView: View,
        targetTag: String
    ) {
        val drawingRect = Rect()
        targetView.getDrawingRect(drawingRect)
        // targetView must be a descendant of contentContainer, or this throws; for example, a top
        // of 40 inside a module container whose top is at 600 gives a targetTop of 640.
        contentContainer.offsetDescendantRectToMyCoords(targetView, drawingRect)
        val targetTop = drawingRect.top

        WelderexLogApi.info(getLogTag(), "ReadGoal滚动执行: targetDtype=$targetTag targetTopInScroll=$targetTop currentScrollY=${nestedScrollView.scrollY}")
        // smoothScrollTo clamps to the scrollable range, so a target near the bottom stops short
        // of the top edge.
        nestedScrollView.smoothScrollTo(0, targetTop)

        // Once this is cleared, later handleReadGoalTargetScroll calls return at once until a new
        // target is set.
        targetDtype = null
        WelderexLogApi.info(getLogTag(), "ReadGoal滚动完成: 已消费目标事件 targetDtype=$targetTag")
    }
}
