/*
 * Binds activity_bind_mobile: a commit button, an optional logo, and three included blocks (mobile
 * input, privacy and title bar), each wrapped in its own binding. bind finds the button, then each
 * include, and hands that include's view to the matching bind. Only logo may be null in the
 * result; any other missing view makes bind throw.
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

/**
 * View binding for activity_bind_mobile: the root view and the views that have an id.
 */
public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Nullable, unlike the other fields: when the logo view is absent from the layout, this is null.
   */
  @Nullable
  public final IncludeLogoBinding logo;

  @NonNull
  public final AccountMobileInputBinding mobileInput;

  @NonNull
  public final PrivacyLayoutBinding privacy;

  @NonNull
  public final AccountTitleBarBinding titleBar;

  private ActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit, @Nullable IncludeLogoBinding logo, @NonNull AccountMobileInputBinding mobileInput, @NonNull PrivacyLayoutBinding privacy, @NonNull AccountTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.logo = logo;
    this.mobileInput = mobileInput;
    this.privacy = privacy;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }
      // logo is looked up but never breaks out of the block; when it is absent, id simply moves on
      // to mobile_input, so no error ever names logo.
      id = R.id.logo;
      View logoView = ViewBindings.findChildViewById(rootView, id);
      IncludeLogoBinding logo = logoView == null ? null : IncludeLogoBinding.bind(logoView);
      id = R.id.mobile_input;
      View mobileInputView = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputView == null) {
        break missingId;
      }
      // AccountMobileInputBinding.bind can throw as well: if the include lacks tv_get_code, the
      // message names tv_get_code, not mobile_input.
      AccountMobileInputBinding mobileInput = AccountMobileInputBinding.bind(mobileInputView);
      id = R.id.privacy;
      View privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }
      PrivacyLayoutBinding privacy = PrivacyLayoutBinding.bind(privacyView);
      id = R.id.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      AccountTitleBarBinding titleBar = AccountTitleBarBinding.bind(titleBarView);
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBindMobileBinding((LinearLayout) rootView, btnCommit, logo, mobileInput, privacy, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
