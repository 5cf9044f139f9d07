/*
 * Inflates or binds the sign_on_privacy layout, which SignOnBinding binds as its optional f view.
 * bind finds a CheckBox and two TextViews under the root, in that order. It throws
 * NullPointerException with the resource name of the first one that is absent.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for sign_on_privacy: the root view and the views that have an id.
 */
public final class SignOnPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with R.id.tv_privacy_title. The generic return of findChildViewById is cast to
   * CheckBox on assignment, so a non-CheckBox view with that id throws ClassCastException in bind.
   */
  @NonNull
  public final CheckBox c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  private SignOnPrivacyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox c, @NonNull TextView d, @NonNull TextView e) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignOnPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOnPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_on_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root itself, because the constructor call casts it.
   */
  @NonNull
  public static SignOnPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_privacy_title;
      CheckBox c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      id = R.id.sign_on_privacy_d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      id = R.id.sign_on_privacy_e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      return new SignOnPrivacyBinding((LinearLayout) rootView, c, d, e);
    }
    // Reads id as last set, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
