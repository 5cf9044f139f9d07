/*
 * Returns the simple class name of DaoDailyWordStudyImplHolder whenever invoked.
 */
package cn.telleto.android.digitize.repo.database.impl

internal object DaoDailyWordStudyImplTag : () -> String {

    override fun invoke(): String {
        return DaoDailyWordStudyImplHolder::class.java.simpleName
    }

}
