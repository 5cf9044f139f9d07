/*
 * Static helpers that each take a VectorizedFiniteAnimationSpec as their first argument and either
 * give a fixed answer or forward to Compose's shared implementation; none keeps state, so they can
 * be called in any order.
 */
package welderex.hub;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/**
 * a always returns false, so c does too. b only delegates to
 * VectorizedAnimationSpec.DefaultImpls.getEndVelocity.
 */
public abstract class FiniteAnimationSpecDefaults {
    public static final boolean a(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec) {
        return false;
    }

    public static final AnimationVector b(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec, AnimationVector firstVector, AnimationVector secondVector, AnimationVector thirdVector) {
        // The three vectors are passed on unchanged and in the same order, so callers must supply
        // them in getEndVelocity's parameter order.
        return VectorizedAnimationSpec.DefaultImpls.getEndVelocity(vectorizedFiniteAnimationSpec, firstVector, secondVector, thirdVector);
    }

    public static final boolean c(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec) {
        return a(vectorizedFiniteAnimationSpec);
    }
}
