package welderex.hub;

import kotlin.reflect.KProperty;

public interface ObservableDelegate extends ReadableDelegate {
    void setValue(Object thisRef, KProperty property, Object value);
}
