/*
 * Supplies a tag string: the simple class name of DataBaseToolHolder, looked up on each call.
 */
package cn.telleto.android.digitize.repo.database.api

/**
 * Given value for tag
 */
internal object WelderexDataBaseToolTagLambda : () -> String {

    override fun invoke(): String {
        return DataBaseToolHolder::class.java.simpleName
    }
}
