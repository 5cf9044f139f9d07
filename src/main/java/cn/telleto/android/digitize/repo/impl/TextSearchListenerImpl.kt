package cn.telleto.android.digitize.repo.impl

/**
 * The phone home page binds the same camera word-pick listener as the tablet home page.
 */
typealias TextSearchListenerImpl = OcrPhotoListenerImpl
