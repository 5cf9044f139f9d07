package com.welderex.lib.ocr

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

/** Photo translation: translate the text of a photo. */
class PhotoHmsTranslationActivity : AppCompatActivity() {

    companion object {
        /** The page's delegated properties (read by its task listeners, welderex.hub.CallbackAdapter); it has none. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
