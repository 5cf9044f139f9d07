package welderex.hub;

import android.view.View;

import cn.telleto.android.digitize.module.home.ui.adaptive.AdaptiveContainerFragment;

/**
 * A layout change of AdaptiveContainerFragment's page re-applies its adaptive layout (kind 0). The
 * library lambdas R8 merged in here (kind 1 material's CarouselLayoutManager, kind 2 CameraX's
 * PreviewView) are dropped: DROPPED-KINDS.md.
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
            default:
                AdaptiveContainerFragment adaptiveContainerFragment = (AdaptiveContainerFragment) this.target;
                adaptiveContainerFragment.applyAdaptiveLayout();
                return;
        }
    }
}
