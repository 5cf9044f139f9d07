/*
 * Holds one shared SettingsState default in which every field is null or false, except value,
 * which is the string "0".
 */
package welderex.hub;

public abstract class SettingsDefaults {
    public static final SettingsState DEFAULT;

    static {
        SettingsState state = new SettingsState();
        state.title = null;
        state.subtitle = null;
        state.content = null;
        state.link = null;
        state.value = "0";
        state.extra = null;
        state.payload = null;
        state.enabled = false;
        DEFAULT = state;
    }
}
