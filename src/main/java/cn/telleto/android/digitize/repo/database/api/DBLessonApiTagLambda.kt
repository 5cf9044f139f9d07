/*
 * Supplies a tag string: the simple class name of DBLessonApiHolder, looked up on each call.
 */
package cn.telleto.android.digitize.repo.database.api

/**
 * Given value for tag
 */
internal object DBLessonApiTagLambda : () -> String {

    override fun invoke(): String {
        return DBLessonApiHolder::class.java.simpleName
    }
}
