/*
 * Turns an inflated participle_word_item view into a holder of its child views. Both inflate
 * methods build the view tree and hand the root to bind, which looks up each required child by id
 * in a fixed order. Lookup stops at the first missing child and throws a NullPointerException that
 * names that child's resource. Instances exist only once every child has been found, so no field
 * is ever null.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welderex.widget.AppAudioImageView;

/**
 * View binding for participle_word_item: the root view and the views that have an id.
 */
public final class ParticipleWordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final AppAudioImageView audioImage;

  @NonNull
  public final ImageView collapseArrow;

  @NonNull
  public final TextView collapseText;

  @NonNull
  public final View collapseView;

  @NonNull
  public final TextView word;

  @NonNull
  public final View wordDivider;

  /**
   * Private, so bind is the only way to build one, and only after all seven children have been
   * looked up.
   */
  private ParticipleWordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionImage, @NonNull AppAudioImageView audioImage, @NonNull ImageView collapseArrow, @NonNull TextView collapseText, @NonNull View collapseView, @NonNull TextView word, @NonNull View wordDivider) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.audioImage = audioImage;
    this.collapseArrow = collapseArrow;
    this.collapseText = collapseText;
    this.collapseView = collapseView;
    this.word = word;
    this.wordDivider = wordDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipleWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's own layout parameters are not applied; the caller's
    // container decides the size later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipleWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so the bound root is
    // the inflated view itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.participle_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipleWordItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break, id still holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.action_image;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }
      id = R.id.audio_image;
      AppAudioImageView audioImage = ViewBindings.findChildViewById(rootView, id);
      if (audioImage == null) {
        break missingId;
      }
      id = R.id.collapse_arrow;
      ImageView collapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (collapseArrow == null) {
        break missingId;
      }
      id = R.id.collapse_text;
      TextView collapseText = ViewBindings.findChildViewById(rootView, id);
      if (collapseText == null) {
        break missingId;
      }
      id = R.id.collapse_view;
      View collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }
      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }
      id = R.id.word_divider;
      View wordDivider = ViewBindings.findChildViewById(rootView, id);
      if (wordDivider == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ParticipleWordItemBinding((LinearLayout) rootView, actionImage, audioImage, collapseArrow, collapseText, collapseView, word, wordDivider);
    }
    // The message uses the full resource name rather than the number, for example a form like
    // package:id/word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
