/*
 * One observer class serves several LiveData streams of the word page fragment. The mode fixed at
 * construction picks the branch of onChanged and the type the value is cast to. Modes 0 to 4
 * expect an Event or a HashMap. Any other mode treats the value as a Boolean that shows or hides
 * the original-book icon. Each branch calls back into the fragment, and modes 3 and 4 also post to
 * its shared view model.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.telleto.android.digitize.databinding.FragmentWordpagePadBindingBinding;
import cn.telleto.android.digitize.module.dict.ui.WordPagePadFragment;

import com.welderex.log.api.WelderexLogApi;

import java.util.HashMap;

public final class WordPageObserver implements Observer {
    public final int mode;
    public final WordPagePadFragment fragment;

    public WordPageObserver(WordPagePadFragment wordPagePadFragment, int mode) {
        this.mode = mode;
        this.fragment = wordPagePadFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int mode = this.mode;
        WordPagePadFragment wordPagePadFragment = this.fragment;
        switch (mode) {
            case 0:
                Event event = (Event) value;
                Intrinsics.checkNotNullParameter(wordPagePadFragment, "this$0");
                String uwid = (String) event.getContentIfNotHandled();
                // A null uwid skips the search, so only an event that yields a uwid starts one.
                if (uwid != null) {
                    wordPagePadFragment.searchByUwid(uwid);
                    return;
                }
                return;
            case 1:
                Event collectionEvent = (Event) value;
                Intrinsics.checkNotNullParameter(wordPagePadFragment, "this$0");
                wordPagePadFragment.refreshCollectionState();
                return;
            case 2:
                Event refreshEvent = (Event) value;
                Intrinsics.checkNotNullParameter(wordPagePadFragment, "this$0");
                // A page that is not visible skips the refresh.
                if (wordPagePadFragment.isVisible()) {
                    wordPagePadFragment.refreshCurrentPage();
                    return;
                }
                return;
            case 3:
                HashMap hashMap = (HashMap) value;
                Intrinsics.checkNotNullParameter(wordPagePadFragment, "this$0");
                // Only Boolean.TRUE under home_pad_detail acts. A missing key or FALSE does
                // nothing.
                if (Intrinsics.areEqual(hashMap.get("home_pad_detail"), Boolean.TRUE)) {
                    wordPagePadFragment.searchByUwid(wordPagePadFragment.getCurrentUwid());
                    // The flag is cleared before the same map is posted again, so any observer
                    // that gets the reposted map finds FALSE and skips the search.
                    hashMap.put("home_pad_detail", Boolean.FALSE);
                    SharedViewModel sharedViewModel = wordPagePadFragment.componentProvider;
                    if (sharedViewModel != null) {
                        MutableLiveData emptyState = sharedViewModel.emptyState;
                        if (emptyState != null) {
                            // Nothing is posted if the fragment has no view model or the view
                            // model has no emptyState.
                            emptyState.postValue(hashMap);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Event closeEvent = (Event) value;
                Intrinsics.checkNotNullParameter(wordPagePadFragment, "this$0");
                WelderexLogApi.INSTANCE.info(wordPagePadFragment.getLogTag(), "wordPageCloseShow = " + closeEvent.getContent());
                // The content is unboxed here, so null content throws. Navigation gets the inverse
                // value: true here posts false, and false posts true.
                boolean booleanValue = (Boolean) closeEvent.getContent();
                SharedViewModel provider = wordPagePadFragment.componentProvider;
                if (provider != null) {
                    provider.navigation.postValue(Boolean.valueOf(!booleanValue));
                }
                return;
            default:
                Boolean showOriginal = (Boolean) value;
                Intrinsics.checkNotNullParameter(wordPagePadFragment, "this$0");
                // The binding and the value must be non-null, or the checks throw before the
                // visibility changes.
                ViewDataBinding viewBinding = wordPagePadFragment.getBinding();
                Intrinsics.checkNotNull(viewBinding);
                ImageView showOriginalBook = ((FragmentWordpagePadBindingBinding) viewBinding).showOriginalBook;
                Intrinsics.checkNotNullExpressionValue(showOriginalBook, "showOriginalBook");
                Intrinsics.checkNotNull(showOriginal);
                UiExtensionsKtKt.setVisible(showOriginalBook, showOriginal);
                return;
        }
    }
}
