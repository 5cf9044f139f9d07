/*
 * Returns the simple class name of DaoBookScanHistoryImplHolder whenever invoked.
 */
package cn.telleto.android.digitize.repo.database.impl

internal object DaoBookScanHistoryImplTag : () -> String {

    override fun invoke(): String {
        return DaoBookScanHistoryImplHolder::class.java.simpleName
    }

}
