/*
 * Chooses a layout anchor by scanning the children of layoutHolder's layout manager, keeping only
 * those whose anchor rect the positioner (cast to ViewRectResolver) contains and whose position
 * field is not -1. Among the kept children, the one with the lowest adapter position becomes the
 * anchor. Its rect's left is replaced by the smallest left edge seen, and its right by the widest
 * right edge at that left edge. applyTopBottom separately stretches a rect to the positioner's
 * canvas top and bottom.
 */
package welderex.hub;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public final class AnchorStateFinder extends AnchorStateFactory {
   public LayoutHolder layoutHolder;

   public AnchorStateFinder(RecyclerView.LayoutManager layoutManager, LayoutCallbacks2 layoutCallbacks) {
      super(layoutManager, layoutCallbacks);
   }

   // Picks the visible child with the lowest adapter position and spans the leftmost column
   @Override
   public final AnchorViewState findAnchor() {
      // Fallback anchor, kept if no child passes the filter.
      AnchorViewState anchorState = AnchorViewState.b();
      int minLeft = Integer.MAX_VALUE;
      int minPosition = Integer.MAX_VALUE;
      int maxRight = Integer.MIN_VALUE;

      LayoutHolder holder = this.layoutHolder;
      // Throws NullPointerException here if layoutHolder was never assigned, so it must be set
      // before findAnchor runs.
      holder.getClass();
      RecyclerView.LayoutManager childManager = holder.layoutManager;
      for (int i = 0; i < childManager.getChildCount(); i += 1) {
         View v = childManager.getChildAt(i);

         AnchorViewState anchorViewState = this.createAnchorState(v);

         // Children come from the holder's manager, but position and decorated edges are read
         // through this instance's own layoutManager.
         RecyclerView.LayoutManager manager = this.layoutManager;
         int position = manager.getPosition(v);
         int decoratedLeft = manager.getDecoratedLeft(v);
         int decoratedRight = manager.getDecoratedRight(v);

         Rect rect = new Rect(anchorViewState.c);
         if (((ViewRectResolver) this.positioner).containsRect(rect) && anchorViewState.b.intValue() != -1) {
            if (minPosition > position) {
               anchorState = anchorViewState;
               minPosition = position;
            }

            // Example: kept children with left/right of 0/100, 0/150 and 120/200 give minLeft 0
            // and maxRight 150; a strictly smaller left resets maxRight to that child's right.
            if (minLeft > decoratedLeft) {
               maxRight = decoratedRight;
               minLeft = decoratedLeft;
            } else if (minLeft == decoratedLeft) {
               maxRight = Math.max(maxRight, decoratedRight);
            }
         }
      }

      Rect acRect = anchorState.c;
      if (acRect == null) {
         return anchorState;
      } else {
         acRect.left = minLeft;
         acRect.right = maxRight;
         anchorState.b = minPosition;
         return anchorState;
      }
   }

   @Override
   public final void applyTopBottom(AnchorViewState anchorState) {
      Rect anchorRect = anchorState.c;
      // A null rect is left untouched.
      if (anchorRect == null) {
         return;
      } else {
         anchorRect.top = this.positioner.getCanvasTop();
         anchorRect.bottom = this.positioner.getCanvasBottom();
      }
   }
}
