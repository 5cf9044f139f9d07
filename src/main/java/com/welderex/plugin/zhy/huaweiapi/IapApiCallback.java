package com.welderex.plugin.zhy.huaweiapi;

/**
 * Callback of the Huawei in-app-purchase plugin; its one implementation (welderex.hub.IapCallbackHandler)
 * declares no members, so it has none of its own.
 */
public interface IapApiCallback {
}
