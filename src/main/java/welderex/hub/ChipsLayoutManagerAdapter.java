/*
 * Adapts a ChipsLayoutManager to the LayoutStateFactory contract used by the chips layout code.
 * Each create method builds a fresh helper bound to the same layoutManager field, and the get
 * methods report decorated view edges and the padded vertical bounds of the manager.
 * createLayouter assembles a row layouter from a direction-specific factory, the manager's break
 * and view-count policies, a gravity table and a placer. layoutManager must be assigned before any
 * method runs, since every method dereferences it.
 */
package welderex.hub;

import android.util.SparseArray;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public final class ChipsLayoutManagerAdapter implements LayoutStateFactory {
    public ChipsLayoutManager layoutManager;

    @Override
    public final AnchorStateSource createAnchorFactory() {
        ChipsLayoutManager chipsLayoutManager = this.layoutManager;
        // The anchor source takes the manager's b field as its second input, and the helper
        // attached after construction wraps the same manager.
        RowAnchorSource anchorSource = new RowAnchorSource(chipsLayoutManager, chipsLayoutManager.b);
        anchorSource.anchorHelper = new LayoutAnchorHelper(chipsLayoutManager);
        return anchorSource;
    }

    @Override
    public final ChipLayouterFactory createLayouter(LayoutWindowState windowState, PlacerSource placerSource) {
        ChipsLayoutManager chipsLayoutManager = this.layoutManager;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL and selects the right-to-left factory;
        // any other value uses left-to-right. The chosen factory also supplies the layouter
        // provider, the finish policy and the placer.
        DirectionLayoutFactory directionFactory = chipsLayoutManager.getLayoutDirection() == 1 ? new RightToLeftLayoutFactory() : new LeftToRightLayoutFactory();
        RowLayouterProvider layouterProvider = directionFactory.createLayouterProvider(chipsLayoutManager);
        RowBreakPolicy breakPolicy = chipsLayoutManager.k;
        MaxViewsPolicy maxViewsPolicy = chipsLayoutManager.h;
        RowFinishPolicy finishPolicy = directionFactory.createFinishPolicy();
        // The combined policy bundles the manager's break rule, its view-count limit and the
        // direction's finish rule.
        CombinedLayoutPolicy layoutPolicy = new CombinedLayoutPolicy(breakPolicy, maxViewsPolicy, finishPolicy);
        GravityModifierMap gravityModifiers = new GravityModifierMap(1);
        SparseArray sparseArray = new SparseArray();
        gravityModifiers.modifiers = sparseArray;
        GravityModifier centerModifier = new GravityModifier(2);
        GravityModifier topModifier = new GravityModifier(5);
        GravityModifier bottomModifier = new GravityModifier(0);
        // Keys are Gravity.TOP, Gravity.BOTTOM, Gravity.CENTER and Gravity.CENTER_VERTICAL
        sparseArray.put(48, topModifier);
        sparseArray.put(80, bottomModifier);
        sparseArray.put(17, centerModifier);
        // CENTER and CENTER_VERTICAL map to one shared modifier object, so both gravities get the
        // same treatment.
        sparseArray.put(16, centerModifier);
        RowPlacer placer = directionFactory.getPlacerFactory().createPlacer(chipsLayoutManager.j);
        return new ChipLayouterFactory(chipsLayoutManager, layouterProvider, layoutPolicy, windowState, placerSource, gravityModifiers, placer);
    }

    @Override
    public final ViewFinder createFinder() {
        return new RowViewFinder(this.layoutManager);
    }

    @Override
    public final RectProvider createRowStrategy() {
        ChipsLayoutManager chipsLayoutManager = this.layoutManager;
        RowScrollStrategy strategy = new RowScrollStrategy(chipsLayoutManager, chipsLayoutManager.s, chipsLayoutManager);
        strategy.layoutManager = chipsLayoutManager;
        return strategy;
    }

    @Override
    public final LayoutWindowState createWindowState() {
        // Height mode 0 is MeasureSpec.UNSPECIFIED; only that mode together with a zero height
        // picks state 1, and every other combination picks state 2.
        return this.layoutManager.getHeightMode() == 0 && this.layoutManager.getHeight() == 0 ? new ModeWindowState(1) : new ModeWindowState(2);
    }

    @Override
    public final int getAnchorBottom() {
        ChipsLayoutManager chipsLayoutManager = this.layoutManager;
        // This is the decorated bottom edge of the bottom view held by the resolver in field b, so
        // b must be a ViewRectResolver or the cast throws.
        return chipsLayoutManager.getDecoratedBottom(((ViewRectResolver) chipsLayoutManager.b).bottomView);
    }

    @Override
    public final int getAnchorTop() {
        ChipsLayoutManager chipsLayoutManager = this.layoutManager;
        return chipsLayoutManager.getDecoratedTop(((ViewRectResolver) chipsLayoutManager.b).topView);
    }

    @Override
    public final int getAnchorViewTop(AnchorViewState anchorViewState) {
        return anchorViewState.c.top;
    }

    @Override
    public final int getLayoutBottom() {
        // The bottom limit leaves out the bottom padding: with a height of 500 and padding of 20
        // it returns 480.
        return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
    }

    @Override
    public final int getLayoutTop() {
        // The top limit is just the top padding, measured from the manager's own top edge.
        return this.layoutManager.getPaddingTop();
    }

    @Override
    public final int getViewBottom(View view) {
        return this.layoutManager.getDecoratedBottom(view);
    }

    @Override
    public final int getViewTop(View view) {
        return this.layoutManager.getDecoratedTop(view);
    }
}
