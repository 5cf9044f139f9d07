/*
 * Static one-line helpers that let callers act on futures, a media service and a locale list
 * without writing the calls inline. None keep state; each forwards its arguments to a single
 * library or service method.
 */
package welderex.hub;

import android.os.LocaleList;

import com.welderex.media.service.WelderexAudioService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.BiFunction;

public abstract class FutureUtils {

    /** 取消一个 {@link CompletableFuture}，不中断正在运行的任务。 */
    public static void cancelFuture(CompletableFuture<?> future) {
        future.cancel(false);
    }

    /** 把 {@link IOException} 包装成 {@link UncheckedIOException}。 */
    public static UncheckedIOException toUnchecked(IOException e) {
        return new UncheckedIOException(e);
    }

    /**
     * Returns a raw-typed future that is not yet completed; callers complete it themselves, for
     * example with completeWithUnit.
     */
    public static CompletableFuture newFuture() {
        return new CompletableFuture<>();
    }

    public static void noop() {
    }

    public static void stopForegroundNotification(WelderexAudioService service) {
        // STOP_FOREGROUND_REMOVE takes the service out of the foreground and also removes its
        // notification.
        service.stopForeground(WelderexAudioService.STOP_FOREGROUND_REMOVE);
    }

    public static void completeWithUnit(CompletableFuture future) {
        // Completes with kotlin.Unit so Kotlin code waiting on the future receives a value; the
        // boolean from complete is dropped.
        future.complete(kotlin.Unit.INSTANCE);
    }

    public static Locale firstLocale(LocaleList localeList) {
        // Takes the first entry of the list as the primary locale.
        return localeList.get(0);
    }

    /**
     * This and the three handle helpers below drop the stage that handle returns, so the handler's
     * own result or exception never reaches the caller.
     */
    public static void handleFuture(CompletableFuture<?> future, FutureHandler fn) {
        future.handle(fn);
    }

    public static void handleFutureBi(CompletableFuture<?> future, BiFunction<Object, Throwable, ?> fn) {
        future.handle(fn);
    }

    public static void handleStage(CompletionStage<?> stage, FutureHandler fn) {
        stage.handle(fn);
    }

    public static void handleStageBi(CompletionStage<?> stage, BiFunction<Object, Throwable, ?> fn) {
        stage.handle(fn);
    }
}
