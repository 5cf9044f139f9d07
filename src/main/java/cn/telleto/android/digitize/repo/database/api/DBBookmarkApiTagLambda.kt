package cn.telleto.android.digitize.repo.database.api

import welderex.hub.BookmarkHelper

/**
 * Given value for tag
 */
internal object DBBookmarkApiTagLambda : () -> String {

    /**
     * Returns the simple class name of the bookmark API (BookmarkHelper), used as the tag.
     */
    override fun invoke(): String {
        return BookmarkHelper::class.java.simpleName
    }
}
