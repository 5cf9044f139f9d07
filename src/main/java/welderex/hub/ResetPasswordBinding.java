/*
 * Holds typed references to the reset-password screen's views. inflate builds the layout and then
 * calls bind, which looks up each child by id and wraps included layouts in their own bindings.
 * The commit button, reset-password view and toolbar are required, while the logo include may be
 * absent and is then null.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @Nullable
  public final IncludeLogoBinding logoView;

  @NonNull
  public final ResetPwdViewBinding resetPwdView;

  @NonNull
  public final AccountToolbarBinding toolbarView;

  public ResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @Nullable IncludeLogoBinding logoView, @NonNull ResetPwdViewBinding resetPwdView,
      @NonNull AccountToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.logoView = logoView;
    this.resetPwdView = resetPwdView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; with attachToParent true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(AccountLayouts.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup that finds nothing breaks out of this block with id still holding that
    // view's id, and the code below turns it into a resource name for the exception.
    missingId: {
      id = AccountIds.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The logo view is optional in this layout.
      id = AccountIds.include_logo_view;
      View includeLogoView = ViewBindings.findChildViewById(rootView, id);
      IncludeLogoBinding logoView;
      if (includeLogoView != null) {
        logoView = IncludeLogoBinding.bind(includeLogoView);
      } else {
        logoView = null;
      }

      id = AccountIds.reset_pwd_view;
      View resetPwdView = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdView == null) {
        break missingId;
      }
      ResetPwdViewBinding binding_resetPwdView = ResetPwdViewBinding.bind(resetPwdView);

      id = AccountIds.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      AccountToolbarBinding binding_toolbarView = AccountToolbarBinding.bind(toolbarInclude);

      // The root is cast to LinearLayout, so binding a layout with another root type throws
      // ClassCastException.
      return new ResetPasswordBinding((LinearLayout) rootView, btnCommit, logoView,
          binding_resetPwdView, binding_toolbarView);
    }
    // Example: if only the toolbar include is missing, id equals toolbar_include and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
