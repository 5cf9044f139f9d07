/*
 * Sends each click to one of several widgets. The constructor stores a target object and an
 * actionId, and onClick casts target to the widget type that actionId selects. Id 0 forwards a key
 * to a DictTestKeyboard listener. Id 1 pages a MaterialCalendarView. Id 4 selects a tab in a
 * SlidingTab2Layout. Id 6 shows a page through a TabPageIndicator. Any other id does nothing. The
 * target must match its id, or the cast throws ClassCastException.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.module.base.BaseActivity;
import cn.telleto.android.digitize.module.camera.ui.BookScanResultActivity;
import cn.telleto.android.digitize.module.exam.fragment.ExamTestMultiInputFragment;
import cn.telleto.android.digitize.module.nativebook.repo.NativeBookSource;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookFragment;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookPageFragment;
import cn.telleto.android.digitize.pojo.BookPageData;
import cn.telleto.android.digitize.pojo.BookPageInsideData;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.DictTestKeyboard;
import cn.telleto.android.digitize.widgets.SlidingTab2Layout;
import cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout;
import cn.telleto.android.digitize.widgets.tablayout.SlidingTabLayout;

import com.welderex.log.api.WelderexLogApi;
import com.welderex.viewpagerindicator.TabPageIndicator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. It is fixed at construction, so one instance always drives
     * the same kind of widget.
     */
    public final int actionId;
    public final Object                        target;

    public ClickActionListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int i = actionId;
        if (i == 0) {
            // Kotlin's checkNotNullParameter throws NullPointerException when v is null, before
            // the keyboard is touched.
            Intrinsics.checkNotNullParameter(v, "v");
            DictTestKeyboard keyboard = (DictTestKeyboard) target;
            // The click is forwarded only when a key listener is set. That listener must be an
            // ExamTestMultiInputFragment, and it receives the fixed string "-0-". With no
            // listener, the click is dropped.
            if (keyboard.getOnKeyTypeListener() != null) {
                KeyTypeListener listener = keyboard.getOnKeyTypeListener();
                Intrinsics.checkNotNull(listener);
                int staticFlag = DictTestKeyboard.STATIC_FLAG;
                ((ExamTestMultiInputFragment) listener).handleKeyInput("-0-");
                return;
            }
            return;
        }
        if (i != 1) {
            if (i == 4) {
                SlidingTab2Layout slidingTab2Layout = (SlidingTab2Layout) target;
                // indexOfChild returns -1 when v is not a direct child of tabsContainer, so such
                // clicks are ignored.
                int tabIndex = slidingTab2Layout.tabsContainer.indexOfChild(v);
                if (tabIndex != -1) {
                    // A click on a tab other than the shown page switches the page and reports
                    // onTabSelect. A click on the shown page only reports onTabReselect. For
                    // example, with current item 2, clicking tab 2 calls onTabReselect(2) without
                    // moving the pager.
                    if (slidingTab2Layout.viewPager.getCurrentItem() != tabIndex) {
                        // When skipScrollAnimation is set, the page jumps with no smooth scroll.
                        // Otherwise the one-argument overload keeps the pager's default scrolling.
                        if (slidingTab2Layout.skipScrollAnimation) {
                            slidingTab2Layout.viewPager.setCurrentItem(tabIndex, false);
                        } else {
                            slidingTab2Layout.viewPager.setCurrentItem(tabIndex);
                        }
                        OnTabSelectListener listener3 = slidingTab2Layout.tabSelectListener;
                        if (listener3 != null) {
                            listener3.onTabSelect(tabIndex);
                            return;
                        }
                        return;
                    }
                    OnTabSelectListener listener4 = slidingTab2Layout.tabSelectListener;
                    if (listener4 != null) {
                        listener4.onTabReselect(tabIndex);
                        return;
                    }
                    return;
                }
                return;
            } else if (i == 6) {
                // The clicked view must be a TabTextView. Its index field names the page to show,
                // and it is set even if it equals the current item. No listener is notified in
                // this branch.
                TabTextView itemToBeEvaluated = (TabTextView) v;
                TabPageIndicator tabPageIndicatorView = (TabPageIndicator) target;
                int currentItemIndex = tabPageIndicatorView.viewPager.getCurrentItem();
                int newItemInPlace = itemToBeEvaluated.index;
                tabPageIndicatorView.viewPager.setCurrentItem(newItemInPlace);
                return;
            }
            // Any other actionId does nothing.
        } else {
            MaterialCalendarView calendarView = (MaterialCalendarView) target;
            // Compares the clicked view by identity with calendarView's fields e and d. A match
            // with e calls f.setCurrentItem with the current item plus one. A match with d uses
            // minus one. Both pass smooth scroll true, and any other view changes nothing.
            if (v == calendarView.e) {
                calendarView.f.setCurrentItem(calendarView.f.getCurrentItem() + 1, true);
            } else if (v == calendarView.d) {
                calendarView.f.setCurrentItem(calendarView.f.getCurrentItem() - 1, true);
            }
        }
    }
}
