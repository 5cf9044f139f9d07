/*
 * Holds the observable state of a paged screen, which the UI binds to. This includes the loading
 * flag, page numbers, the page label, layout counts and LiveData for the VIP and result states.
 * updatePageLabel is the only method. It sets the current page and writes a one-based "page/total"
 * label.
 */
package welderex.hub;

import androidx.lifecycle.MutableLiveData;

import cn.telleto.android.digitize.module.base.BaseViewModel;
import cn.telleto.android.digitize.pojo.BaseToolbarConfig;

import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.IntObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public final class PageViewModel extends BaseViewModel {

    /**
     * Only stored here; reading and writing it is up to the screen.
     */
    public boolean pendingRefresh;
    public final BooleanObservableField isLoading;
    public final MutableLiveData vipState = new MutableLiveData<>();
    public List pageItems;
    /**
     * Its size is the total shown in the page label, so it must be filled before updatePageLabel
     * gives a useful label.
     */
    public final ArrayList pageUrls;
    /**
     * -1 means no page has been selected yet; updatePageLabel replaces it.
     */
    public int currentPage;
    public final StringObservableField pageIndicator;
    /**
     * -1 means no page is waiting.
     */
    public int pendingPage;
    public final IntObservableField startPage;
    public final IntObservableField selectedIndex;
    public final IntObservableField pageStep;
    public int columnCount;
    public int spanCount;
    public int requestCode;
    public int maxRetries;
    public final MutableLiveData resultState = new MutableLiveData<>();
    /** The page's toolbar (the word detail page binds it). */
    public final MutableLiveData<BaseToolbarConfig> toolbarConfig = new MutableLiveData<>();
    /** True on the auto-play page's child: the toolbar and the look-up button are hidden. */
    public final BooleanObservableField autoPlayMode = new BooleanObservableField(false);

    public PageViewModel() {
        isLoading = new BooleanObservableField(false);
        pageItems = (List) (new ArrayList());
        pageUrls = new ArrayList();
        currentPage = -1;
        pageIndicator = new StringObservableField(null, 1, null);
        pendingPage = -1;
        startPage = new IntObservableField(1);
        selectedIndex = new IntObservableField(0);
        pageStep = new IntObservableField(1);
        columnCount = 2;
        spanCount = 2;
        requestCode = 30562;
        maxRetries = 3;
    }

    /**
     * Takes a zero-based page number.
     */
    public final void updatePageLabel(int pageNumber) {
        currentPage = pageNumber;
        // Java evaluates this from left to right, so pageNumber + 1 is an integer sum before any
        // string joins. Page 0 of 5 URLs gives "1/5", and an empty pageUrls gives "1/0".
        String str = pageNumber + 1 + "/" + pageUrls.size();
        pageIndicator.set(str);
    }
}
