package com.welderex.framework.api

import android.annotation.SuppressLint
import android.graphics.Typeface
import com.welderex.framework.base.AppBaseApplication
import com.welderex.log.api.WelderexLogApi

/**
 * Resources looked up by name, and the queue of word ids (uwids) the word pages page through.
 */
class WelderexAppResApi {
    companion object {
        private const val TAG = "WelderexAppResApi"
        private var queue: MutableList<String> = ArrayList()

        @JvmStatic
        fun setUwidQueue(uwids: List<String>?) {
            queue = ArrayList(uwids ?: emptyList())
        }

        @JvmStatic
        fun getUwidQueue(): MutableList<String> = queue
        val uwidQueue: MutableList<String> @JvmName("uwidQueueValue") get() = queue

        @SuppressLint("DiscouragedApi")
        private fun idOf(name: String?, type: String): Int {
            // getIdentifier answers a name of digits (a stroke count such as "6") with the number itself.
            if (name.isNullOrEmpty() || name.all { it.isDigit() }) return 0
            val app = AppBaseApplication.application
            return app.resources.getIdentifier(name, type, app.packageName)
        }

        @JvmStatic
        fun getDrawableIdByName(name: String?): Int = idOf(name, "drawable")

        @JvmStatic
        fun getMipmapIdByName(name: String?): Int = idOf(name, "mipmap").takeIf { it != 0 } ?: idOf(name, "drawable")

        /** The string resource named [name], or [name] itself when there is none. */
        @JvmStatic
        fun getStringByName(name: String?): String {
            val id = idOf(name, "string")
            return if (id != 0) AppBaseApplication.application.getString(id) else name ?: ""
        }

        /** A font from assets/fonts/<name>(.ttf), or null. */
        @JvmStatic
        fun getTypefaceByName(name: String?): Typeface? {
            if (name.isNullOrEmpty()) return null
            val assets = AppBaseApplication.application.assets
            for (path in listOf("fonts/$name", "fonts/$name.ttf", name)) {
                try {
                    return Typeface.createFromAsset(assets, path)
                } catch (e: Exception) {
                    // try the next form
                }
            }
            WelderexLogApi.wLog("$TAG->getTypefaceByName() no font $name")
            return null
        }
    }
}
