package com.welderex.framework.repo.io.api;

import android.os.Message;

import com.welderex.log.api.WelderexLogApi;

import welderex.hub.IoRepoHolder;
import welderex.hub.LazyValue;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class StatisticBuilder {

    public static int counter;

    public static int secondaryCounter;

    public static final IoRepoHolder handlerHolder = new IoRepoHolder();

    public static final LazyValue tag = LazyKt.lazy(AppStatisticBuilder$Companion$TAG$2.INSTANCE);

    /**
     * Built once, even if several threads reach it first at the same time.
     */
    public static final Object builder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            AppStatisticBuilder$Companion$builder$2.INSTANCE);

    /**
     * Boolean preference under key "0050"; it reads false until something sets it.
     */
    public static final PreferenceDelegate enabledFlag = new PreferenceDelegate("0050", Boolean.FALSE);

    public static final LazyValue taskHandlerThread = LazyKt.lazy(AppStatisticBuilder$Companion$taskHandlerThread$2.INSTANCE);

    public static final LazyValue taskHandler = LazyKt.lazy(AppStatisticBuilder$Companion$taskHandler$2.INSTANCE);

    /*******************************************************************************************************************
     * 统计与洞察器宿主接口
     ******************************************************************************************************************/
    public static void addLabel(Object labelValue, String labelPrefix) {
        IoRepoHolder holder = handlerHolder;
        if (!IoRepoHolder.getTaskHandlerThread(holder).isAlive()) {
            WelderexLogApi.INSTANCE.eLog(IoRepoHolder.getTag(holder) + "->addLabel() labelPrefix=" + labelPrefix
                    + " labelValue=" + labelValue + " failed taskHandlerThread is not alive!");
            return;
        }

        // Both overloads use code 101, so the handler treats prefixed and plain labels the same.
        IoRepoHolder.getTaskHandler(holder).sendMessage(
                Message.obtain(
                        IoRepoHolder.getTaskHandler(holder),
                        101,
                        labelPrefix + labelValue
                )
        );
    }

    public static void addLabel(String label) {
        IoRepoHolder holder = handlerHolder;
        if (!IoRepoHolder.getTaskHandlerThread(holder).isAlive()) {
            WelderexLogApi.INSTANCE.eLog(IoRepoHolder.getTag(holder) + "->addLabel() label=" + label
                    + " failed taskHandlerThread is not alive!");
            return;
        }

        // Empty labels are dropped without a log, but only after the thread check, so a dead
        // thread still logs them.
        if (label.isEmpty()) return;

        IoRepoHolder.getTaskHandler(holder).sendMessage(
                Message.obtain(
                        IoRepoHolder.getTaskHandler(holder),
                        101,
                        label
                )
        );
    }
}
