package welderex.hub;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.widgets.galleryrecycler.AnimationHelper;
import cn.telleto.android.digitize.widgets.galleryrecycler.GalleryDecoration;
import cn.telleto.android.digitize.widgets.galleryrecycler.GalleryRecyclerView;
import cn.telleto.android.digitize.widgets.galleryrecycler.GalleryState;

/**
 * Turns the gallery's scroll offset into a whole item index and a fractional progress. Mode 0 uses
 * the horizontal offset and stepX; any other mode uses the vertical offset and stepY.
 */
public final class GalleryAnimRunnable implements Runnable {
    public final int mode;
    public final GalleryState holder;
    public final RecyclerView recyclerView;

    public GalleryAnimRunnable(GalleryState galleryState, RecyclerView recyclerView, int i) {
        this.mode = i;
        this.holder = galleryState;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        int i;
        int i2;
        switch (this.mode) {
            case 0:
                GalleryState galleryState = this.holder;
                GalleryRecyclerView galleryRecyclerView = galleryState.galleryView;
                GalleryDecoration galleryDecoration = galleryRecyclerView.getMDecoration();
                if (galleryDecoration != null) {
                    i2 = galleryDecoration.stepX;
                } else {
                    i2 = 0;
                }
                // Example: offsetX 250 with stepX 100 gives 2.5, so index 2 and fraction 0.5. The
                // int cast truncates toward zero, so -250 gives index -2 and fraction -0.5.
                float f = ((float) galleryState.offsetX) / ((float) i2);
                int i3 = (int) f;
                float f2 = f - ((float) i3);
                galleryState.index = i3;
                // The index is stored even without an animation manager; only the animation call
                // depends on one.
                if (galleryRecyclerView.getMAnimManager() != null) {
                    AnimationHelper.animate(this.recyclerView, galleryState.index, f2);
                    return;
                }
                return;
            default:
                GalleryState galleryState2 = this.holder;
                GalleryRecyclerView galleryRecyclerView2 = galleryState2.galleryView;
                GalleryDecoration galleryDecoration2 = galleryRecyclerView2.getMDecoration();
                if (galleryDecoration2 != null) {
                    i = galleryDecoration2.stepY;
                } else {
                    i = 0;
                }
                float f3 = ((float) galleryState2.offsetY) / ((float) i);
                int i4 = (int) f3;
                float f4 = f3 - ((float) i4);
                galleryState2.index = i4;
                if (galleryRecyclerView2.getMAnimManager() != null) {
                    AnimationHelper.animate(this.recyclerView, galleryState2.index, f4);
                    return;
                }
                return;
        }
    }
}
