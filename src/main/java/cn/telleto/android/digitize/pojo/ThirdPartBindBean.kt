package cn.telleto.android.digitize.pojo

/**
 * 第三方绑定
 */
class ThirdPartBindBean : BaseRequestBean() {

    /**
     * 三方返回的id
     */
    var org_acc: String? = null
}
