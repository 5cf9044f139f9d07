/*
 * Delivers one deferred event from a handwriting board view to its recognizer listener, with the
 * event chosen by the kind given at construction. Kind 0 reports the end of a stroke, kind 1
 * reports an error carrying the app's network-error string, and any other kind reports a null
 * recognition result. Each case reads the listener when the task runs, not when it is created, and
 * does nothing if the view has no listener by then.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import com.welderex.framework.base.AppBaseApplication;
import com.welderex.ocr.impl.AppHandwritingRecognizerListerner;
import com.welderex.ocr.widget.AppHandWritingBoardView;

public final class HandwritingBoardRunnable implements Runnable {
    public final int kind;
    public final AppHandWritingBoardView view;

    public HandwritingBoardRunnable(AppHandWritingBoardView appHandWritingBoardView, int i) {
        this.kind = i;
        this.view = appHandWritingBoardView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        AppHandWritingBoardView appHandWritingBoardView = this.view;
        switch (i) {
            case 0: {
                int defaultMode = AppHandWritingBoardView.defaultMode;
                Intrinsics.checkNotNullParameter(appHandWritingBoardView, "this$0");
                AppHandwritingRecognizerListerner appHandwritingRecognizerListerner = appHandWritingBoardView.recognizerListener;
                if (appHandwritingRecognizerListerner != null) {
                    appHandwritingRecognizerListerner.onStrokeEnd();
                    break;
                }
                break;
            }
            case 1: {
                int defaultMode = AppHandWritingBoardView.defaultMode;
                Intrinsics.checkNotNullParameter(appHandWritingBoardView, "this$0");
                AppHandwritingRecognizerListerner appHandwritingRecognizerListerner2 = appHandWritingBoardView.recognizerListener;
                if (appHandwritingRecognizerListerner2 != null) {
                    AppBaseApplication.Companion.getClass();
                    // The error text is loaded from the application context returned by
                    // ApplicationHolder, not from the view's own context.
                    appHandwritingRecognizerListerner2.onError(ApplicationHolder.getApplication().getString(R.string.ocr_module_errmsg_error_network));
                    break;
                }
                break;
            }
            default: {
                int defaultMode = AppHandWritingBoardView.defaultMode;
                Intrinsics.checkNotNullParameter(appHandWritingBoardView, "this$0");
                AppHandwritingRecognizerListerner appHandwritingRecognizerListerner3 = appHandWritingBoardView.recognizerListener;
                if (appHandwritingRecognizerListerner3 != null) {
                    // The result is always null here, so the listener's onHcrResult must accept a
                    // missing result.
                    appHandwritingRecognizerListerner3.onHcrResult(null);
                    break;
                }
                break;
            }
        }
    }
}
