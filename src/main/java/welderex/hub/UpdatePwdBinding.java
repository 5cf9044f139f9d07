/*
 * Turns an inflated update_pwd layout into typed references to its two password fields, their
 * show-password icons and the new-password row. inflate builds the view tree and hands its root to
 * bind. bind looks up each required id in turn and either returns a binding holding all of them or
 * throws, naming the first id it could not find.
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
 * View binding for update_pwd: the root view and the views that have an id.
 */
public final class UpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final ImageView ivShowConfirmPwd;

  @NonNull
  public final ImageView ivShowNewPwd;

  @NonNull
  public final LinearLayout layoutNewPwd;

  private UpdatePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etConfirmPwd, @NonNull EditText etNewPwd, @NonNull ImageView ivShowConfirmPwd, @NonNull ImageView ivShowNewPwd, @NonNull LinearLayout layoutNewPwd) {
    this.rootView = rootView;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.ivShowConfirmPwd = ivShowConfirmPwd;
    this.ivShowNewPwd = ivShowNewPwd;
    this.layoutNewPwd = layoutNewPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds root by hand.
    // A true attachToParent therefore needs a non-null parent, and the binding's root is always
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePwdBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of this
    // block, id still holds that view's id and the message below names it. Views are checked in
    // the order written, and only the first missing one is reported.
    missingId: {
      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }
      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }
      id = R.id.iv_show_confirm_pwd;
      ImageView ivShowConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowConfirmPwd == null) {
        break missingId;
      }
      id = R.id.iv_show_new_pwd;
      ImageView ivShowNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowNewPwd == null) {
        break missingId;
      }
      id = R.id.layout_new_pwd;
      LinearLayout layoutNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPwd == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout, which getRoot relies on; any other
      // root type fails here with a ClassCastException instead of the missing-view error.
      return new UpdatePwdBinding((LinearLayout) rootView, etConfirmPwd, etNewPwd, ivShowConfirmPwd, ivShowNewPwd, layoutNewPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
