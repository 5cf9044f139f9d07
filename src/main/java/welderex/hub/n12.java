package welderex.hub;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/**
 * a always returns false, so c does too. b only delegates to l12.a.
 */
public abstract class n12 {
    public static final boolean a(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec) {
        return false;
    }

    public static final AnimationVector b(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec, AnimationVector firstVector, AnimationVector secondVector, AnimationVector thirdVector) {
        return l12.a(vectorizedFiniteAnimationSpec, firstVector, secondVector, thirdVector);
    }

    public static final boolean c(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec) {
        return a(vectorizedFiniteAnimationSpec);
    }
}
