/*
 * Binds account_mobile_input: the mobile and code inputs, a delete icon, a get-code text, and an
 * included voice-code block that gets its own AccountVoiceCodeBinding. bind checks the ids in
 * order and stops at the first one it cannot find, so a returned binding holds all five views.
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
 * View binding for account_mobile_input: the root view and the views that have an id.
 */
public final class AccountMobileInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivMobileDel;

  @NonNull
  public final TextView tvGetCode;

  /**
   * A nested binding built from the included view with id voice_code; that block's text views are
   * reached through it, not as fields of this class.
   */
  @NonNull
  public final AccountVoiceCodeBinding voiceCode;

  private AccountMobileInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull ImageView ivMobileDel, @NonNull TextView tvGetCode, @NonNull AccountVoiceCodeBinding voiceCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivMobileDel = ivMobileDel;
    this.tvGetCode = tvGetCode;
    this.voiceCode = voiceCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountMobileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountMobileInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.account_mobile_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountMobileInputBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break the message names the first absent
    // view: for a layout that has et_code but no et_mobile, the exception reports et_mobile's
    // resource name and the later ids are never tried.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }
      id = R.id.iv_mobile_del;
      ImageView ivMobileDel = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileDel == null) {
        break missingId;
      }
      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }
      id = R.id.voice_code;
      View voiceCodeView = ViewBindings.findChildViewById(rootView, id);
      if (voiceCodeView == null) {
        break missingId;
      }
      // The nested bind runs only once voice_code itself is found. It throws its own
      // NullPointerException, naming an inner id such as tv_voice_code_tip, if the included layout
      // lacks one of its views.
      AccountVoiceCodeBinding voiceCode = AccountVoiceCodeBinding.bind(voiceCodeView);
      return new AccountMobileInputBinding((LinearLayout) rootView, etCode, etMobile, ivMobileDel, tvGetCode, voiceCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
