package cn.telleto.android.digitize.repo.system

import android.content.Context
import android.graphics.Typeface

/** Gives the typefaces of the app's font files (through ResourceBuilder). */
class FontManager private constructor() {

    fun getTypeface(context: Context?, fontPath: String): Typeface? = ResourceBuilder.loadTypeface(fontPath)

    companion object {
        private val shared by lazy { FontManager() }

        @JvmStatic
        fun getInstance(): FontManager = shared
    }
}
