/*
 * Holds the collaborators a row layouter needs as public fields; build checks them, then picks a
 * layouter class from strategyType. Callers must assign the eleven required fields before calling
 * build. The builder passes itself to the layouter constructor.
 */
package welderex.hub;

import android.graphics.Rect;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.HashSet;

public final class LayoutManagerBuilder {
    public ChipsPositionTracker cacheStorage;
    public FilterListener finishingCriteria;
    public PositionWalker positionIterator;
    public GravityModifierSource gravityModifiersFactory;
    public ChildGravityPolicy childGravityResolver;
    public ViewPlacer placer;
    public RowBreaker breaker;
    public ChipsLayoutManager layoutManager;
    public RowArrangement rowStrategy;
    public LayoutBorder border;
    public Rect offsetRect;
    /**
     * Fixed at construction; build alone reads it to choose the layouter.
     */
    public final int strategyType;
    /**
     * Starts empty, and build neither checks nor changes it.
     */
    public final HashSet seenPositions = new HashSet();

    public LayoutManagerBuilder(int strategyType) {
        this.strategyType = strategyType;
    }

    // Checks that every dependency is set, then creates the layouter for the strategy type.
    public final RowLayouter build() {
        // The checks run in this fixed order, so only the first unset field is reported, even when
        // several are missing.
        if (this.layoutManager == null) {
            throw new IllegalStateException("layoutManager can't be null, call #layoutManager()");
        }
        if (this.breaker == null) {
            throw new IllegalStateException("breaker can't be null, call #breaker()");
        }
        if (this.border == null) {
            throw new IllegalStateException("border can't be null, call #border()");
        }
        if (this.cacheStorage == null) {
            throw new IllegalStateException("cacheStorage can't be null, call #cacheStorage()");
        }
        if (this.rowStrategy == null) {
            throw new IllegalStateException("rowStrategy can't be null, call #rowStrategy()");
        }
        if (this.offsetRect == null) {
            throw new IllegalStateException("offsetRect can't be null, call #offsetRect()");
        }
        if (this.finishingCriteria == null) {
            throw new IllegalStateException("finishingCriteria can't be null, call #finishingCriteria()");
        }
        if (this.placer == null) {
            throw new IllegalStateException("placer can't be null, call #placer()");
        }
        if (this.gravityModifiersFactory == null) {
            throw new IllegalStateException("gravityModifiersFactory can't be null, call #gravityModifiersFactory()");
        }
        if (this.childGravityResolver == null) {
            throw new IllegalStateException("childGravityResolver can't be null, call #childGravityResolver()");
        }
        if (this.positionIterator == null) {
            throw new IllegalStateException("positionIterator can't be null, call #positionIterator()");
        }
        // Types pair up by second argument: 0 and 1 use 0, 2 and 3 use 1, 4 and the default use 2,
        // with one forward and one backward layouter in each pair. For example, 3 gives
        // ForwardRowLayouter(this, 1), and any value outside 0 to 4, negatives included, gives
        // ForwardRowLayouter(this, 2).
        return switch (this.strategyType) {
            case 0 -> new ForwardRowLayouter(this, 0);
            case 1 -> new BackwardRowLayouter(this, 0);
            case 2 -> new BackwardRowLayouter(this, 1);
            case 3 -> new ForwardRowLayouter(this, 1);
            case 4 -> new BackwardRowLayouter(this, 2);
            default -> new ForwardRowLayouter(this, 2);
        };
    }
}
