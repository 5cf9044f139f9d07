/*
 * Holds three LiveData values for a screen: data and error start as null and loading starts as
 * false. Each public alias refers to the same object as its backing field, so a value posted
 * through either one reaches observers of both.
 */
package welderex.hub;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {
    public final MutableLiveData dataLiveData = new MutableLiveData(null);
    public final MutableLiveData data;
    public final MutableLiveData loadingFlag = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData loading;
    public final MutableLiveData errorLiveData = new MutableLiveData(null);
    public final MutableLiveData error;

    public StateViewModel() {
        this.data = dataLiveData;
        this.loading = loadingFlag;
        this.error = errorLiveData;
    }
}
