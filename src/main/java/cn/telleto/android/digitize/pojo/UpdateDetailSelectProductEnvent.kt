/*
 * Carries a product's grants, selection state and original and discounted prices.
 */
package cn.telleto.android.digitize.pojo

class UpdateDetailSelectProductEnvent(var mainGrant:String,var grant: String,var isSelect:Boolean,var oriPrice:String,var disPrice:String) {

}
