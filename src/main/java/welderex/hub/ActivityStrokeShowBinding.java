/*
 * Binds the stroke-show layout's views to typed fields. Both inflate overloads inflate the layout
 * and hand its root to bind. bind looks up six child views by ID in a fixed order and builds the
 * binding only when all six are found. The first ID with no matching view is turned into its
 * resource name and reported in a NullPointerException, so a layout change that drops one of these
 * views fails at bind time.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welderex.ciku.component.WordStrokeAnimView;

public final class ActivityStrokeShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WordStrokeAnimView containerStrokeAnim;

  @NonNull
  public final RelativeLayout contentBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivWordStrokeDefault;

  @NonNull
  public final RecyclerView recyclerViewStrokeStep;

  @NonNull
  public final RecyclerView recyclerViewWordTitle;

  public ActivityStrokeShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull WordStrokeAnimView containerStrokeAnim, @NonNull RelativeLayout contentBack,
      @NonNull ImageView ivPlay, @NonNull ImageView ivWordStrokeDefault,
      @NonNull RecyclerView recyclerViewStrokeStep, @NonNull RecyclerView recyclerViewWordTitle) {
    this.rootView = rootView;
    this.containerStrokeAnim = containerStrokeAnim;
    this.contentBack = contentBack;
    this.ivPlay = ivPlay;
    this.ivWordStrokeDefault = ivWordStrokeDefault;
    this.recyclerViewStrokeStep = recyclerViewStrokeStep;
    this.recyclerViewWordTitle = recyclerViewWordTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrokeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrokeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs, and attaching is then done by hand. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(LayoutIds.hdb_layout_activity_stroke_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrokeShowBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, after a break, the error names the view that was
    // missing.
    int id;
    missingId: {
      id = ViewIds.container_stroke_anim;
      WordStrokeAnimView containerStrokeAnim = ViewBindings.findChildViewById(rootView, id);
      if (containerStrokeAnim == null) {
        break missingId;
      }

      id = ViewIds.content_back;
      RelativeLayout contentBack = ViewBindings.findChildViewById(rootView, id);
      if (contentBack == null) {
        break missingId;
      }

      id = ViewIds.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = ViewIds.iv_word_stroke_default;
      ImageView ivWordStrokeDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivWordStrokeDefault == null) {
        break missingId;
      }

      id = ViewIds.recycler_view_stroke_step;
      RecyclerView recyclerViewStrokeStep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStrokeStep == null) {
        break missingId;
      }

      id = ViewIds.recycler_view_word_title;
      RecyclerView recyclerViewWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWordTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityStrokeShowBinding((ConstraintLayout) rootView, containerStrokeAnim,
          contentBack, ivPlay, ivWordStrokeDefault, recyclerViewStrokeStep, recyclerViewWordTitle);
    }
    // Reached only through a break: getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
