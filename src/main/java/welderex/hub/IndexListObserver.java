/*
 * A single observer class serves two LiveData streams of a words-index fragment, and the kind
 * value fixed at construction picks which one. Kind 0 takes a list of quick-name headers and hands
 * it to the fragment's index scroller. Any other kind takes the index data itself. It loads and
 * expands that data in the adapter, queues a runnable on the recycler view and sets the empty-list
 * message from the filter mode. When the host is MainPadActivity it mirrors the list and setting
 * to the tab view model, then hides the loading view.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding;
import cn.telleto.android.digitize.module.dict.ui.WordsIndexListFragment;
import cn.telleto.android.digitize.module.dict.vm.WordsCategoryViewModel;
import cn.telleto.android.digitize.module.home.ui.MainPadActivity;
import cn.telleto.android.digitize.pojo.IndexSettingInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppUiApi;
import com.welderex.log.api.WelderexLogApi;

import java.util.List;

public final /* synthetic */ class IndexListObserver implements Observer {
    /**
     * 0 selects the header-list branch; every other value selects the index-data branch.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ WordsIndexListFragment fragment;
    public /* synthetic */ IndexListObserver(WordsIndexListFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object t) {
        int i = kind;
        final WordsIndexListFragment f = fragment;
        switch (i) {
        case 0:
            final List list = (List) t;
            {
                WelderexLogApi.INSTANCE.info(f.getLogTag(), "quickNameObs it = " + list);
                // The tablet-landscape case and the fallback make the same call, so this branch
                // only returns earlier.
                if (WelderexAppUiApi.Companion.isTabletDevice() && f.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ((FragmentDictIndexBinding) f.getBinding()).qibIndexScroller.setBookIndexHeadersForList(list);
                    return;
                }
                ((FragmentDictIndexBinding) f.getBinding()).qibIndexScroller.setBookIndexHeadersForList(list);
                return;
            }
        default:
            List it = (List) t;
            {
                // The adapter receives the new data and expands it.
                f.getAdapter().setNewData(it);
                f.getAdapter().expandAll();
                ((FragmentDictIndexBinding) f.getBinding()).recycleView.post(new DispatchRunnable4(f, 27));
                IndexSettingInfo config = f.getViewModel().getSettingInfo();
                Integer filterMode = config != null ? config.getFilterMode() : null;
                // A null setting info or a null filter mode both become 0, which lands in the
                // blank-text branch.
                int mode = filterMode != null ? filterMode : 0;
                // Mode picks the empty-list text: 1 gives filter_empty_unmasted, 2
                // filter_empty_learning, 3 filter_empty_masted, and any other value, 0 included,
                // an empty string.
                if (mode == 1) {
                    TextView textView = f.emptyTextView;
                    if (textView == null) {
                        // An unset emptyTextView raises Kotlin's uninitialized-property exception
                        // naming "emptyText"; the following throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("emptyText");
                        throw null;
                    }
                    textView.setText(R.string.filter_empty_unmasted);
                } else if (mode == 2) {
                    TextView textView = f.emptyTextView;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyText");
                        throw null;
                    }
                    textView.setText(R.string.filter_empty_learning);
                } else if (mode != 3) {
                    TextView textView = f.emptyTextView;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyText");
                        throw null;
                    }
                    textView.setText("");
                } else {
                    TextView textView = f.emptyTextView;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyText");
                        throw null;
                    }
                    textView.setText(R.string.filter_empty_masted);
                }
                // Only the MainPadActivity host gets the tab view model updated; other hosts skip
                // straight to hiding the loading view.
                if (f.getActivity() instanceof MainPadActivity) {
                    WordsCategoryViewModel tabViewModel = f.getTabViewModel();
                    // postValue delivers asynchronously, and it passes whatever index value the
                    // fragment's view model holds at this moment.
                    tabViewModel.getListLiveData().postValue(f.getViewModel().getIndexData().getValue());
                    // The list's state is the index setting it was loaded with (filter mode).
                    tabViewModel.getStatusLiveData().postValue(f.getViewModel().getSettingInfo());
                }
                // The loading view may be null, and then nothing is hidden.
                View view = f.getLoadingView();
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            }
        }
    }
}
