package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class PreferenceDelegate2 {
    public final Object defaultValue;
    public final String key;

    public PreferenceDelegate2(String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.key = str;
        this.defaultValue = obj;
    }

    /**
     * The default's type decides how the stored string is parsed. An empty or missing value
     * returns the default. A default of any other type, including null, throws once a value is
     * stored.
     */
    public final Object getValue(KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        String name = this.key;
        String stored = Logger2.get(name);
        Object fallback = this.defaultValue;
        if (stored == null || stored.length() == 0) {
            return fallback;
        }
        if (fallback instanceof Long) {
            return kotlin.text.StringsKt.toLongOrNull(stored);
        } else if (fallback instanceof String) {
            return stored.toString();
        } else if (fallback instanceof Integer) {
            return kotlin.text.StringsKt.toIntOrNull(stored);
        } else if (fallback instanceof Boolean) {
            // Any text other than "true" (case-insensitive) reads as false.
            return Boolean.parseBoolean(stored);
        } else if (fallback instanceof Float) {
            return kotlin.text.StringsKt.toFloatOrNull(stored);
        } else {
            throw new IllegalArgumentException(LogUtils.format("DBPreferenceApi can't support this type ", name, "!"));
        }
    }

    public final void setValue(Object obj, KProperty kProperty) {
        String value;
        Intrinsics.checkNotNullParameter(kProperty, "property");
        String name = this.key;
        // Null is stored as an empty string, so reading it back yields the default.
        if (obj == null || (value = obj.toString()) == null) {
            value = "";
        }
        Logger2.put(name, value);
    }
}
