/*
 * Binds account_voice_code's three text views: the get-voice-code text, the sent notice and the
 * tip. AccountMobileInputBinding also calls bind on its included voice_code view, so the same
 * lookups and failures apply there.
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
 * View binding for account_voice_code: the root view and the views that have an id.
 */
public final class AccountVoiceCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGetVoiceCode;

  @NonNull
  public final TextView tvVoiceCodeSent;

  @NonNull
  public final TextView tvVoiceCodeTip;

  /**
   * Private: reached only from bind, once all three views have been found.
   */
  private AccountVoiceCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGetVoiceCode, @NonNull TextView tvVoiceCodeSent, @NonNull TextView tvVoiceCodeTip) {
    this.rootView = rootView;
    this.tvGetVoiceCode = tvGetVoiceCode;
    this.tvVoiceCodeSent = tvVoiceCodeSent;
    this.tvVoiceCodeTip = tvVoiceCodeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountVoiceCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountVoiceCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_voice_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountVoiceCodeBinding bind(@NonNull View rootView) {
    // The views are checked in order: tv_get_voice_code, tv_voice_code_sent, tv_voice_code_tip. id
    // names the one that failed, so a layout missing only tv_voice_code_sent throws with that id's
    // resource name, and the tip is never looked up.
    int id;
    missingId: {
      id = R.id.tv_get_voice_code;
      TextView tvGetVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVoiceCode == null) {
        break missingId;
      }
      id = R.id.tv_voice_code_sent;
      TextView tvVoiceCodeSent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCodeSent == null) {
        break missingId;
      }
      id = R.id.tv_voice_code_tip;
      TextView tvVoiceCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCodeTip == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root; when bind is reached through the voice_code
      // include, the included view must be one.
      return new AccountVoiceCodeBinding((LinearLayout) rootView, tvGetVoiceCode, tvVoiceCodeSent, tvVoiceCodeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
