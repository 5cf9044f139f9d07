/*
 * Reads and writes one preference key, typed by its default value, so Kotlin properties can
 * delegate to stored settings. Reads go through getPreferenceValue, which picks the getter from
 * the runtime type of the default. Writes pick the putter from the runtime type of the new value
 * and apply asynchronously. Both go through the preferences returned by AnalyticsHelper and log
 * the key and value.
 */
package cn.telleto.android.digitize.repo.system;

import android.content.SharedPreferences;

import com.welderex.log.api.WelderexLogApi;

import welderex.hub.AnalyticsHelper;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.reflect.KProperty;

public final class SharedPreferenceDelegate<T> {

    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.system.SharedPreferenceApiTag.INSTANCE);

    public static final kotlin.Lazy<android.content.SharedPreferences> sharedPreference = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.system.SharedPreferenceProvider.INSTANCE);

    public SharedPreferenceDelegate(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String key;

    public final T defaultValue;

    /**
     * Falls back to the default when the stored value has another type than the default, because
     * the typed getter then throws ClassCastException. For example, a key holding a String that is
     * read with default 0 returns 0.
     */
    public final Object getValue(KProperty property) {

        Object result;

        Object defaultValue = this.defaultValue;

        try{
            result = getPreferenceValue(defaultValue, key);

        }catch (ClassCastException e){
            result = defaultValue;
        }

        return result;
    }

    /**
     * Kotlin property-delegate form: `val x by SharedPreferenceDelegate(key, default)`.
     */
    @SuppressWarnings("unchecked")
    public final T getValue(Object thisRef, KProperty<?> property) {
        return (T) getValue(property);
    }

    public final void setValue(Object thisRef, KProperty<?> property, T value) {
        // Kotlin setter convention; the key comes from the constructor, not from the property.
        setValue(value, property);
    }

    /**
     * The branch follows the default's runtime type, so a null default or an unsupported type such
     * as Double reaches the IllegalArgumentException.
     */
    public static Object getPreferenceValue(Object defaultValue, String key){

        SharedPreferences sharedPreferences = AnalyticsHelper.getPreferences();
        Object result;

        if (defaultValue instanceof Long)
            result = sharedPreferences.getLong(key, (long) defaultValue);

        else if (defaultValue instanceof String) {

            result = sharedPreferences.getString(key, (String) defaultValue);

            // Substitutes empty text so a null string never reaches the caller.
            if (result == null){
                result = "";
            }

        }else if (defaultValue instanceof Integer)
            result = sharedPreferences.getInt(key, (int) defaultValue);

        else if (defaultValue instanceof Boolean)
            result = sharedPreferences.getBoolean(key, (boolean) defaultValue);

        else if (defaultValue instanceof Float)
            result = sharedPreferences.getFloat(key, (float) defaultValue);

        else if (defaultValue instanceof Set){
            result = sharedPreferences.getStringSet(key, (Set<String>) defaultValue);

            if (result == null){
                // A null set is replaced by Kotlin's empty set.
                result = EmptySet.INSTANCE;
            }

        }
        else {
            throw new IllegalArgumentException("SharedPreferences can't be get this type");
        }

        WelderexLogApi.INSTANCE.info(tag.getValue(), "getSharedPreferences(" + "key=" + key + ", value=" + result + ")");

        return result;
    }

    /**
     * The putter follows the value's runtime type, so a null value or an unsupported type throws
     * IllegalArgumentException before anything is written. Calling apply() updates the in-memory
     * preferences at once and writes them to disk in the background.
     */
    public final void setValue( Object value, KProperty property){

        SharedPreferences.Editor editor = AnalyticsHelper.getPreferences().edit();

        if (value instanceof Long) {
            editor = editor.putLong(key, (long) value);

        }else if (value instanceof String) {
            editor = editor.putString(key, (String) value);

        }else if (value instanceof Integer) {
            editor = editor.putInt(key, (int) value);

        }else if (value instanceof Boolean) {
            editor = editor.putBoolean(key, (boolean) value);

        }else if (value instanceof Float) {
            editor = editor.putFloat(key, (float) value);

        }else if (value instanceof Set){
            editor = editor.putStringSet(key, (Set<String>) value);
        }
        else {
            throw new IllegalArgumentException("SharedPreferences can't be save this type");
        }

        editor.apply();

        WelderexLogApi.INSTANCE.info(tag.getValue(), "putSharedPreferences(" + "key=" + key + ", value=" + value + ")");
    }
}
