/*
 * Exposes state as a map and holds a shared default PreferencesState, built from
 * DefaultPreferences.values when the interface is initialized.
 */
package welderex.hub;

import java.util.Map;

public interface StateHolder {
    PreferencesState DEFAULT_STATE = createDefaultState();

    static PreferencesState createDefaultState() {
        Object defaults = DefaultPreferences.values;
        Map values = DefaultPreferences.values;
        return new PreferencesState(values);
    }

    Map asMap();
}
