/*
 * Hands the callback a null icon name at once, on the calling thread.
 */
package cn.telleto.android.digitize.module.base

internal fun BaseViewModel.checkUpgradeAuthAlertExchange(callback: (iconName: String?) -> Unit){
    // 当前不弹出升级授权提示
    callback(null)
}
