/*
 * Serializable user record with a nullable id, head and name.
 */
package cn.telleto.android.digitize.pojo

import java.io.Serializable

class UInfo : Serializable {

    var user_id: String? = null
    var head: String? = null
    var name: String? = null
}
