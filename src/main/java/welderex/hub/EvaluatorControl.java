package welderex.hub;

import android.util.Log;

import com.welderex.asr.dao.welderex.WelderexSpeechEvaluator;

/**
 * Log calls of the merged SDK helpers (tags such as "openSDK_LOG.AuthDialog", "AsynLoadImg"):
 * each level goes to android.util.Log under the given tag. Instances carry the owner and the
 * kind of the callback that the owner's screen made them for. As a ShowHideCallback, kind 9 is the
 * speech evaluator's control: hiding (focus lost) cancels the running evaluation.
 */
public final class EvaluatorControl implements ShowHideCallback {
    /** Shared instance for callers that need one without an owner. */
    public static final EvaluatorControl DEFAULT = new EvaluatorControl(null, 0);

    public final Object target;
    public final int kind;

    public EvaluatorControl(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onHide() {
        if (this.kind == 9) {
            WelderexSpeechEvaluator evaluator = (WelderexSpeechEvaluator) this.target;
            if (evaluator.handler != null) {
                evaluator.handler.sendEmptyMessage(evaluator.MSG_CANCEL);
            }
        }
    }

    @Override
    public final void onShow() {
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        logDebug(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        logInfo(tag, message);
    }

    public static void log(String tag, String message) {
        logInfo(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void error(String tag, String message) {
        logError(tag, message);
    }

    public static void exception(String tag, String message, Throwable throwable) {
        logError(tag, message, throwable);
    }
}
