/*
 * Wraps the device row binding's inflate call as a three-argument function, so a binding can be
 * created from an inflater, an optional parent and an attach flag.
 */
package com.welderex.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import welderex.hub.ItemLayoutDevicesManagerBinding

internal object DevicesAdapterInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemLayoutDevicesManagerBinding {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ItemLayoutDevicesManagerBinding = ItemLayoutDevicesManagerBinding.inflate(inflater, group, attach)
}
