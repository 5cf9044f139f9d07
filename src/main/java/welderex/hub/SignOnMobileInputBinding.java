/*
 * Inflates or binds the sign_on_mobile_input layout, which SignOnBinding binds as its required h
 * view. bind checks seven required views in order. The fourth is an included layout that it passes
 * on to SignOnVoiceCodeBinding.bind. The first view that is absent stops the lookups and throws
 * NullPointerException naming its id. None is optional, so every field of a returned binding is
 * non-null.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for sign_on_mobile_input: the root view and the views that have an id.
 */
public final class SignOnMobileInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView c;

  @NonNull
  public final EditText d;

  /**
   * Bound as a plain View, so any view class with this id satisfies the lookup; g below is the
   * same.
   */
  @NonNull
  public final View e;

  /**
   * Nested binding of the included voice-code layout. It is built before g is looked up, so a
   * failure inside it throws before the later ids are checked.
   */
  @NonNull
  public final SignOnVoiceCodeBinding f;

  @NonNull
  public final View g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  private SignOnMobileInputBinding(@NonNull LinearLayout rootView, @NonNull TextView c, @NonNull EditText d, @NonNull View e, @NonNull SignOnVoiceCodeBinding f, @NonNull View g, @NonNull TextView h, @NonNull TextView i) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignOnMobileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOnMobileInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_on_mobile_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignOnMobileInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sign_on_mobile_c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      id = R.id.sign_on_mobile_d;
      EditText d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      id = R.id.iv_mobile_del;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      id = R.id.sign_on_mobile_f;
      View fView = ViewBindings.findChildViewById(rootView, id);
      if (fView == null) {
        break missingId;
      }
      // Binding the include here also checks its four inner views. A missing one throws from
      // SignOnVoiceCodeBinding with that inner id, not an id of this layout.
      SignOnVoiceCodeBinding f = SignOnVoiceCodeBinding.bind(fView);
      id = R.id.sign_on_mobile_g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      id = R.id.sign_on_mobile_h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }
      id = R.id.tv_get_code;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeeded; the cast requires a LinearLayout root.
      return new SignOnMobileInputBinding((LinearLayout) rootView, c, d, e, f, g, h, i);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
