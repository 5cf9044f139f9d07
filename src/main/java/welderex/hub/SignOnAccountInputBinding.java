/*
 * Binds the sign_on_account_input layout to typed fields. Either inflate method inflates the
 * layout and hands its root to bind, which looks up seven required child views by id, in field
 * order, and builds the binding only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first id that is missing, so a binding that exists holds every
 * one of these views.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for sign_on_account_input: the root view and the views that have an id.
 */
public final class SignOnAccountInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View c;

  @NonNull
  public final EditText e;

  @NonNull
  public final EditText f;

  @NonNull
  public final View g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final View j;

  /**
   * Private, so bind is the only way to build a binding; each view it passes has already been
   * checked to be non-null.
   */
  private SignOnAccountInputBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull EditText e, @NonNull EditText f, @NonNull View g, @NonNull ImageView h, @NonNull TextView i, @NonNull View j) {
    this.rootView = rootView;
    this.c = c;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignOnAccountInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must add it to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOnAccountInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to make the root's layout params; attaching happens on the next
    // lines. With attachToParent true, a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.sign_on_account_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignOnAccountInputBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before it runs, so a break out of this labelled block leaves id holding
    // the first view not found. The views after it are never looked up.
    missingId: {
      id = R.id.sign_on_account_c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      id = R.id.sign_on_account_e;
      EditText e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      id = R.id.sign_on_account_f;
      EditText f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }
      // Fields g and j are bound as plain View, so only View methods are available on them without
      // a cast.
      id = R.id.iv_account_del;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      id = R.id.iv_show_pwd;
      ImageView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }
      id = R.id.sign_on_account_i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }
      id = R.id.tv_forget_pwd;
      View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new SignOnAccountInputBinding((LinearLayout) rootView, c, e, f, g, h, i, j);
    }
    // The resource name makes the exception name the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
