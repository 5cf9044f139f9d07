/*
 * Extends BaseRequestBean with nullable uid and auth strings and a refresh Long that starts at
 * zero.
 */
package cn.telleto.android.digitize.pojo

class LoginUserBean : BaseRequestBean() {
    var uid: String? = null
    var auth: String? = null
    var refresh: Long = 0

}
