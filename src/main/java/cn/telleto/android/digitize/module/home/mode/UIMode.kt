package cn.telleto.android.digitize.module.home.mode

/**
 * 概述：<p>核心 UI 模式定义。
 */
enum class UIMode {
    /**
     * 手机模式
     */
    PHONE,

    /**
     * 平板模式
     */
    TABLET,
}
