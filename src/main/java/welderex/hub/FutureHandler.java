package welderex.hub;

import java.util.function.BiFunction;

/**
 * What a future hands on when it finishes: its value, or the failure that ended it (the other
 * argument is then null).
 */
public interface FutureHandler extends BiFunction<Object, Throwable, Object> {
}
