/*
 * Request bean that adds one nullable dsd string to BaseRequestBean.
 */
package cn.telleto.android.digitize.pojo

class PkgdlBean : BaseRequestBean() {
    var dsd: String? = null
}
