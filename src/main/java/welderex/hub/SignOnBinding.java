/*
 * Inflates or binds the activity_sign_on layout and holds typed references to its views, including
 * nested bindings for included sub-layouts. inflate never lets the inflater attach the view. It
 * adds the root to the parent itself when asked, then hands the root to bind. bind looks each id
 * up under the root in a fixed order and records the current id in a shared local. On the first
 * missing required view it leaves the labelled block and throws with that id's resource name. Two
 * included layouts are optional and come out null when absent.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_sign_on: the root view and the views that have an id.
 */
public final class SignOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SignOnAccountInputBinding c;

  @NonNull
  public final TextView d;

  /**
   * Null when the layout has no view with R.id.sign_on_e, so callers check before use; the same
   * holds for f below.
   */
  @Nullable
  public final SignOnLogoBinding e;

  @Nullable
  public final SignOnPrivacyBinding f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final SignOnMobileInputBinding h;

  @NonNull
  public final SignOnTitleBarBinding i;

  /**
   * Only bind calls this, after every required view has been found.
   */
  private SignOnBinding(@NonNull LinearLayout rootView, @NonNull SignOnAccountInputBinding c, @NonNull TextView d, @Nullable SignOnLogoBinding e, @Nullable SignOnPrivacyBinding f, @NonNull LinearLayout g, @NonNull SignOnMobileInputBinding h, @NonNull SignOnTitleBarBinding i) {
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
  public static SignOnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and its layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater from attaching, so bind gets the layout's own root and not the
    // parent. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_sign_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignOnBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.sign_on_c;
      View cView = ViewBindings.findChildViewById(rootView, id);
      if (cView == null) {
        break missingId;
      }
      SignOnAccountInputBinding c = SignOnAccountInputBinding.bind(cView);
      id = R.id.btn_login;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      id = R.id.sign_on_e;
      View eView = ViewBindings.findChildViewById(rootView, id);
      // Optional view: absence gives null instead of breaking out of the block.
      SignOnLogoBinding e = eView == null ? null : SignOnLogoBinding.bind(eView);
      id = R.id.ll_welderex_privacy;
      View fView = ViewBindings.findChildViewById(rootView, id);
      SignOnPrivacyBinding f = fView == null ? null : SignOnPrivacyBinding.bind(fView);
      id = R.id.sign_on_g;
      LinearLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      id = R.id.sign_on_h;
      View hView = ViewBindings.findChildViewById(rootView, id);
      if (hView == null) {
        break missingId;
      }
      SignOnMobileInputBinding h = SignOnMobileInputBinding.bind(hView);
      id = R.id.sign_on_i;
      View iView = ViewBindings.findChildViewById(rootView, id);
      if (iView == null) {
        break missingId;
      }
      SignOnTitleBarBinding i = SignOnTitleBarBinding.bind(iView);
      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SignOnBinding((LinearLayout) rootView, c, d, e, f, g, h, i);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
