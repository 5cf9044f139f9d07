/*
 * Converts a gallery's scroll offset into a whole item index plus the fraction of the way to the
 * next item. It stores the index in the shared GalleryState and, when the gallery has an animation
 * manager, passes the index and fraction to AnimationHelper.animate for the given RecyclerView.
 * Mode 0 uses the horizontal offset and step; any other mode uses the vertical ones.
 */
package welderex.hub;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.widgets.galleryrecycler.AnimationHelper;
import cn.telleto.android.digitize.widgets.galleryrecycler.GalleryDecoration;
import cn.telleto.android.digitize.widgets.galleryrecycler.GalleryRecyclerView;
import cn.telleto.android.digitize.widgets.galleryrecycler.GalleryState;

public final class GalleryAnimRunnable implements Runnable {
    /**
     * 0 selects the horizontal axis (offsetX, stepX); every other value selects the vertical axis
     * (offsetY, stepY).
     */
    public final int mode;
    public final GalleryState holder;
    public final RecyclerView recyclerView;

    public GalleryAnimRunnable(GalleryState galleryState, RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.holder = galleryState;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        int stepY;
        int stepX;
        switch (this.mode) {
            case 0:
                GalleryState galleryState = this.holder;
                GalleryRecyclerView galleryRecyclerView = galleryState.galleryView;
                GalleryDecoration galleryDecoration = galleryRecyclerView.getMDecoration();
                if (galleryDecoration != null) {
                    stepX = galleryDecoration.stepX;
                } else {
                    // With no decoration the step is 0. Float division by 0 then yields Infinity,
                    // -Infinity or NaN instead of throwing, and the int cast turns these into
                    // Integer.MAX_VALUE, Integer.MIN_VALUE or 0.
                    stepX = 0;
                }
                // Example: offsetX 250 and stepX 100 give 2.5, so index 2 and fraction 0.5. The
                // cast truncates toward zero, so an offset of -150 gives index -1 and fraction
                // -0.5.
                float positionX = ((float) galleryState.offsetX) / ((float) stepX);
                int indexX = (int) positionX;
                float fractionX = positionX - ((float) indexX);
                // The index is written whether or not the animation runs.
                galleryState.index = indexX;
                if (galleryRecyclerView.getMAnimManager() != null) {
                    AnimationHelper.animate(this.recyclerView, galleryState.index, fractionX);
                    return;
                }
                return;
            default:
                GalleryState galleryState2 = this.holder;
                GalleryRecyclerView galleryRecyclerView2 = galleryState2.galleryView;
                GalleryDecoration galleryDecoration2 = galleryRecyclerView2.getMDecoration();
                if (galleryDecoration2 != null) {
                    stepY = galleryDecoration2.stepY;
                } else {
                    stepY = 0;
                }
                float positionY = ((float) galleryState2.offsetY) / ((float) stepY);
                int indexY = (int) positionY;
                float fractionY = positionY - ((float) indexY);
                galleryState2.index = indexY;
                if (galleryRecyclerView2.getMAnimManager() != null) {
                    AnimationHelper.animate(this.recyclerView, galleryState2.index, fractionY);
                    return;
                }
                return;
        }
    }
}
