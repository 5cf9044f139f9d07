/*
 * Returns the simple class name of DaoClipBoardImplHolder whenever invoked.
 */
package cn.telleto.android.digitize.repo.database.impl

internal object DaoClipBoardImplTag : () -> String {

    override fun invoke(): String {
        return DaoClipBoardImplHolder::class.java.simpleName
    }

}
