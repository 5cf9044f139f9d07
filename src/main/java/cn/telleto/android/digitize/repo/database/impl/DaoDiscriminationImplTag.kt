/*
 * Returns the simple class name of DaoDiscriminationImplHolder, imported from welderex.hub,
 * whenever invoked.
 */
package cn.telleto.android.digitize.repo.database.impl

import welderex.hub.DaoDiscriminationImplHolder

internal object DaoDiscriminationImplTag : () -> String {

    override fun invoke(): String {
        return DaoDiscriminationImplHolder::class.java.simpleName
    }

}
