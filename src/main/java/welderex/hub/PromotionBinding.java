/*
 * Gives typed access to the views of the promotion page layout, so the page code can reach its
 * eight child views through fields. Both inflate overloads end in bind, which looks the children
 * up one by one in a fixed order and builds the instance only when every lookup succeeds. The
 * first missing child stops the search and raises a NullPointerException that names its resource.
 * The root view must be a LinearLayout, because bind casts it before calling the constructor.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_app_promotion_page, the web page of a promotion: status bar strip,
 * title bar (back, title, close), the web view container with its loading and empty views, and
 * the retry bar shown when the page fails.
 */
public final class PromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView bottomBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * The constructor is private, so instances come only from bind, after all eight views have been
   * found and checked for null.
   */
  private PromotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView bottomBar, @NonNull ImageView closeButton, @NonNull ImageView emptyImage, @NonNull ProgressBar loadingView, @NonNull View statusBar, @NonNull TextView titleText, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.closeButton = closeButton;
    this.emptyImage = emptyImage;
    this.loadingView = loadingView;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only lends layout parameters and
    // attaching is done separately below. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_app_promotion_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor with id still holding the id that
    // failed. For example, if promotion_back, promotion_bottom_bar and promotion_close are found
    // but promotion_empty is not, id ends as R.id.promotion_empty. Only that one is reported, even
    // if later views are missing too.
    missingId: {
      id = R.id.promotion_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.promotion_bottom_bar;
      TextView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      id = R.id.promotion_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.promotion_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }
      id = R.id.promotion_loading;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.promotion_status_bar;
      // This lookup is typed as a plain View, so any kind of view under this id is accepted; the
      // other lookups require their specific widget type.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }
      id = R.id.promotion_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.promotion_web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }
      // A root of any type other than LinearLayout makes this cast throw a ClassCastException.
      return new PromotionBinding((LinearLayout) rootView, backButton, bottomBar, closeButton, emptyImage, loadingView, statusBar, titleText, webContainer);
    }
    // getResourceName turns the numeric id into its readable resource name. If the id itself is
    // not a known resource, this call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
