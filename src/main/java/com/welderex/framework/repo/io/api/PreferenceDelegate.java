/*
 * Reads and writes one SharedPreferences entry under a fixed key, picking the typed getter or
 * putter from a value's runtime type. Reads choose by the default value's type and writes by the
 * new value's type, so both must be Long, String, Integer, Boolean, Float or Set; any other type
 * throws IllegalArgumentException. The Kotlin delegate overloads at the bottom forward to the
 * untyped getValue and setValue, and every instance uses the one shared preferences object.
 */
package com.welderex.framework.repo.io.api;

import android.content.SharedPreferences;

import android.content.Context;

import com.welderex.framework.base.AppBaseApplication;

import welderex.hub.MiscUtils;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptySet;
import kotlin.reflect.KProperty;

public final class PreferenceDelegate<T> {

    /** The app's preferences file, opened on first use. */
    public static final Lazy<SharedPreferences> sharedPreference = LazyKt.lazy(() ->
            AppBaseApplication.application.getSharedPreferences(
                    AppBaseApplication.application.getPackageName() + "_preferences", Context.MODE_PRIVATE));

    public final String key;
    /**
     * Kept as Object because its runtime class, not T, decides which getter getValue calls; a null
     * default matches no branch, so every read throws.
     */
    public final Object defaultValue;

    public PreferenceDelegate(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final Object getValue(KProperty property) {
        SharedPreferences sharedPreference = PreferenceDelegate.sharedPreference.getValue();

        if (defaultValue instanceof Long) {
            return sharedPreference.getLong(key, (long) defaultValue);
        }

        if (defaultValue instanceof String) {
            String storedValue = sharedPreference.getString(key, (String) defaultValue);
            // Turns a null from getString into an empty string, so this branch never returns null.
            return storedValue == null ? "" : storedValue;
        }

        if (defaultValue instanceof Integer) {
            return sharedPreference.getInt(key, (int) defaultValue);
        }

        if (defaultValue instanceof Boolean) {
            return sharedPreference.getBoolean(key, (boolean) defaultValue);
        }

        if (defaultValue instanceof Float) {
            return sharedPreference.getFloat(key, (float) defaultValue);
        }

        if (defaultValue instanceof Set<?>) {
            Set result = sharedPreference.getStringSet(key, (Set<String>) defaultValue);
            // Likewise a null set from getStringSet becomes Kotlin's shared empty set.
            return result == null ? EmptySet.INSTANCE : result;
        }

        throw new IllegalArgumentException("SharedPreferences can't be get this type");
    }

    public final void setValue(Object value, KProperty property) {
        SharedPreferences.Editor editor = PreferenceDelegate.sharedPreference.getValue().edit();

        // The type check runs on the new value, which may differ from the default's type, e.g.
        // writing an Integer under a key whose reads use a Long default leaves an int stored while
        // reads still call getLong.
        if (value instanceof Long) {
            editor.putLong(key, (long) value);
        }
        else if (value instanceof String) {
            editor.putString(key, (String) value);
        }
        else if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        }
        else if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value);
        }
        else if (value instanceof Float) {
            editor.putFloat(key, (float) value);
        }
        else if (value instanceof Set<?>) {
            // Raw cast, so element types are not checked before the set reaches putStringSet.
            Set stringSet = (Set) value;
            editor.putStringSet(key, stringSet);
        }
        else {
            // A null value also ends up here, since instanceof is false for null.
            throw new IllegalArgumentException(MiscUtils.withPrefix(value, "SharedPreferences can't be save this type value="));
        }

        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a getValue right after this sees the new value.
        editor.apply();
    }

    /** Kotlin property delegate form: {@code val x by PreferenceDelegate(key, default)}. */
    @SuppressWarnings("unchecked")
    public final T getValue(Object thisRef, KProperty<?> property) {
        // Unchecked cast; the returned object's class follows defaultValue, so T must match the
        // default's class.
        return (T) getValue(property);
    }

    public final void setValue(Object thisRef, KProperty<?> property, T value) {
        setValue(value, property);
    }
}
