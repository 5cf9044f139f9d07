/*
 * Waits before each draw for a view to get a usable size, then reports it to a ViewSizeResolver's
 * pending size callbacks. Width and height come from the view's size, layout params and padding;
 * once both resolve, every callback is told, the listener unregisters itself and the list is
 * cleared, otherwise it retries on the next pass.
 */
package welderex.hub;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class TargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  /**
   * A weak reference, so the listener on the view tree does not keep the resolver alive; once it
   * is collected the listener does nothing.
   */
  public final WeakReference targetRef;

  public TargetPreDrawListener(ViewSizeResolver target) {
    this.targetRef = new WeakReference<>(target);
  }

  @Override
  public final boolean onPreDraw() {
    if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
              Log.v("ViewTarget", "OnGlobalLayoutListener called" + " attachStateListener=" + this);
    }
    ViewSizeResolver target = (ViewSizeResolver) targetRef.get();
    if (target != null) {
            List<SizeCallback> cbs =
                    target.callbacks;
            View view = target.view;
            if (!cbs.isEmpty()) {
                // Missing layout params are passed as 0.
                int targetWidth = target.resolveDimension(view.getWidth(),
                        view.getLayoutParams() != null
                                ? view.getLayoutParams().width : 0,
                        view.getPaddingLeft() + view.getPaddingRight());
              int targetHeight = target.resolveDimension(view.getHeight(),
                      view.getLayoutParams() != null
                              ? view.getLayoutParams().height : 0,
                      view.getPaddingTop() + view.getPaddingBottom());

              // Integer.MIN_VALUE stands for the original size and counts as resolved
              if ((targetWidth > 0 || targetWidth == Integer.MIN_VALUE)
                      && (targetHeight > 0 || targetHeight == Integer.MIN_VALUE)) {
                  // A copy is iterated so a callback that changes the list cannot break the loop
                  // with a ConcurrentModificationException.
                  for (SizeCallback cb : new ArrayList<>(cbs)) {
                    ((com.bumptech.glide.request.target.SizeReadyCallback) cb).onSizeReady(targetWidth, targetHeight);
                  }
                  ViewTreeObserver observer = view.getViewTreeObserver();
                  // A dead observer throws if used, so removal is tried only while it is alive.
                  if (observer.isAlive()) {
                      observer.removeOnPreDrawListener(
                              target.preDrawListener);
                  }
                  target.preDrawListener = null;
                  cbs.clear();
              }
          }
    }
    // Returning true lets the current draw go ahead whether or not the size resolved.
    return true;
  }
}
