package cn.telleto.android.digitize.repo.database.api

/**
 * Given value for tag
 */
internal object DBBookmarkApiTagLambda : () -> String {

    /**
     * Returns the simple class name of DBBookmarkApi, used as the tag.
     */
    override fun invoke(): String {
        return DBBookmarkApi::class.java.simpleName
    }
}
