/*
 * A BaseViewModel that exposes one untyped MutableLiveData, empty until a value is set.
 */
package welderex.hub;

import androidx.lifecycle.MutableLiveData;

import cn.telleto.android.digitize.module.base.BaseViewModel;

public final class LiveDataViewModel extends BaseViewModel {
    public final MutableLiveData state = new MutableLiveData<>();
}
