package welderex.hub;

import com.welderex.plugin.zhy.huaweiapi.IapApiCallback;

/**
 * Implements IapApiCallback without declaring any fields or methods of its own.
 */
public final class IapCallbackHandler implements IapApiCallback {
}
