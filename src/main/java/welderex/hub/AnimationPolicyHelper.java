package welderex.hub;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;

public abstract class AnimationPolicyHelper {

    static {
        // Reading the key forces InfiniteAnimationPolicy to initialize when this class loads.
        InfiniteAnimationPolicy.Key key = InfiniteAnimationPolicy.Key_2;
    }

    /**
     * The argument is ignored, and every call returns the same key.
     */
    public static ContextKey getKey(InfiniteAnimationPolicy infiniteAnimationPolicy) {
        return InfiniteAnimationPolicy.Key_2;
    }

    public static ContextKey keyOf(InfiniteAnimationPolicy infiniteAnimationPolicy) {
        return getKey(infiniteAnimationPolicy);
    }
}
