/*
 * Supplies a tag string: the simple class name of DBCollectionApiHolder, looked up on each call.
 */
package cn.telleto.android.digitize.repo.database.api

/**
 * Given value for tag
 */
internal object DBCollectionApiTagLambda : () -> String {
    override fun invoke(): String {
        return DBCollectionApiHolder::class.java.simpleName
    }
}
