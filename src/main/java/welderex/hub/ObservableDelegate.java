/*
 * Read-only Kotlin property delegate interface extended with a setter taking owner, property and
 * value.
 */
package welderex.hub;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public interface ObservableDelegate extends ReadOnlyProperty {
    void setValue(Object thisRef, KProperty property, Object value);
}
