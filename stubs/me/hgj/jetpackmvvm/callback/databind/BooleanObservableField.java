// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.callback.databind.BooleanObservableField: a data-binding
// ObservableField<Boolean> that never reads as null (defaults to false).
package me.hgj.jetpackmvvm.callback.databind;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

public class BooleanObservableField extends ObservableField<Boolean> {

    public BooleanObservableField(boolean value) {
        super(value);
    }

    public BooleanObservableField() {
        this(false);
    }

    @Override
    @NonNull
    public Boolean get() {
        Boolean value = super.get();
        return value != null ? value : Boolean.FALSE;
    }
}
