/*
 * Static helpers for the commons-lang FailableLongConsumer: a no-op method, the library's NOP
 * constant, and chaining that feeds one long to two consumers in order.
 */
package welderex.hub;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableLongConsumer;

public abstract class LongConsumers {

    public static void ignore(long value) {
    }

        public static FailableLongConsumer andThen(FailableLongConsumer first, FailableLongConsumer second) {
        Objects.requireNonNull(second);
        return new PreparedListener(19, first, second);
    }

        /**
         * If the first consumer throws, the second never runs and the throwable propagates to the
         * caller.
         */
        public static void acceptBoth(FailableLongConsumer firstConsumer, FailableLongConsumer secondConsumer, long input) throws Throwable {
        firstConsumer.accept(input);
        secondConsumer.accept(input);
    }

        public static FailableLongConsumer nop() {
        return FailableLongConsumer.NOP;
    }
}
