package cn.telleto.android.digitize.utils

/**
 * 获取类名（用于日志 TAG）
 */
val HardWareConfigTag: () -> String = {
    HardWareConfigHolder::class.java.simpleName
}
