/*
 * Serializable record of one parent's profile fields, with the string constants "0" and "1" for
 * the unsubscribed and subscribed states.
 */
package cn.telleto.android.digitize.pojo

import java.io.Serializable

/**
 * Description 家长Bean
 */
class ParentInfo : Serializable {
    var user_id: String? = null
    var dtype: String? = null//词典类型Id值
    var name: String? = null
    var head: String? = null
    var state: Int = 0
    var add_time: Long = 0
    var modify_time: Long = 0

    companion object {
        const val PARENT_UNSUBSCRIBE = "0" //未订阅
        const val PARENT_SUBSCRIBE = "1"   //已订阅
    }
}
