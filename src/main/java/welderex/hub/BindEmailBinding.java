/*
 * Wraps the inflated activity_bind_email layout: inflate builds the LinearLayout root, and bind
 * finds the e-mail field, delete icon and commit button. It also wraps the included privacy, title
 * bar and brand layouts in their own bindings. Every view is required except the brand layout,
 * which may be absent and then leaves brandLayout null.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_bind_email: the root view and the views that have an id.
 */
public final class BindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the layout has no brand_layout view, so callers must check it before use.
   */
  @Nullable
  public final AccountBrandBinding brandLayout;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivAccountDel;

  @NonNull
  public final PrivacyLayoutBinding privacyLayout;

  @NonNull
  public final AccountTitleBarBinding titleLayout;

  private BindEmailBinding(@NonNull LinearLayout rootView, @Nullable AccountBrandBinding brandLayout, @NonNull Button btnCommit, @NonNull EditText etEmail, @NonNull ImageView ivAccountDel, @NonNull PrivacyLayoutBinding privacyLayout, @NonNull AccountTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.brandLayout = brandLayout;
    this.btnCommit = btnCommit;
    this.etEmail = etEmail;
    this.ivAccountDel = ivAccountDel;
    this.privacyLayout = privacyLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is done by
    // hand so bind receives the root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // brand_layout is looked up without a break, so its absence never stops binding. id is then
      // set again by the next lookup, so the exception can never name brand_layout.
      id = R.id.brand_layout;
      View brandLayoutView = ViewBindings.findChildViewById(rootView, id);
      AccountBrandBinding brandLayout = brandLayoutView == null ? null : AccountBrandBinding.bind(brandLayoutView);
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }
      id = R.id.iv_account_del;
      ImageView ivAccountDel = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountDel == null) {
        break missingId;
      }
      id = R.id.privacy_layout;
      // The include is found as a plain view, and the null check comes before
      // PrivacyLayoutBinding.bind, so a missing include is reported here under privacy_layout; the
      // title bar include follows the same order.
      View privacyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayoutView == null) {
        break missingId;
      }
      PrivacyLayoutBinding privacyLayout = PrivacyLayoutBinding.bind(privacyLayoutView);
      id = R.id.title_layout;
      View titleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutView == null) {
        break missingId;
      }
      AccountTitleBarBinding titleLayout = AccountTitleBarBinding.bind(titleLayoutView);
      return new BindEmailBinding((LinearLayout) rootView, brandLayout, btnCommit, etEmail, ivAccountDel, privacyLayout, titleLayout);
    }
    // For example, a layout with btn_commit but no et_email stops at et_email, and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
