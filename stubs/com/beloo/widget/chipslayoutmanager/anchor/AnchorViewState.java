// Stand-in for ChipsLayoutManager's anchor.AnchorViewState (shrinker-renamed members as the project's
// code calls them): b = adapter position of the anchor view (-1 when none), c = its rect.
package com.beloo.widget.chipslayoutmanager.anchor;

import android.graphics.Rect;

public class AnchorViewState {
    public Integer b = -1;
    public Rect c;

    public AnchorViewState() {
    }

    /** The "no anchor" state: position -1 and no rect. */
    public static AnchorViewState b() {
        return new AnchorViewState();
    }
}
