/*
 * Binds account_sign_up_input: the email, password and password-confirm fields, plus the email
 * delete icon and two show-password icons. The layout is either inflated and then bound, or an
 * existing view is bound directly. bind requires all six ids and throws on the first one it cannot
 * find, so no field of a returned binding is null.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for account_sign_up_input: the root view and the views that have an id.
 */
public final class AccountSignUpInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPasswordConfirm;

  @NonNull
  public final EditText edtUserEmail;

  @NonNull
  public final ImageView ivEmailDel;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivShowPwdConfirm;

  private AccountSignUpInputBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPassword, @NonNull EditText edtPasswordConfirm, @NonNull EditText edtUserEmail, @NonNull ImageView ivEmailDel, @NonNull ImageView ivShowPwd, @NonNull ImageView ivShowPwdConfirm) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.edtPasswordConfirm = edtPasswordConfirm;
    this.edtUserEmail = edtUserEmail;
    this.ivEmailDel = ivEmailDel;
    this.ivShowPwd = ivShowPwd;
    this.ivShowPwdConfirm = ivShowPwdConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSignUpInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSignUpInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.account_sign_up_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSignUpInputBinding bind(@NonNull View rootView) {
    // The ids are tried in order: edt_password, edt_password_confirm, edt_user_email,
    // iv_email_del, iv_show_pwd, iv_show_pwd_confirm. id holds the one being tried, so a layout
    // missing only iv_show_pwd fails naming iv_show_pwd, and iv_show_pwd_confirm is never looked
    // up.
    int id;
    missingId: {
      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }
      id = R.id.edt_password_confirm;
      EditText edtPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordConfirm == null) {
        break missingId;
      }
      id = R.id.edt_user_email;
      EditText edtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtUserEmail == null) {
        break missingId;
      }
      id = R.id.iv_email_del;
      ImageView ivEmailDel = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailDel == null) {
        break missingId;
      }
      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }
      id = R.id.iv_show_pwd_confirm;
      ImageView ivShowPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwdConfirm == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AccountSignUpInputBinding((LinearLayout) rootView, edtPassword, edtPasswordConfirm, edtUserEmail, ivEmailDel, ivShowPwd, ivShowPwdConfirm);
    }
    // The message joins the fixed text with the full resource name (package, type and entry) of
    // the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
