/*
 * Binds the promotion dialog layout: inflate builds the view tree and hands it to bind, which
 * looks up the close button, web container, loading block and reload text by id and throws at once
 * if any of them is absent. The layout root must be a FrameLayout, since bind casts it to one.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for dialog_app_promotion_page: the root view and the views that have an id.
 */
public final class DialogAppPromotionPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView tvReload;

  private DialogAppPromotionPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull FrameLayout flWebContainer, @NonNull LinearLayout llLoading, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.flWebContainer = flWebContainer;
    this.llLoading = llLoading;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppPromotionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppPromotionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, so bind
    // gets that root; it is added to the parent by hand afterwards, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_promotion_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppPromotionPageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first view not found, checked
    // in the order close button, web container, loading block, reload text.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.fl_web_container;
      FrameLayout flWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWebContainer == null) {
        break missingId;
      }
      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }
      return new DialogAppPromotionPageBinding((FrameLayout) rootView, btnClose, flWebContainer, llLoading, tvReload);
    }
    // Turns that id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
