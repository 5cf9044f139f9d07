/*
 * Reacts to each DeviceMode emitted by a flow by folding it into one of two UI modes, then
 * reshaping the dictionary tab's top area for that mode. In tablet mode the search input is hidden
 * and the index strip is shown; in phone mode the input is shown and the fragment's transition
 * animation starts. After either layout, a SearchLayoutVerifier is queued on the fragment's view,
 * so it runs after the changes made here.
 */
package cn.telleto.android.digitize.module.home.ui

import android.view.View
import cn.telleto.android.digitize.databinding.FragmentHomeTabDictBinding
import cn.telleto.android.digitize.module.home.mode.UIMode
import cn.telleto.android.digitize.module.home.state.DeviceStateManager.Companion.DeviceMode
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.flow.FlowCollector

/**
 * 设备模式流收集器
 * 
 * 响应设备模式变化，管理 UI 模式切换
 */
class DeviceModeCollector(
    private val fragment: HomeTabDictionaryFragment
) : FlowCollector<DeviceMode> {
    
    override suspend fun emit(value: DeviceMode) {
        // 将DeviceMode转换为UIMode
        val uiMode = when (value) {
            // Five device modes collapse to two layouts, with folded, windowed and phone modes all
            // getting the phone layout. Because this when is an expression over the enum, a new
            // DeviceMode constant won't compile until it is mapped here.
            DeviceMode.PHONE, 
            DeviceMode.FOLDABLE_COLLAPSED, 
            DeviceMode.WINDOW_MODE -> UIMode.PHONE
            
            DeviceMode.TABLET,
            DeviceMode.FOLDABLE_EXPANDED -> UIMode.TABLET
        }
        
        WelderexLogApi.nLog("HomeTabDictionaryFragment: UI模式变化=$uiMode")
        
        // The cast throws if the binding is not a FragmentHomeTabDictBinding. If either included
        // binding is null, emit returns without touching views or posting the verifier.
        val includeTopMotionBd = (fragment.dataBinding as FragmentHomeTabDictBinding).includeTopMotionBd ?: return
        val includeInputBd = includeTopMotionBd.includeInputBd ?: return
        
        // 应用 UI 布局模式
        WelderexLogApi.nLog("HomeTabDictionaryFragment: 开始应用布局模式")
        when (uiMode) {
            UIMode.TABLET -> {
                val view = includeInputBd.root
                WelderexLogApi.nLog("HomeTabDictionaryFragment: 应用平板模式")
                try {
                    // 平板模式：隐藏搜索框区域
                    view.visibility = View.GONE
                    // 确保索引区域可见
                    includeTopMotionBd.flDictIndexes.visibility = View.VISIBLE
                } catch (e: Exception) {
                    WelderexLogApi.exception("HomeTabDictionaryFragment: 应用平板模式异常", e)
                }
            }
            UIMode.PHONE -> {
                val view = includeInputBd.root
                WelderexLogApi.nLog("HomeTabDictionaryFragment: 应用手机模式")
                try {
                    // 手机模式：显示搜索框区域
                    view.visibility = View.VISIBLE
                    // 播放过渡动画
                    fragment.startTransitionAnim()
                } catch (e: Exception) {
                    WelderexLogApi.exception("HomeTabDictionaryFragment: 应用手机模式异常", e)
                }
            }
        }
        
        // 投递到视图消息队列中执行
        fragment.view?.post(SearchLayoutVerifier(fragment, uiMode, includeInputBd))
    }
}
