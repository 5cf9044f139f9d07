/*
 * Reacts only to tab selection in WordShowWriteFragment's TabLayout. On each event it looks up the
 * fragment's stroke popup and that popup's JS interface, so it always acts on whatever the
 * fragment holds at that moment.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.dict.ui.WordShowWriteFragment;
import cn.telleto.android.digitize.module.dict.view.StrokeAnimViewHolder;

import com.google.android.material.tabs.TabLayout;

/**
 * 选中第二个标签页时重置笔顺播放状态
 */
public final class WordShowTabListener implements TabLayout.OnTabSelectedListener {
    public final WordShowWriteFragment fragment;

    public WordShowTabListener(final WordShowWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // Positions are zero-based. A null tab or any other position does nothing.
        if (tab != null && tab.getPosition() == 1) {
            StrokeAnimViewHolder strokePopup = fragment.getStrokePopup();
            // Both the popup and its JS interface must be non-null, or nothing is reset.
            if (strokePopup != null && strokePopup.getJsInterface() != null) {
                strokePopup.getJsInterface().playStateReset();
            }
        }
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
    }

    /**
     * Empty, so selecting tab 1 again while it is already shown does not reset the play state.
     */
    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
    }
}
