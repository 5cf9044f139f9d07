/*
 * Computes a vectorized animation spec's velocity at its end point from the initial value, target
 * value and initial velocity.
 */
package welderex.hub;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public abstract class VectorAnimationUtils {
    public static final AnimationVector computeVelocity(VectorizedAnimationSpec vectorizedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        // The full duration for these inputs is taken first, so the velocity is sampled at the
        // moment the animation finishes.
        long durationNanos = vectorizedAnimationSpec.getDurationNanos(animationVector, animationVector2, animationVector3);
        return vectorizedAnimationSpec.getVelocityFromNanos(durationNanos, animationVector, animationVector2, animationVector3);
    }

    public static final AnimationVector computeVelocityOf(VectorizedAnimationSpec vectorizedAnimationSpec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // The same inputs under descriptive names, forwarded unchanged.
        return computeVelocity(vectorizedAnimationSpec, initialValue, targetValue, initialVelocity);
    }
}
