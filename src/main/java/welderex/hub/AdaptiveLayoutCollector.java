/*
 * Reacts to window-layout and device-mode emissions for several home-screen owners through one
 * FlowCollector. The type field picks the branch and the target field holds the owner. Types 0 and
 * 1 take a WindowLayoutInfo and reduce its display features to the first FoldingFeature, or null
 * when there is none. Type 0 hands that feature to an AdaptiveContainerFragment, while type 1
 * folds it into the DeviceStateManager's info flow and reapplies the device mode. Types 2 and 3
 * take a DeviceMode, map it to a two-value UIMode and relayout a home fragment only when that mode
 * changes, and any other type forwards each value to a wrapped FlowCollector.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;

import cn.telleto.android.digitize.module.home.mode.UIMode;
import cn.telleto.android.digitize.module.home.state.DeviceStateManager;
import cn.telleto.android.digitize.module.home.ui.HomeMainSplitableFragment;
import cn.telleto.android.digitize.module.home.ui.HomeMultiTabFragment;
import cn.telleto.android.digitize.module.home.ui.HomeTabDictionaryFragment;
import cn.telleto.android.digitize.module.home.ui.adaptive.AdaptiveContainerFragment;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.log.api.WelderexLogApi;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AdaptiveLayoutCollector implements FlowCollector {

    /**
     * Selects the branch of emit: 0 to 3 for the fixed reactions below, any other value for
     * forwarding to the target.
     */
    public final int type;

    /**
     * Owner of the reaction, cast in emit to the type the branch expects; a target that does not
     * match the type fails with ClassCastException on the first emission.
     */
    public final Object target;

    public AdaptiveLayoutCollector(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0: {
                WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
                AdaptiveContainerFragment adaptiveContainerFragment = (AdaptiveContainerFragment) this.target;
                Iterable<DisplayFeature> displayFeatures = windowLayoutInfo.getDisplayFeatures();
                ArrayList arrayList = new ArrayList();
                for (Object displayFeature : displayFeatures) {
                    if (displayFeature instanceof FoldingFeature) {
                        arrayList.add(displayFeature);
                    }
                }
                // Only FoldingFeature entries are kept, and firstOrNull yields null for an empty
                // list, so a window without a folding feature stores null rather than keeping the
                // previous feature.
                FoldingFeature foldingFeature = (FoldingFeature) kotlin.collections.CollectionsKt.firstOrNull(arrayList);
                // The feature is stored before applyAdaptiveLayout runs, so the layout pass reads
                // the new value.
                adaptiveContainerFragment.getViewModel().error.setValue(foldingFeature);
                adaptiveContainerFragment.applyAdaptiveLayout();
                return Unit.INSTANCE;
            }
            case 1: {
                WindowLayoutInfo windowLayoutInfo2 = (WindowLayoutInfo) obj;
                DeviceStateManager deviceStateManager = (DeviceStateManager) this.target;
                MutableStateFlow mutableStateFlow = deviceStateManager.get_infoFlow();
                Iterable<DisplayFeature> displayFeatures2 = windowLayoutInfo2.getDisplayFeatures();
                ArrayList arrayList2 = new ArrayList();
                for (Object displayFeature : displayFeatures2) {
                    if (displayFeature instanceof FoldingFeature) {
                        arrayList2.add(displayFeature);
                    }
                }
                FoldingFeature foldingFeature = (FoldingFeature) kotlin.collections.CollectionsKt.firstOrNull(arrayList2);
                // The stored state is null before the first emission; in that case the screen
                // sizes and window-mode flag come from createInitialState.
                DeviceInfo stateInfo = (DeviceInfo) mutableStateFlow.getValue();
                boolean wasFoldable = stateInfo != null && stateInfo.isFoldable;
                boolean isNowFoldable = foldingFeature != null;
                if (stateInfo == null) {
                    stateInfo = deviceStateManager.createInitialState();
                }
                // isFolded stays null both when there is no folding feature and when the feature
                // reports a state other than HALF_OPENED or FLAT.
                Boolean isFolded = null;
                if (foldingFeature != null) {
                    if (Intrinsics.areEqual(foldingFeature.getState(), FoldingFeature.State.HALF_OPENED)) {
                        isFolded = Boolean.TRUE;
                    } else if (Intrinsics.areEqual(foldingFeature.getState(), FoldingFeature.State.FLAT)) {
                        isFolded = Boolean.FALSE;
                    }
                }
                // Foldability is sticky: once a stored state says foldable, it stays true even if
                // a later layout has no folding feature. Example: stored isFoldable true and no
                // feature now gives isFoldable true, with isFolded, orientation and state all
                // null.
                boolean isFoldable = wasFoldable || isNowFoldable;
                DeviceInfo newStateInfo = new DeviceInfo(stateInfo.screenWidthPx, stateInfo.screenHeightPx, stateInfo.screenWidthDp,
                        stateInfo.screenHeightDp, isFolded, foldingFeature != null ? foldingFeature.getOrientation() : null,
                        foldingFeature != null ? foldingFeature.getState() : null, stateInfo.isWindowMode, isFoldable);
                // Builds the state label for the log line only; a missing feature logs as the text
                // null.
                FoldingFeature.State state = foldingFeature != null ? foldingFeature.getState() : null;
                boolean isHalfOpened = Intrinsics.areEqual(state, FoldingFeature.State.HALF_OPENED);
                String str = "HALF_OPENED";
                if (!isHalfOpened) {
                    str = Intrinsics.areEqual(state, FoldingFeature.State.FLAT) ? "FLAT" : "null";
                }
                WelderexLogApi.INSTANCE.nLog("DeviceStateManager: FoldingFeature\u53d8\u5316 - wasFoldable=" + wasFoldable + ", isNowFoldable=" + isNowFoldable + ", isFoldable=" + isFoldable + ", isFolded=" + isFolded + ", state=" + str);
                // The new state is published before applyMode runs, so anything reading the info
                // flow during applyMode sees the updated values.
                mutableStateFlow.setValue(newStateInfo);
                deviceStateManager.applyMode(newStateInfo);
                return Unit.INSTANCE;
            }
            case 2: {
                DeviceStateManager.Companion.DeviceMode deviceMode = (DeviceStateManager.Companion.DeviceMode) obj;
                WelderexLogApi logApi = WelderexLogApi.INSTANCE;
                HomeMainSplitableFragment homeMainSplitableFragment = (HomeMainSplitableFragment) this.target;
                logApi.nLog(homeMainSplitableFragment.getLogTag() + ": StateFlow collect\u6536\u5230: " + deviceMode);
                // Both DeviceMode branches use the same mapping: PHONE, FOLDABLE_COLLAPSED and
                // WINDOW_MODE become UIMode.PHONE, and TABLET and FOLDABLE_EXPANDED become
                // UIMode.TABLET. A null mode fails this check before the switch.
                Intrinsics.checkNotNullParameter(deviceMode, "<this>");
                UIMode uiMode;
                switch (deviceMode) {
                    case PHONE:
                    case FOLDABLE_COLLAPSED:
                    case WINDOW_MODE:
                        uiMode = UIMode.PHONE;
                        break;
                    case TABLET:
                    case FOLDABLE_EXPANDED:
                        uiMode = UIMode.TABLET;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                DeviceStateManager stateManager = homeMainSplitableFragment.getDeviceStateManager();
                // A mode change is applied only once the manager has published device info. If the
                // info is still null, the mapped mode is dropped and refresh is requested instead.
                // If there is no manager at all, only the log line is written.
                if ((stateManager != null ? stateManager.getInfoFlow().getValue() : null) != null) {
                    // Equal modes are ignored, so repeated emissions of the same mode do not
                    // relayout; currentMode is updated before applyLayoutMode runs.
                    if (homeMainSplitableFragment.getCurrentMode() != uiMode) {
                        logApi.nLog(homeMainSplitableFragment.getLogTag() + ": \u2605\u2605\u2605 \u6a21\u5f0f\u53d8\u5316: " + homeMainSplitableFragment.getCurrentMode() + " -> " + uiMode);
                        homeMainSplitableFragment.setCurrentMode(uiMode);
                        homeMainSplitableFragment.applyLayoutMode(uiMode);
                    }
                } else {
                    logApi.nLog(homeMainSplitableFragment.getLogTag().concat(": \u914d\u7f6e\u4e3anull\uff0c\u624b\u52a8\u89e6\u53d1\u5237\u65b0"));
                    DeviceStateManager stateManager2 = homeMainSplitableFragment.getDeviceStateManager();
                    if (stateManager2 != null) {
                        stateManager2.refresh();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DeviceStateManager.Companion.DeviceMode deviceMode2 = (DeviceStateManager.Companion.DeviceMode) obj;
                HomeMultiTabFragment homeMultiTabFragment = (HomeMultiTabFragment) this.target;
                Intrinsics.checkNotNullParameter(deviceMode2, "<this>");
                UIMode uiMode;
                switch (deviceMode2) {
                    case PHONE:
                    case FOLDABLE_COLLAPSED:
                    case WINDOW_MODE:
                        uiMode = UIMode.PHONE;
                        break;
                    case TABLET:
                    case FOLDABLE_EXPANDED:
                        uiMode = UIMode.TABLET;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                UIMode currentUiMode = homeMultiTabFragment.getUiMode();
                if (uiMode != currentUiMode) {
                    WelderexLogApi logApi = WelderexLogApi.INSTANCE;
                    Object currentTab = homeMultiTabFragment.getViewModel().getCurrentTab().getValue();
                    logApi.nLog("HomeMultiTabFragment: \u8bbe\u5907\u6a21\u5f0f\u53d8\u5316=" + currentUiMode + "->" + uiMode
                            + ", \u5f53\u524dTab=" + currentTab);
                    Integer tabIndex = homeMultiTabFragment.getViewModel().getCurrentTab().getValue();
                    // Only the dictionary tab is rebuilt for the new layout mode.
                    if (tabIndex != null && tabIndex.intValue() == 0) {
                        try {
                            logApi.nLog("HomeMultiTabFragment: \u91cd\u5efa HomeTabDictionaryFragment");
                            FragmentManager childFragmentManager = homeMultiTabFragment.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                            // The replace goes through the child fragment manager into
                            // fl_home_content with reordering allowed; commit schedules the
                            // transaction rather than running it at once.
                            FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
                            transaction.setReorderingAllowed(true);
                            transaction.replace(R.id.fl_home_content, new HomeTabDictionaryFragment());
                            transaction.commit();
                        } catch (Exception e) {
                            // A failed transaction is only logged; the new mode is still stored
                            // below.
                            WelderexLogApi.INSTANCE.exception("HomeMultiTabFragment: \u91cd\u5efa Fragment \u5f02\u5e38", e);
                        }
                    }
                    // The mode is stored whether the current tab was 0, another tab, or the
                    // rebuild threw, so the same mode arriving again does nothing.
                    homeMultiTabFragment.setUiMode(uiMode);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Forwards the value to the wrapped collector and passes the suspension marker
                // through, so the caller suspends when the wrapped emit does; any other result
                // becomes Unit.
                Object emit = ((FlowCollector) this.target).emit(obj, continuation);
                return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
            }
        }
    }
}
