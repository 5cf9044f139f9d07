// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.callback.databind.IntObservableField: a data-binding
// ObservableField<Integer> that never reads as null (defaults to 0).
package me.hgj.jetpackmvvm.callback.databind;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

public class IntObservableField extends ObservableField<Integer> {

    public IntObservableField(int value) {
        super(value);
    }

    public IntObservableField() {
        this(0);
    }

    @Override
    @NonNull
    public Integer get() {
        Integer value = super.get();
        return value != null ? value : 0;
    }
}
