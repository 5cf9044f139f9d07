// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.callback.databind.StringObservableField: a data-binding
// ObservableField<String> that never reads as null (defaults to ""). The (String, int, marker)
// constructor is the Kotlin default-argument form that compiled callers use: bit 1 of mask means
// "value not given".
package me.hgj.jetpackmvvm.callback.databind;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class StringObservableField extends ObservableField<String> {

    public StringObservableField(String value) {
        super(value);
    }

    public StringObservableField() {
        this("");
    }

    public StringObservableField(String value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : value);
    }

    @Override
    @NonNull
    public String get() {
        String value = super.get();
        return value != null ? value : "";
    }
}
