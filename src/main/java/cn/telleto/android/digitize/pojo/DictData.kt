/*
 * Holds one dictionary word's data, with its version, md5, status and cache-overdue flag, on top
 * of BaseRequestBean.
 */
package cn.telleto.android.digitize.pojo

class DictData : BaseRequestBean() {

    var dataVer: String? = null

    var dtypeId: String? = null

    var uwid: String? = null

    var key: String? = null

    var wordData: String? = null

    var md5: String? = null

    var status: Int = 0

    var cacheDataOverdue: Boolean = false

}
