/*
 * Wraps a Huawei HiAI AsrRecognizer as a SpeechRecognizer that only handles the zh_cn language.
 * initEngine creates and initialises the recognizer once, guarded by isEngineRunning.
 * startListening requests transient audio focus and starts a listening session, and
 * stopRecognition and cancelRecognition end the session and give focus back. releaseEngine
 * destroys the recognizer and clears the flag, so a later initEngine builds a new one. A
 * main-looper Handler carries the failure runnable posted when no recognizer exists, and cancel
 * and release drop anything still queued on it.
 */
package com.welderex.asr.dao.huawei;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.welderex.audio.AppMediaClient;
import com.welderex.framework.api.WelderexAppUiApi;
import com.welderex.framework.base.AppBaseApplication;
import com.welderex.log.api.WelderexLogApi;
import com.huawei.hiai.asr.AsrListener;
import com.huawei.hiai.asr.AsrRecognizer;

import welderex.hub.ActionRunnable;
import welderex.hub.AsrEventListener;
import welderex.hub.HubCallbackRouter;
import welderex.hub.ShowHideCallback;
import welderex.hub.SpeechRecognizerListener;
import welderex.hub.SpeechRecognizer;
import kotlin.LazyKt;

/**
 * 海迪中文识别，引擎由华为提供。
 */
