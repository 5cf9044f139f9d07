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

/**
 * Shared click listener for several unrelated views. actionId picks the branch, and target must be
 * the type that branch casts to, or the click throws ClassCastException.
 */
public final class ClickActionListener implements View.OnClickListener {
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
            Intrinsics.checkNotNullParameter(v, "v");
            DictTestKeyboard keyboard = (DictTestKeyboard) target;
            if (keyboard.getOnKeyTypeListener() != null) {
                // Fires only when the keyboard has a listener, and that listener must be an
                // ExamTestMultiInputFragment, because it is cast before the fixed key string is
                // sent.
                KeyTypeListener listener = keyboard.getOnKeyTypeListener();
                Intrinsics.checkNotNull(listener);
                int staticFlag = DictTestKeyboard.STATIC_FLAG;
                ((ExamTestMultiInputFragment) listener).handleKeyInput("-0-");
                return;
            }
            return;
        }
        if (i != 1) {
            int pageNo = 0;
            if (i == 2) {
                NativeBookPageFragment ctx = (NativeBookPageFragment) target;
                Intrinsics.checkNotNullParameter(v, "v");
                // Only the magnifier layout reacts. Clicks on other views return without hiding
                // anything.
                if (v.getId() == R.id.layout_ll_magnifier) {
                        Object tag = v.getTag();
                        if (tag != null) {
                            BookPageData item = (BookPageData) tag;
                            String pageStr = item.getAbsNo();
                            // A non-empty absolute page number means "jump to page". Otherwise the
                            // tag is handled as a word entry or a "qr" entry.
                            if (pageStr != null && pageStr.length() != 0) {
                                EvaluatorControl ec = ctx.pageCallback;
                                if (ec != null) {
                                    String pageStr2 = item.getAbsNo();
                                    if (pageStr2 != null) {
                                        // Integer.parseInt throws NumberFormatException on a
                                        // non-numeric page string.
                                        pageNo = Integer.parseInt(pageStr2);
                                    }
                                    String uwid = item.getUwid();
                                    NativeBookFragment bookFragment = (NativeBookFragment) ec.owner;
                                    // The selection is stored even when the book has no pages yet,
                                    // so it is in place before any scrolling.
                                    bookFragment.selectedUwid = uwid;
                                    bookFragment.selectedPage = pageNo;
                                    if (bookFragment.pageCount > 0) {
                                        // pages are numbered from 1, adapter positions from 0
                                        int position = pageNo - 1;
                                        // For example, page "1" gives position 0, while page "0"
                                        // gives -1 and skips both the scroll and the redraw.
                                        if (position >= 0) {
                                            bookFragment.scrollToPage(position);
                                            RecyclerView.Adapter adapter = bookFragment.pageAdapter;
                                            if (adapter != null) {
                                                // Rebinds only the chosen row after selectedPage
                                                // changed, so the other rows are not redrawn.
                                                adapter.notifyItemChanged(position);
                                            }
                                        }
                                    }
                                }
                            } else {
                                String uwid = item.getUwid();
                                BaseActivity papa2 = null;

                                if (uwid != null && uwid.length() != 0) {
                                    String wordStr = item.getWord();
                                    if (wordStr != null && wordStr.length() != 0) {
                                        WelderexLogApi.INSTANCE.uLog("纸书翻阅页长按显示:" + item.getWord());
                                    }
                                    FragmentActivity activity = ctx.getActivity();
                                    if (activity instanceof BaseActivity) {
                                        papa2 = (BaseActivity) activity;
                                    }

                                    if (papa2 != null) {
                                        // The dtype is passed as the string "21004" for
                                        // BOOK_XDHYCD and "21003" for every other book source.
                                        papa2.openWordPagesForDtype(item.getUwid(), true, String.valueOf(ctx.getViewModel().bookSource == NativeBookSource.BOOK_XDHYCD ? 21004 : 21003));
                                    }
                                } else if ("qr".equals(item.getWord())) {
                                    BookPageInsideData pageData = ctx.bookPageData;
                                    if ((pageData != null ? pageData.getPage() : null) != null) {
                                        Intent in = new Intent(ctx.getContext(), BookScanResultActivity.class);

                                        BookPageInsideData pageData2 = ctx.bookPageData;
                                        String pageStr3 = pageData2 != null ? pageData2.getPage() : null;
                                        // A missing page is sent as 0. A non-numeric page throws
                                        // NumberFormatException.
                                        in.putExtra("extra_key_page", pageStr3 != null ? Integer.parseInt(pageStr3) : 0);
                                        ctx.startActivity(in);
                                    }

                                }
                            }
                        }

                        // 8 is View.GONE. The magnifier hides after every click on it, even when
                        // its tag is null.
                        v.setVisibility(8);

                    
                    return;
                }
                return;
            } else if (i == 3) {
                // The tag must be an Integer tab index. A null or differently typed tag throws.
                int position = ((Integer) v.getTag()).intValue();
                SegmentTabLayout segmentTabLayout = (SegmentTabLayout) target;
                // Tapping the tab that is already current reports onReselect and does not call
                // setCurrentTab again.
                if (segmentTabLayout.currentTab != position) {
                    segmentTabLayout.setCurrentTab(position);
                    TabSelectionListener listener = segmentTabLayout.tabSelectListener;
                    if (listener != null) {
                        listener.onSelect(position);
                        return;
                    }
                    return;
                }
                TabSelectionListener listener2 = segmentTabLayout.tabSelectListener;
                if (listener2 != null) {
                    listener2.onReselect(position);
                    return;
                }
                return;
            } else if (i == 4) {
                SlidingTab2Layout slidingTab2Layout = (SlidingTab2Layout) target;
                // indexOfChild returns -1 for a view that is not in the tab container, and such
                // clicks are ignored.
                int i2 = slidingTab2Layout.tabsContainer.indexOfChild(v);
                if (i2 != -1) {
                    if (slidingTab2Layout.viewPager.getCurrentItem() != i2) {
                        // With skipScrollAnimation set, the pager jumps straight to the page with
                        // no smooth scroll.
                        if (slidingTab2Layout.skipScrollAnimation) {
                            slidingTab2Layout.viewPager.setCurrentItem(i2, false);
                        } else {
                            slidingTab2Layout.viewPager.setCurrentItem(i2);
                        }
                        TabSelectionListener listener3 = slidingTab2Layout.tabSelectListener;
                        if (listener3 != null) {
                            listener3.onSelect(i2);
                            return;
                        }
                        return;
                    }
                    TabSelectionListener listener4 = slidingTab2Layout.tabSelectListener;
                    if (listener4 != null) {
                        listener4.onReselect(i2);
                        return;
                    }
                    return;
                }
                return;
            } else if (i == 5) {
                SlidingTabLayout slidingTabLayout = (SlidingTabLayout) target;
                // Same rules as actionId 4, applied to a SlidingTabLayout.
                int i3 = slidingTabLayout.tabsContainer.indexOfChild(v);
                if (i3 != -1) {
                    if (slidingTabLayout.viewPager.getCurrentItem() != i3) {
                        if (slidingTabLayout.skipScrollAnimation) {
                            slidingTabLayout.viewPager.setCurrentItem(i3, false);
                        } else {
                            slidingTabLayout.viewPager.setCurrentItem(i3);
                        }
                        TabSelectionListener listener5 = slidingTabLayout.tabSelectListener;
                        if (listener5 != null) {
                            listener5.onSelect(i3);
                            return;
                        }
                        return;
                    }
                    TabSelectionListener listener6 = slidingTabLayout.tabSelectListener;
                    if (listener6 != null) {
                        listener6.onReselect(i3);
                        return;
                    }
                    return;
                }
                return;
            } else if (i != 6) {
                if (i != 7) {
                    // Every actionId above 7 or below 0 lands here, so target must be an
                    // ActionPanel.
                    ActionPanel wsa = (ActionPanel) target;
                    ActionPanelCallback callback = wsa.callback;
                    if (callback != null) {
                        // A disabled view gets no further clicks, so repeat taps are dropped until
                        // the view is enabled again. A DispatchRunnable is posted 256 ms later.
                        v.setEnabled(false);
                        ActionPanel.HANDLER.postDelayed(new DispatchRunnable(v, 28), 256);
                        ActionPanel yep = (ActionPanel) target;
                        if (v == yep.firstButton) {
                            HostActivity host = (HostActivity) callback;
                            // The first-button call holds the host's monitor, so it cannot overlap
                            // other code that synchronizes on the same host.
                            synchronized (host) {
                                host.onFirstButtonClick();
                            }
                            return;
                        }
                        if (v == yep.secondButton) {
                            ((HostActivity) callback).onSecondButtonClick(yep);
                            return;
                        }
                        return;
                    }
                    return;
                }
                com.tencent.connect.auth.a_2 wsa2 = (com.tencent.connect.auth.a_2) target;
                // Dismissal always happens first. The cancel callback fires only when m is false
                // and c is set.
                wsa2.dismiss();
                if (!wsa2.m) {
                    AuthCallback callback = wsa2.c;
                    if (callback != null) {
                        callback.onCancel();
                        return;
                    }
                    return;
                }
                return;
            } else {
                // v itself must be a TabTextView. Its index moves the pager with the default
                // animation.
                TabTextView itemToBeEvaluated = (TabTextView) v;
                TabPageIndicator tabPageIndicatorView = (TabPageIndicator) target;
                int currentItemIndex = tabPageIndicatorView.viewPager.getCurrentItem();
                int newItemInPlace = itemToBeEvaluated.index;
                tabPageIndicatorView.viewPager.setCurrentItem(newItemInPlace);
                return;
            }
        } else {
            // Only the two views compared here react. Each moves the calendar pager one page
            // forward or back, with animation.
            MaterialCalendarView calendarView = (MaterialCalendarView) target;
            if (v == calendarView.e) {
                calendarView.f.setCurrentItem(calendarView.f.getCurrentItem() + 1, true);
            } else if (v == calendarView.d) {
                calendarView.f.setCurrentItem(calendarView.f.getCurrentItem() - 1, true);
            }
        }
    }
}
