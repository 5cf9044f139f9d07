package welderex.hub;

/**
 * One settings entry: its texts, link, value and extras, and whether it is on. SettingsDefaults
 * holds the shared default (value "0", off).
 */
public class SettingsState {
    public String title;
    public String subtitle;
    public String content;
    public String link;
    public String value;
    public String extra;
    public String payload;
    public boolean enabled;
}
