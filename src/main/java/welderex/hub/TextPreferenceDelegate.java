/*
 * Kotlin property delegate that stores a value as text in TextPreferences under a fixed key and,
 * on read, converts the text back to the default value's type. Long, String, Integer, Boolean and
 * Float defaults are handled. With a null default or any other type, reading non-empty text throws
 * IllegalArgumentException.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class TextPreferenceDelegate<T> {
    public final T defaultValue;
    public final String key;

    public TextPreferenceDelegate(String str, T obj) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.key = str;
        this.defaultValue = obj;
    }

    @SuppressWarnings("unchecked")
    public final T getValue(Object thisRef, KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        String name = this.key;
        String stored = TextPreferences.get(name);
        T fallback = this.defaultValue;
        // Missing or empty text returns the default, so a null written by setValue (stored as "")
        // reads back as the default.
        if (stored == null || stored.length() == 0) {
            return fallback;
        }
        if (fallback instanceof Long) {
            // Text that doesn't parse gives null, not the default; for example, "abc" with a Long
            // default reads as null.
            return (T) kotlin.text.StringsKt.toLongOrNull(stored);
        } else if (fallback instanceof String) {
            return (T) stored.toString();
        } else if (fallback instanceof Integer) {
            return (T) kotlin.text.StringsKt.toIntOrNull(stored);
        } else if (fallback instanceof Boolean) {
            // Boolean.valueOf is true only for "true", ignoring case; any other text reads as
            // false.
            return (T) Boolean.valueOf(stored);
        } else if (fallback instanceof Float) {
            return (T) kotlin.text.StringsKt.toFloatOrNull(stored);
        } else {
            throw new IllegalArgumentException(LogUtils.format("DBPreferenceApi can't support this type ", name, "!"));
        }
    }

    public final void setValue(Object thisRef, KProperty<?> kProperty, T obj) {
        String value;
        Intrinsics.checkNotNullParameter(kProperty, "property");
        String name = this.key;
        if (obj == null || (value = obj.toString()) == null) {
            value = "";
        }
        TextPreferences.put(name, value);
    }
}
