/*
 * Plain holder for a product's purchase deadline, grant and title strings.
 */
package cn.telleto.android.digitize.pojo

/**
 * 产品购买信息
 */
class ProductPurchaseInfo {

    var deadline: String? = null
    var grant: String? = null
    var title: String? = null
}
