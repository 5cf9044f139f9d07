package welderex.hub;

import android.view.View;

import androidx.camera.view.PreviewView;

import cn.telleto.android.digitize.module.home.ui.adaptive.AdaptiveContainerFragment;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Forwards layout changes to the target chosen by kind. The target must match that case's type.
 * Kind 2 and any unlisted value go to default.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                AdaptiveContainerFragment adaptiveContainerFragment = (AdaptiveContainerFragment) this.target;
                adaptiveContainerFragment.adjustLayout();
                return;
            case 1:
                // The old and new bounds are passed on unchanged and in the same order.
                CarouselLayoutManager.l((CarouselLayoutManager) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                PreviewView.a((PreviewView) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
