package welderex.hub;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

/**
 * Finds the anchor a chips layout is laid out from again, and fits the anchor's rect to the
 * canvas height (AnchorStateFactory is the base of the sources).
 */
public interface AnchorStateSource {

    AnchorViewState findAnchor();

    void applyTopBottom(AnchorViewState anchorState);
}
