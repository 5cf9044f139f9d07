/*
 * Opens ProductPurchaseActivity from any Context; the new-task flag allows a non-activity context
 * to start it.
 */
package cn.telleto.android.digitize.module.base

import android.content.Context
import android.content.Intent
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity

/**
 *
 * @Description: 启动产品购买流程
 */
private fun startProductPurchase(activity: Context){
    val intent = Intent(activity, ProductPurchaseActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
}
