/*
 * Runs speech evaluation on its own HandlerThread. startEngine starts the thread, binds an
 * EvaluatorHandler to its looper and sends MSG_INIT. startEvaluation stores the language, text and
 * output path, requests transient audio focus and sends MSG_START, so work after those messages
 * happens on that thread. A separate main-looper Handler is kept for the main thread. startEngine
 * has to run first: until it does, handler is null and startEvaluation only stores its arguments
 * and requests focus.
 */
package com.welderex.asr.dao.welderex;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import com.welderex.audio.AppMediaClient;
import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.framework.base.AppBaseApplication;
import com.welderex.log.api.WelderexLogApi;

import welderex.hub.EvaluationEngine;
import welderex.hub.EvaluatorControl;
import welderex.hub.EvaluatorHandler;
import welderex.hub.ShowHideCallback;
import welderex.hub.SpeechEvaluator;
import welderex.hub.SpeechRecognizerListener;
import kotlin.LazyKt;

/**
 * 海迪智能评测
 */
public final class WelderexSpeechEvaluator extends AppMediaClient
        implements SpeechEvaluator {

    /**
     * The static and instance tags hold the same simple class name; getTag reads the instance one.
     */
    public static final kotlin.Lazy<String> tag = LazyKt.lazy(() -> WelderexSpeechEvaluator.class.getSimpleName());
    public final kotlin.Lazy<String> tagLazy = LazyKt.lazy(() -> WelderexSpeechEvaluator.class.getSimpleName());
    /**
     * Null until startEngine runs.
     */
    public EvaluatorHandler handler;
    public HandlerThread handlerThread;
    public boolean isRecording; //正在录音
    public String language; //识别语言
    public String evaText; //评测文本
    public String evaOutputFilePath; //输出文件路径
    public AudioRecord audioRecord; //录音
    public byte[] audioBuffer; //音频缓存
    public int bufferSize; //缓存区大小
    public SpeechRecognizerListener evaluatorListener;
    public EvaluationEngine evaluationEngine;

    public int state;
    /**
     * 事件类型
     */
    public final int MSG_INIT = 1101;
    public final int MSG_START = 1102;
    public final int MSG_STOP = 1103;
    public final int MSG_CANCEL = 1104;
    public final int MSG_RELEASE = 1105;
    public final int MSG_RECORD = 1106;
    public final int MSG_RESULT = 1107;
    public final int MSG_ERROR = 1108;
    public final int MSG_VOLUME = 1109;
    public final int MSG_END = 1110;

    public final String getTag() {
        return tagLazy.getValue();
    }

    public final Handler getMainHandler() {
        return mainHandler.getValue();
    }

    public final kotlin.Lazy<Handler> mainHandler = LazyKt.lazy(() -> new Handler(android.os.Looper.getMainLooper()));
    public final EvaluatorControl evaluatorCallbackAdapter = new EvaluatorControl(this, 9);

    public WelderexSpeechEvaluator() {
    }

    /**
     * 评测功能回调
     */
    @Override
    public final ShowHideCallback getControl() {
        return this.evaluatorCallbackAdapter;
    }


    /**
     * 判断是否设备注册过后台
     */
    public static final boolean hasClientId(WelderexSpeechEvaluator evaluator) {
        // True only for a non-null, non-empty client id.
        String clientId = WelderexAppEnvApi.Companion.getClientId();
        return !(clientId == null || clientId.length() == 0);
    }

    /**
     * 初始化海迪引擎
     *
     * @param context 应用对象
     */
    public final void startEngine(AppBaseApplication context) {
        this.handlerThread = new HandlerThread(getTag());
        // The thread is started before getLooper, since HandlerThread.getLooper returns null for a
        // thread that is not running.
        handlerThread.start();
        this.handler = new EvaluatorHandler(this, context, handlerThread.getLooper());
        // MSG_INIT is only queued, so initialisation runs later on the worker thread and
        // startEngine returns at once.
        handler.sendEmptyMessage(MSG_INIT);
    }

    /**
     * 启动评测
     *
     * @param language          语种
     * @param evaText           评测文本
     * @param evaInputFilePath  输入文件路径
     * @param evaOutputFilePath 输出文件路径
     */
    public final void startEvaluation(@NonNull String language, @NonNull String evaText,
                                      String evaInputFilePath, String evaOutputFilePath) {
        WelderexLogApi api = WelderexLogApi.INSTANCE;
        StringBuilder builder = new StringBuilder();
        builder.append(this.getTag());
        builder.append("->onSpeechEvaluatorStart() language=");
        builder.append(language);
        builder.append(" evaText=");
        builder.append(evaText);
        builder.append(" evaInputFilePath=");
        builder.append(evaInputFilePath);
        builder.append(" evaOutputFilePath=");
        builder.append(evaOutputFilePath);
        api.nLog(builder.toString());
        // These fields are written before MSG_START is sent, so they are in place by the time that
        // message is handled.
        this.evaOutputFilePath = evaOutputFilePath;
        this.evaText = evaText;
        this.language = language;
        requestFocus(this, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, null, 6);
        Handler evaluatorHandler = this.handler;
        // Without startEngine the handler is null and no evaluation starts.
        if (evaluatorHandler != null) {
            evaluatorHandler.sendEmptyMessage(MSG_START);
        }

    }
}
