/*
 * Returns the simple class name of DaoCommonStudyImplHolder whenever invoked.
 */
package cn.telleto.android.digitize.repo.database.impl

internal object DaoCommonStudyImplTag : () -> String {

    override fun invoke(): String {
        return DaoCommonStudyImplHolder::class.java.simpleName
    }

}
