package com.welderex.framework.repo.io.api

/**
 * Small local markers (e.g. "app_404_<dtype>": a new-content mark) kept in the app's preferences.
 */
object LocalStore {
    @JvmStatic
    val instance: LocalStore get() = this

    fun put(key: String, value: String?) {
        PreferenceDelegate.sharedPreference.value.edit().putString(key, value).apply()
    }

    fun get(key: String): String? = PreferenceDelegate.sharedPreference.value.getString(key, null)

    fun contains(key: String): Boolean = PreferenceDelegate.sharedPreference.value.contains(key)

    fun remove(key: String) {
        PreferenceDelegate.sharedPreference.value.edit().remove(key).apply()
    }
}
