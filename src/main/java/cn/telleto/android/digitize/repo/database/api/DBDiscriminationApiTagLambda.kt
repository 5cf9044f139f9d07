/*
 * Supplies a tag string: the simple class name of DBDiscriminationApiHolder from welderex.hub,
 * looked up on each call.
 */
package cn.telleto.android.digitize.repo.database.api

import welderex.hub.DBDiscriminationApiHolder

/**
 * Given value for tag
 */
internal object DBDiscriminationApiTagLambda : () -> String {

    override fun invoke(): String {
        return DBDiscriminationApiHolder::class.java.simpleName
    }
}
