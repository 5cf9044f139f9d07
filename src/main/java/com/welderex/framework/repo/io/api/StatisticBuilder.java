/*
 * Front end for statistics labels: each add call builds a label string and posts it as message 101
 * to the recorder's worker-thread handler. When that thread is not alive, the call is dropped and
 * an error is logged instead. The event-named methods all forward to the two addLabel overloads,
 * and the three instance getters return the same StatisticLabelRecorder singleton.
 */
package com.welderex.framework.repo.io.api;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.welderex.log.api.WelderexLogApi;

import welderex.hub.IoRepoHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class StatisticBuilder {

    public static int counter;

    public static int secondaryCounter;

    public static final IoRepoHolder handlerHolder = new IoRepoHolder();

    /** The same holder, as some callers name it. */
    public static final IoRepoHolder eventHandlerEx = handlerHolder;

    public static final Lazy<String> tag = LazyKt.lazy(() -> "AppStatisticBuilder");

    /**
     * Same singleton as instance, resolved lazily under a lock.
     */
    public static final Lazy<StatisticLabelRecorder> builder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> StatisticLabelRecorder.INSTANCE);

    /** The recorder the label calls go to. */
    public static final StatisticLabelRecorder instance = StatisticLabelRecorder.INSTANCE;

    /**
     * Boolean preference under key "0050", read as false while unset.
     */
    public static final PreferenceDelegate<Boolean> enabledFlag = new PreferenceDelegate<>("0050", Boolean.FALSE);

    /** The recorder's worker thread and its handler (code 101 stores a label). */
    public static final Lazy<HandlerThread> taskHandlerThread = StatisticLabelRecorder.getTaskHandlerThread();

    public static final Lazy<Handler> taskHandler = StatisticLabelRecorder.getTaskHandler();

    public static StatisticLabelRecorder getInstance() {
        return instance;
    }

    public static StatisticLabelRecorder getDefault() {
        return instance;
    }

    public static StatisticLabelRecorder get() {
        return instance;
    }

    /*******************************************************************************************************************
     * 统计与洞察器宿主接口
     ******************************************************************************************************************/
    public static void addLabel(Object labelValue, String labelPrefix) {
        // A handler on a quit looper drops sent messages, so the thread is checked first and the
        // drop is logged rather than lost silently.
        if (!taskHandlerThread.getValue().isAlive()) {
            WelderexLogApi.INSTANCE.eLog(tag.getValue() + "->addLabel() labelPrefix=" + labelPrefix
                    + " labelValue=" + labelValue + " failed taskHandlerThread is not alive!");
            return;
        }

        // The label is the prefix followed by the value's string form, e.g. prefix "play_" and
        // value 3 give "play_3"; a null prefix or value becomes the text "null", and unlike the
        // other overload an empty result is still sent.
        taskHandler.getValue().sendMessage(
                Message.obtain(
                        taskHandler.getValue(),
                        101,
                        labelPrefix + labelValue
                )
        );
    }

    public static void addLabel(String label) {
        if (!taskHandlerThread.getValue().isAlive()) {
            WelderexLogApi.INSTANCE.eLog(tag.getValue() + "->addLabel() label=" + label
                    + " failed taskHandlerThread is not alive!");
            return;
        }

        // Empty labels are skipped only after the thread check, so a dead thread still logs for
        // them; a null label throws NullPointerException here.
        if (label.isEmpty()) return;

        taskHandler.getValue().sendMessage(
                Message.obtain(
                        taskHandler.getValue(),
                        101,
                        label
                )
        );
    }

    /**
     * Argument order is value then prefix, the same as addLabel(Object, String).
     */
    public static void addPrefixedLabel(Object value, String prefix) {
        addLabel(value, prefix);
    }

    /**
     * This and the following event-named methods all pass the label unchanged to addLabel(String).
     */
    public static void logEvent(String label) {
        addLabel(label);
    }

    public static void onEvent(String label) {
        addLabel(label);
    }

    public static void reportEvent(String label) {
        addLabel(label);
    }

    public static void record(String label) {
        addLabel(label);
    }

    public static void recordStatistic(String label) {
        addLabel(label);
    }

    public static void sendAppShowEvent(String label) {
        addLabel(label);
    }

    /**
     * The context argument is ignored; only value and prefix reach addLabel.
     */
    public static void addOpEvent(Object context, Object value, String prefix) {
        addLabel(value, prefix);
    }
}
