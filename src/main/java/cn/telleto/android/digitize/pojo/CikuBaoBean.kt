/*
 * Request bean carrying a list of OffLinePackageInfo entries, which defaults to null.
 */
package cn.telleto.android.digitize.pojo

class CikuBaoBean : BaseRequestBean() {
    var packages: List<OffLinePackageInfo>? = null
}