public final class HuaweiSpeechRecognizer extends AppMediaClient
        implements SpeechRecognizer {

    /**
     * Null until initEngine runs and again after releaseEngine; every method checks it for null
     * before use.
     */
    public AsrRecognizer recognizer; //识别引擎
    public final kotlin.Lazy<String> tagLazy = LazyKt.lazy(() -> HuaweiSpeechRecognizer.class.getSimpleName());
    /**
     * Handler on the main looper, built only on first use; cancelRecognition and releaseEngine
     * clear all of its queued messages.
     */
    public final kotlin.Lazy<Handler> mainHandlerLazy = LazyKt.lazy(() -> new Handler(android.os.Looper.getMainLooper()));
    /**
     * One router instance, returned by every getControl call.
     */
    public final HubCallbackRouter recognizerCallbackAdapter = new HubCallbackRouter(this, 10);
    /**
     * Set true at the end of initEngine and false in releaseEngine; while it is true, initEngine
     * returns at once.
     */
    public boolean isEngineRunning; //是否执行中
    public SpeechRecognizerListener recognizerListener;

    public HuaweiSpeechRecognizer() {
    }

    /**
     * 识别功能回调
     */
    @Override
    public final ShowHideCallback getControl() {
        return this.recognizerCallbackAdapter;
    }

    /**
     * 初始化华为AI识别引擎
     *
     * @param context 应用对象
     */
    @Override
    public final boolean initEngine(AppBaseApplication context) {
        long startTime = System.currentTimeMillis();
        WelderexLogApi api = WelderexLogApi.INSTANCE;
        StringBuilder builder = new StringBuilder();
        builder.append("[华为语音识别][引擎初始化][isAsrEngineRunning=");
        builder.append(this.isEngineRunning);
        builder.append("][context=");
        builder.append(context);
        builder.append("]");
        api.nLog(builder.toString());
        // A repeated init still reports success and keeps the existing recognizer and its listener
        // registration.
        if (this.isEngineRunning) {
            return true;
        } else {
            Intent intent = new Intent();
            // These engine-wide settings go to init; startListening builds its own Intent for each
            // session.
            intent.putExtra("vad_end_wait_ms", 4000);
            intent.putExtra("vad_front_wait_ms", 800);
            intent.putExtra("audio_src_type", 1);
            intent.putExtra("audio_src_type", 1);
            // The null check below covers a null result, and isEngineRunning is set either way, so
            // a missing recognizer is only reported when startListening runs.
            this.recognizer = AsrRecognizer.createAsrRecognizer(context);
            AsrRecognizer asrRecognizer = this.recognizer;
            if (asrRecognizer != null) {
                asrRecognizer.init(intent, (AsrListener) (new AsrEventListener()));
            }

            this.isEngineRunning = true;
            StringBuilder endBuilder = new StringBuilder();
            endBuilder.append(this.tagLazy.getValue());
            endBuilder.append("->onSpeechRecognizerInit() end context=");
            endBuilder.append(context);
            endBuilder.append(" isAsrEngineRunning=");
            endBuilder.append(this.isEngineRunning);
            endBuilder.append(" time=");
            endBuilder.append(System.currentTimeMillis() - startTime);
            api.nLog(endBuilder.toString());
            return true;
        }
    }

    /**
     * 开始识别中文语音
     *
     * @param language 识别语言
     */
    @Override
    public final void startListening(@NonNull String language, boolean isStreamingEnabled, SpeechRecognizerListener listener) {
        WelderexLogApi api = WelderexLogApi.INSTANCE;
        StringBuilder builder = new StringBuilder();
        builder.append("[华为语音识别][接口调用][实时识别模式=");
        builder.append(isStreamingEnabled);
        builder.append("][识别语种=");
        builder.append(language);
        builder.append("]");
        api.nLog(builder.toString());
        // Focus is requested before the language check, so an unsupported language still requests
        // it.
        requestFocus(this, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, null, 6);
        // A null listener keeps the one from an earlier call.
        if (listener != null) {
            recognizerListener = listener;
        }

        // Exact, case-sensitive match: only "zh_cn" starts recognition, and "zh_CN", for example,
        // goes to the not-supported branch.
        if ("zh_cn".equals(language)) {
            Intent intent = new Intent();
            intent.putExtra("vad_front_wait_ms", 4000); //前断点
            intent.putExtra("vad_end_wait_ms", 800); //后断点
            // Long extra: a session times out after 60000 ms, that is 60 s.
            intent.putExtra("timeout_threshold_ms", 60000L); //识别超时时间
            intent.putExtra("audio_src_type", 1);

            AsrRecognizer asrRecognizer = this.recognizer;
            if (asrRecognizer == null) {
                api.eLog("onSpeechRecognizerStart() failed mAsrRecognizer=null!");
                // The failure runnable is posted to the main thread rather than run here, so a
                // cancelRecognition or releaseEngine before it runs removes it.
                this.mainHandlerLazy.getValue().post(new ActionRunnable(this, 24));
            } else {
                asrRecognizer.startListening(intent);
            }
        } else {
            //不支持
            WelderexAppUiApi.Companion.showToast(language.concat(" not support!"));
            StringBuilder errorBuilder = new StringBuilder();
            errorBuilder.append(this.tagLazy.getValue());
            errorBuilder.append(" onSpeechRecognizerStart() language=");
            errorBuilder.append(language);
            errorBuilder.append(" not support!");
            api.eLog(errorBuilder.toString());
        }
    }

    /**
     * 取消识别
     */
    @Override
    public final void cancelRecognition() {
        WelderexLogApi.INSTANCE.nLog("[华为语音识别][识别取消]");
        // Passing null removes every pending callback and message on the main handler, including a
        // queued failure runnable from startListening.
        this.mainHandlerLazy.getValue().removeCallbacksAndMessages(null);
        AsrRecognizer asrRecognizer = this.recognizer;
        if (asrRecognizer != null) {
            asrRecognizer.cancel();
        }
        abandonFocus();
    }

    /**
     * 停止识别录音
     */
    @Override
    public final void stopRecognition() {
        WelderexLogApi.INSTANCE.nLog("[华为语音识别][识别结束]");
        AsrRecognizer asrRecognizer = this.recognizer;
        if (asrRecognizer != null) {
            // Unlike cancel, stop leaves queued main-thread posts in place.
            asrRecognizer.stopListening();
        }
        abandonFocus();
    }

    /**
     * 释放识别引擎
     */
    @Override
    public final void releaseEngine() {
        WelderexLogApi.INSTANCE.nLog("[华为语音识别][引擎释放]");
        // The flag is cleared so the next initEngine creates a fresh recognizer. The field is
        // cleared once the instance is destroyed.
        this.isEngineRunning = false;
        // Queued main-thread posts are dropped before the recognizer is destroyed.
        this.mainHandlerLazy.getValue().removeCallbacksAndMessages(null);
        AsrRecognizer asrRecognizer = this.recognizer;
        if (asrRecognizer != null) {
            asrRecognizer.destroy();
            this.recognizer = null;
        }

    }
}
