/*
 * Extends BaseRequestBean with one nullable LoginUserBean, which is null until assigned.
 */
package cn.telleto.android.digitize.pojo

class LoginBean : BaseRequestBean() {
    var user: LoginUserBean? = null

}
