/*
 * Raw BiConsumer that casts its first argument to List and appends the second; a non-List argument
 * throws ClassCastException.
 */
package welderex.hub;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * 将第二个参数添加到作为第一个参数传入的 List 中的 BiConsumer。
 */
public final class ListAccumulator
        implements BiConsumer {
    @Override
    public final void accept(Object object, Object object2) {
        ((List)object).add(object2);
    }
}
