/*
 * Holds the push type constant, fixed at 0.
 */
package cn.telleto.android.digitize.repo.push.api;

public abstract class PushApiHolder {

    public static final int pushType = 0 ;

    static {
        kotlin.LazyKt.lazy(() -> PushApiHolder.class.getSimpleName());
    }
}
