/*
 * Static helpers that return the InfiniteAnimationPolicy coroutine-context key; both getters
 * ignore their argument and return the same static Key.
 */
package welderex.hub;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;

public abstract class AnimationPolicyHelper {

    static {
        InfiniteAnimationPolicy.Key key = InfiniteAnimationPolicy.Key;
    }

    public static kotlin.coroutines.CoroutineContext.Key getKey(InfiniteAnimationPolicy infiniteAnimationPolicy) {
        return InfiniteAnimationPolicy.Key;
    }

    public static kotlin.coroutines.CoroutineContext.Key keyOf(InfiniteAnimationPolicy infiniteAnimationPolicy) {
        // Delegates to getKey, so both names yield an identical key.
        return getKey(infiniteAnimationPolicy);
    }
}
