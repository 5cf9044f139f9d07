/*
 * Supplies a tag string: the simple class name of DBLessonStudyApiHolder, looked up on each call.
 */
package cn.telleto.android.digitize.repo.database.api

/**
 * Given value for tag
 */
internal object DBLessonStudyApiTagLambda : () -> String {

    override fun invoke(): String {
        return DBLessonStudyApiHolder::class.java.simpleName
    }
}
