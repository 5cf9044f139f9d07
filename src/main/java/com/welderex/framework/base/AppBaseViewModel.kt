package com.welderex.framework.base

import androidx.lifecycle.ViewModel

/**
 * Base of the framework's view models.
 */
open class AppBaseViewModel : ViewModel() {
    val logTag: String by lazy { this::class.java.simpleName }

    fun logTag(): String = logTag
}
