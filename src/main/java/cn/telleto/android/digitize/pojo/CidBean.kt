/*
 * Request bean that adds a cid value to BaseRequestBean.
 */
package cn.telleto.android.digitize.pojo

class CidBean : BaseRequestBean() {
    var cid: String? = null
}
