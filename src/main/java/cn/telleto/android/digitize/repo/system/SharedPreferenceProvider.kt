/*
 * Opens the preferences file named swg_xhzd through the application context that AppContextHolder
 * holds.
 */
package cn.telleto.android.digitize.repo.system

import android.content.Context
import android.content.SharedPreferences
import welderex.hub.AppContextHolder

internal object SharedPreferenceProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        val sharedPreferenceName = "swg_xhzd"
        // Private mode limits the file to this app.
        return AppContextHolder.getInstance().applicationContext.getSharedPreferences(sharedPreferenceName, Context
                .MODE_PRIVATE)
    }
}
