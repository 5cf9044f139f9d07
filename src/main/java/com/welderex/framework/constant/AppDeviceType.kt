package com.welderex.framework.constant

/**
 * Device kinds the framework tells apart; [value] is what WelderexAppUiApi.deviceType holds.
 */
enum class AppDeviceType(val value: Int) {
    DEVICE_TYPE_PHONE(0),
    DEVICE_TYPE_TABLET(1),
    DEVICE_TYPE_FOLDING(2),
    DEVICE_TYPE_WEAR(3),
    DEVICE_TYPE_INK(4),
    DEVICE_TYPE_EDUCATION(5)
}
