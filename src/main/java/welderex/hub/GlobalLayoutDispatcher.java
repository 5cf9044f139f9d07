/*
 * Routes a global layout pass to one of three screens, picked by the kind given at construction
 * together with its target object. Kind 1 measures how much of the root view lies below the
 * visible window frame and reports keyboard height and visibility to the helper; kind 2 posts the
 * measured height of the VIP pay content view to a LiveData; any other kind, including 0, sizes
 * the word-page ViewPager to its container's measured width. The target must be the type its kind
 * expects, or the cast fails during layout.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberBinding;
import cn.telleto.android.digitize.databinding.FragmentWordpagePadBindingBinding;
import cn.telleto.android.digitize.module.dict.ui.WordPagePadFragment;
import cn.telleto.android.digitize.module.purchase.ui.ModuleUserVipInfoFragment;

import com.welderex.framework.ui.fragment.AppKeyboardVisibilityHelper;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    /**
     * Kind and target are stored as given, so a mismatched pair only shows up as a
     * ClassCastException when the next layout pass runs.
     */
    public GlobalLayoutDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                AppKeyboardVisibilityHelper appKeyboardVisibilityHelper = (AppKeyboardVisibilityHelper) obj;
                Intrinsics.checkNotNullParameter(appKeyboardVisibilityHelper, "this$0");
                Rect rect = new Rect();
                // getWindowVisibleDisplayFrame fills rect with the part of the window not covered
                // by system UI such as the soft keyboard, so rect.bottom is where visible content
                // ends.
                appKeyboardVisibilityHelper.getContentView().getWindowVisibleDisplayFrame(rect);
                int rootHeight = appKeyboardVisibilityHelper.getContentView().getRootView().getHeight();
                // Example: a root height of 2000 and a visible bottom of 1200 give 800 hidden
                // pixels; 800 is above 2000 * 0.15 = 300, so the keyboard is reported visible with
                // height 800.
                int height = rootHeight - rect.bottom;
                // the keyboard counts as shown once it covers more than 15% of the root view
                boolean keyboardVisible = height > rootHeight * 0.15;
                // Smaller gaps, such as a 100-pixel navigation bar, are reported as height 0, so
                // callers see a nonzero height only when visibility is true.
                if (!keyboardVisible) {
                    height = 0;
                }
                appKeyboardVisibilityHelper.onKeyboardVisibilityChanged(height, keyboardVisible);
                return;
            case 2:
                ModuleUserVipInfoFragment moduleUserVipInfoFragment = (ModuleUserVipInfoFragment) obj;
                Intrinsics.checkNotNullParameter(moduleUserVipInfoFragment, "this$0");
                MutableLiveData mutableLiveData = moduleUserVipInfoFragment.getShowAccountLiveData();
                ViewDataBinding viewDataBinding = moduleUserVipInfoFragment.getBinding();
                // Throws NullPointerException if the fragment's binding is null when the layout
                // pass runs.
                Intrinsics.checkNotNull(viewDataBinding);
                // postValue hands the height to the LiveData asynchronously, so observers receive
                // it on the main thread after this layout callback returns.
                mutableLiveData.postValue(Integer.valueOf(((FragmentLayoutVipMemberBinding) viewDataBinding).includeMergeVip.llPayContent.getMeasuredHeight()));
                return;
            default:
                WordPagePadFragment wordPagePadFragment = (WordPagePadFragment) obj;
                Intrinsics.checkNotNullParameter(wordPagePadFragment, "this$0");
                ViewDataBinding viewDataBinding2 = wordPagePadFragment.getBinding();
                Intrinsics.checkNotNull(viewDataBinding2);
                ViewGroup.LayoutParams layoutParams = ((FragmentWordpagePadBindingBinding) viewDataBinding2).viewPager.getLayoutParams();
                if (layoutParams != null) {
                    ViewDataBinding viewDataBinding3 = wordPagePadFragment.getBinding();
                    Intrinsics.checkNotNull(viewDataBinding3);
                    // Copies the container's width measured in this pass; setLayoutParams below
                    // then requests a new layout so the pager picks up the width.
                    layoutParams.width = ((FragmentWordpagePadBindingBinding) viewDataBinding3).baseActivityMainContainer.getMeasuredWidth();
                }
                ViewDataBinding viewDataBinding4 = wordPagePadFragment.getBinding();
                Intrinsics.checkNotNull(viewDataBinding4);
                ((FragmentWordpagePadBindingBinding) viewDataBinding4).viewPager.setLayoutParams(layoutParams);
                return;
        }
    }
}
