package com.welderex.framework.base

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule

/**
 * Glide settings of the app: a 250 MB disk cache in the app's cache folder; manifest modules off.
 */
open class AppBaseGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, "image_cache", 250L * 1024 * 1024))
    }

    override fun isManifestParsingEnabled(): Boolean = false
}
