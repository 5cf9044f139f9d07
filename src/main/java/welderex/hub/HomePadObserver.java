/*
 * Routes LiveData events for the pad home screen to fragment changes, with kind, fixed at
 * construction, choosing which of four behaviours onChanged runs. Every delivered value must be an
 * Event, and its content is read through getContentIfNotHandled. Kinds 0 and 1 first post a fresh
 * Event to the pad view model's wordPageEvent, false for in-page search and true for the word
 * page, before handling the incoming one. Kind 1 navigates with the NavController; all other kinds
 * swap the child fragment shown in fl_pad_home_fragment and stop when the content is null.
 */
package welderex.hub;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import cn.telleto.android.digitize.databinding.FragmentPadHomeContentBinding;
import cn.telleto.android.digitize.module.base.fragment.BaseFragment;
import cn.telleto.android.digitize.module.collection.ui.CollectionWordsEditFragment;
import cn.telleto.android.digitize.module.collection.ui.CollectionWordsPadFragment;
import cn.telleto.android.digitize.module.home.fragment.DigitizeStudyFragment;
import cn.telleto.android.digitize.module.home.fragment.HomeMainPadFragment;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppUiApi;
import com.welderex.framework.base.AppBaseFragment;
import com.welderex.log.api.WelderexLogApi;

public final class HomePadObserver implements Observer {
    /**
     * Supplies the view model, child fragments, data binding and log tag used in every branch.
     */
    public final HomeMainPadFragment fragment;
    /**
     * 0 means search bundle, 1 means word page navigation, 2 means collect toggle, and any other
     * value means edit toggle.
     */
    public final int kind;

    public HomePadObserver(HomeMainPadFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object value) {
        // A value of any other type throws ClassCastException here.
        Event event = (Event) value;
        switch (kind) {
            case 0:
                fragment.getPadViewModel().wordPageEvent.postValue(new Event(false));
                // getContent is logged before the content is consumed, so the log shows it even
                // for an event that was already handled.
                WelderexLogApi.INSTANCE.info(fragment.getLogTag(),
                        "wordInpageSearchBundle it = " + event.getContent() + " hasBeenHandled = " + event.getHasBeenHandled());
                if (!event.getHasBeenHandled()) {
                    Bundle bundle = (Bundle) event.getContentIfNotHandled();
                    if (bundle != null) {
                        // Arguments are set first so that loadFragmentData, called when the detail
                        // fragment is already added and visible, reads the new bundle.
                        fragment.getDetailFragment().setArguments(bundle);
                        if (fragment.getDetailFragment().isAdded() && fragment.getDetailFragment().isVisible()) {
                            fragment.getDetailFragment().loadFragmentData();
                        }
                        // Tab 0 is selected after the switch because the collect branch below maps
                        // any tab other than 1 to the detail fragment.
                        AppBaseFragment.switchChildFragment(fragment, R.id.fl_pad_home_fragment, fragment.getDetailFragment());
                        ((FragmentPadHomeContentBinding) fragment.getDataBinding()).tabMainRight.setCurrentTab(0);
                    }
                }
                return;
            case 1:
                fragment.getPadViewModel().wordPageEvent.postValue(new Event(true));
                if (!event.getHasBeenHandled()) {
                    Bundle bundle = (Bundle) event.getContentIfNotHandled();
                    // The current destination is logged at error level before every navigation
                    // attempt, whatever it is.
                    NavDestination currentDestination =
                            NavHostFragment.findNavController(fragment).getCurrentDestination();
                    WelderexLogApi.INSTANCE.error(fragment.getLogTag(), "CurDest:" + currentDestination);
                    try {
                        // The bundle may be null here. Any exception from navigateSafely is logged
                        // by its message and swallowed, so onChanged returns normally.
                        NavigationUtilsKt.navigateSafely(
                                NavHostFragment.findNavController(fragment),
                                R.id.action_homeMainPadFragment_to_wordPagePadFragment,
                                bundle);
                    } catch (Exception e) {
                        WelderexLogApi.INSTANCE.error(fragment.getLogTag(), e.getMessage());
                    }
                }
                return;
            case 2:
                // Content must be a Boolean; a null flag ends handling.
                Boolean collectFlag = (Boolean) event.getContentIfNotHandled();
                if (collectFlag == null) return;
                boolean collect = collectFlag.booleanValue();
                if (collect) {
                    AppBaseFragment.switchChildFragment(fragment, R.id.fl_pad_home_fragment,
                            fragment.getCollectWordsFragment());
                    return;
                }
                // With collect false the view returns to the fragment for the right tab. Example:
                // tab 1 picks the study fragment, and if the study fragment is already current in
                // fl_pad_home_fragment the method returns without switching it in again.
                BaseFragment targetFragment = ((FragmentPadHomeContentBinding) fragment.getDataBinding()).tabMainRight.getCurrentTab() == 1
                        ? fragment.getStudyFragment()
                        : fragment.getDetailFragment();
                if (kotlin.jvm.internal.Intrinsics.areEqual(targetFragment,
                        WelderexAppUiApi.Companion.getCurrentFragment(fragment, Integer.valueOf(R.id.fl_pad_home_fragment)))) {
                    return;
                }
                AppBaseFragment.switchChildFragment(fragment, R.id.fl_pad_home_fragment, targetFragment);
                return;
            default:
                // Any kind other than 0, 1 and 2 lands here: true shows the edit fragment, false
                // the plain collected-words fragment.
                Boolean editingFlag = (Boolean) event.getContentIfNotHandled();
                if (editingFlag == null) return;
                boolean editing = editingFlag.booleanValue();
                AppBaseFragment.switchChildFragment(fragment, R.id.fl_pad_home_fragment,
                        editing ? fragment.getCollectWordsEditFragment()
                                : fragment.getCollectWordsFragment());
                return;
        }
    }
}
