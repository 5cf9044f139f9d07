/*
 * Handles the stages of a share through ResultCallback. Each callback writes a line to the error
 * log under the share DAO's tag, and success, cancellation and error also show a toast from
 * HubStrings. onStart only logs.
 */
package welderex.hub;

import com.tencent.tauth.UiError;
import com.welderex.framework.api.WelderexAppUiApi;
import com.welderex.framework.repo.share.dao.ShareDao;
import com.welderex.log.api.WelderexLogApi;

/**
 * Share callback that logs each result and shows a toast for errors,
 * completion and cancellation.
 */
public final class ShareResultLogger implements ResultCallback {
    @Override
    public final void onStart() {
        WelderexLogApi.INSTANCE.error(ShareDao.getTag(),
                "onWarning() -19");
    }

    @Override
    public final void onSuccess(Object platform) {
        // The platform argument is concatenated into the message, so a null value logs as "null".
        WelderexLogApi.INSTANCE.error(ShareDao.getTag(),
                "onComplete() " + platform);
        WelderexAppUiApi.Companion
                .showToast(HubStrings.hub_share_success);
    }

    @Override
    public final void onCancel() {
        WelderexLogApi.INSTANCE.error(ShareDao.getTag(),
                "onCancel()");
        WelderexAppUiApi.Companion
                .showToast(HubStrings.hub_share_cancle);
    }

    @Override
    public final void onError2(UiError errorInfo) {
        // errorInfo must be non-null, since its code and message are read for the log before the
        // toast is shown.
        WelderexLogApi.INSTANCE.error(ShareDao.getTag(),
                "onError() errorCode=" + errorInfo.errorCode + " errorMessage=" + errorInfo.errorMessage);
        WelderexAppUiApi.Companion
                .showToast(HubStrings.hub_share_error);
    }
}
