/*
 * ViewModel that owns a set of MutableLiveData holders and one ObservableData, all created empty
 * at construction; no value is posted here, so each holder's value stays null until some caller
 * posts one.
 */
package welderex.hub;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SharedViewModel extends ViewModel {
    /** The category the exam screen works on, posted by that screen. */
    public final MutableLiveData categoryLiveData;
    /**
     * The only holder that is an ObservableData rather than a MutableLiveData.
     */
    public final ObservableData collectionTask;
    public final MutableLiveData content;
    public final MutableLiveData emptyState;
    public final MutableLiveData error;
    /**
     * Initialized at its declaration, which runs before the constructor body, unlike the holders
     * assigned below.
     */
    public final MutableLiveData loadState = new MutableLiveData<>();
    public final MutableLiveData loading;
    public final MutableLiveData message;
    public final MutableLiveData navigation;
    public final MutableLiveData pageCount;
    public final MutableLiveData pageIndex;
    public final MutableLiveData refreshing;
    public final MutableLiveData selectedItems;
    /** Refresh requests the home screen posts after its data is (re)loaded. */
    public final MutableLiveData<Boolean> accountRefresh = new MutableLiveData<>();
    public final MutableLiveData<Boolean> homeRefresh = new MutableLiveData<>();
    public final MutableLiveData<Boolean> studyRefresh = new MutableLiveData<>();
    /**
     * Each post carries a whole map of String keys to Boolean flags, so observers get every flag
     * at once rather than one entry.
     */
    public final MutableLiveData<java.util.HashMap<String, Boolean>> activityRefresh = new MutableLiveData<>();
    /** One-shot events for the home screen, e.g. the daily dtype a ReadGoal page asks to open. */
    public final MutableLiveData<SingleEvent<String>> event = new MutableLiveData<>();

    /**
     * Assigns each final holder not given an initializer at its declaration; Java requires every
     * such field to be set exactly once here.
     */
    public SharedViewModel() {
        this.categoryLiveData = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
        this.content = new MutableLiveData<>();
        this.selectedItems = new MutableLiveData<>();
        this.refreshing = new MutableLiveData<>();
        new MutableLiveData<>();
        this.collectionTask = new ObservableData();
        this.emptyState = new MutableLiveData<>();
        new MutableLiveData<>();
        this.pageCount = new MutableLiveData<>();
        this.pageIndex = new MutableLiveData<>();
        this.message = new MutableLiveData<>();
        this.navigation = new MutableLiveData<>();
    }
}
