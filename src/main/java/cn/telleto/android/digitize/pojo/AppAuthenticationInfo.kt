/*
 * Immutable value holding a grant, a cert and an authorization flag.
 */
package cn.telleto.android.digitize.pojo

data class AppAuthenticationInfo(
    val grant: String,
    val cert:String,
    val isAuthorize:Boolean
)
