/*
 * Steps one frame of a zoom animation for a ZoomController. Each run maps the time elapsed since
 * construction to a progress in [0,1], eases it with the host's interpolator, and passes the
 * host's scale handler the ratio of the eased value to the host's current scale. It reposts itself
 * on the host view until the interpolated value reaches 1.
 */
package welderex.hub;

public final class AnimationFrameRunnable implements Runnable {
    public final float endValue;
    public final float fromScale;
    public final ZoomController host;
    public final long startTime;
    public final float startValue;
    public final float toScale;

    public AnimationFrameRunnable(ZoomController host, float fromValue, float toValue, float fromScale, float toScale) {
        this.host = host;
        this.fromScale = fromScale;
        this.toScale = toScale;
        // The clock starts when the runnable is constructed, not when it is first posted, so any
        // delay before the first frame counts toward the duration.
        this.startTime = System.currentTimeMillis();
        this.startValue = fromValue;
        this.endValue = toValue;
    }

    @Override
    public final void run() {
        float elapsed = (float) (System.currentTimeMillis() - this.startTime);
        float animDuration = this.host.zoomDuration;
        // Clamped to 1 so a late frame lands on the end value; for example, elapsed 450 ms with a
        // 300 ms duration gives progress 1.
        float progress = Math.min(1f, (elapsed * 1f) / animDuration);
        float interpolated = this.host.interpolator.getInterpolation(progress);

        float scaledValue = MiscUtils.scaleOffset(this.endValue, this.startValue, interpolated, this.startValue);
        // Divided by the current scale so onScale gets an incremental factor rather than an
        // absolute one; a value of 2.0 against a current scale of 1.6 gives 1.25.
        final float scale = scaledValue / this.host.getScale();

        this.host.scaleHandler.onScale(scale, this.fromScale, this.toScale);

        if (interpolated < 1.0f) {
            this.host.view.postOnAnimation(this);
        }
    }
}
