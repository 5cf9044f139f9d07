/*
 * Click handler whose kind selects one of three actions on an untyped target and four untyped
 * arguments. Kinds 0 and 1 step a zoom image view's scale up or down by the configured step, log
 * the new scale, and enable two views based on the scale's limits. Any other kind hides the video
 * player's cover and starts playback with four strings.
 */
package welderex.hub;

import android.view.View;

import com.welderex.framework.ui.activity.AppImageShowActivity;
import com.welderex.framework.ui.activity.ZoomConfig;
import com.welderex.image.zoom.ui.WelderexZoomImageView;
import com.welderex.log.api.WelderexLogApi;
import com.welderex.media.components.WelderexVideoPlayerFragment;

public final class ZoomOrPlayerClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    /**
     * Argument types depend on the kind: for zooming, arg1 is a ZoomConfig, arg2 an
     * AppImageShowActivity, and arg3 and arg4 are views; for playing, all four are strings passed
     * in order to startPlay.
     */
    public ZoomOrPlayerClickListener(Object target, Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            // Any kind other than 0 or 1 starts playback, and the cover is hidden before startPlay
            // is called.
            default: {
                WelderexVideoPlayerFragment playerFragment = (WelderexVideoPlayerFragment)this.target;
                playerFragment.getCoverView().setVisibility(View.GONE);
                playerFragment.startPlay(((String)this.arg1), ((String)this.arg2), ((String)this.arg3), ((String)this.arg4));
                return;
            }
            case 0: {
                ((WelderexZoomImageView)this.target).setScale(((WelderexZoomImageView)this.target).getScale() + ((ZoomConfig)this.arg1).scaleStep);
                // The scale is read back from the view after being set, so the log and both checks
                // use the value the view holds; for example, with step 0.5, max 2.0 and min 1.0,
                // zooming from 1.5 gives 2.0, arg3 stays enabled because the check is <=, and one
                // more step to 2.5 disables it.
                WelderexLogApi.INSTANCE.error(((AppImageShowActivity)this.arg2).getLogTag(), "zoomImageView->zoomIn() scale=" + ((WelderexZoomImageView)this.target).getScale());
                ((View)this.arg3).setEnabled(((WelderexZoomImageView)this.target).getScale() <= ((ZoomConfig)this.arg1).maxScale);
                ((View)this.arg4).setEnabled(((WelderexZoomImageView)this.target).getScale() > ((ZoomConfig)this.arg1).minScale);
                return;
            }
            case 1: {
                ((WelderexZoomImageView)this.target).setScale(((WelderexZoomImageView)this.target).getScale() - ((ZoomConfig)this.arg1).scaleStep);
                // Zoom out applies the same two checks; for example, from 1.5 with step 0.5 and
                // min 1.0 the scale drops to 1.0, and arg4 is disabled because 1.0 is not above
                // the minimum.
                WelderexLogApi.INSTANCE.error(((AppImageShowActivity)this.arg2).getLogTag(), "zoomImageView->zoomOut() scale=" + ((WelderexZoomImageView)this.target).getScale());
                ((View)this.arg3).setEnabled(((WelderexZoomImageView)this.target).getScale() <= ((ZoomConfig)this.arg1).maxScale);
                ((View)this.arg4).setEnabled(((WelderexZoomImageView)this.target).getScale() > ((ZoomConfig)this.arg1).minScale);
            }
        }
    }
}
