/*
 * View binding for the mobile-login layout. bind looks up each required child of a LinearLayout
 * root by id, nests a VoiceVcodeBinding for the voice-code container, and keeps the views in final
 * fields. The inflate overloads inflate the layout and pass it to bind. If any required view is
 * missing, binding stops with a NullPointerException naming the resource of the first id not
 * found.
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

public final class LoginByMobileBinding implements ViewBinding {
    public final EditText mobileInput;
    public final ImageView mobileDeleteView;
    public final VoiceVcodeBinding voiceCodeView;
    /**
     * Same object as root, because bind passes the cast root view for both parameters.
     */
    public final LinearLayout layout;
    public final TextView loginHintText;
    public final TextView getCodeText;
    public final LinearLayout root;
    public final EditText userCodeInput;

    /**
     * Parameter order differs from field order: the first EditText is the code input and the
     * second is the mobile input.
     */
    public LoginByMobileBinding(LinearLayout linearLayout, EditText userCodeEdit, EditText mobileEdit, ImageView imageView, VoiceVcodeBinding voiceVcodeBinding, LinearLayout linearLayout2, TextView loginHintView, TextView getCodeView) {
        this.root = linearLayout;
        this.userCodeInput = userCodeEdit;
        this.mobileInput = mobileEdit;
        this.mobileDeleteView = imageView;
        this.voiceCodeView = voiceVcodeBinding;
        this.layout = linearLayout2;
        this.loginHintText = loginHintView;
        this.getCodeText = getCodeView;
    }

    @NonNull
    public static LoginByMobileBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the error below names the exact view
        // that was not found.
        int i = IdRes.input_user_code;
        EditText userCodeEdit = (EditText) ViewBindings.findChildViewById(view, i);
        if (userCodeEdit != null) {
            i = IdRes.input_user_mobile;
            EditText mobileEdit = (EditText) ViewBindings.findChildViewById(view, i);
            if (mobileEdit != null) {
                i = IdRes.iv_mobile_del;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = IdRes.ll_voice_code_view;
                    // Only the container is checked here; VoiceVcodeBinding.bind looks up its own
                    // children.
                    View voiceCodeRoot = ViewBindings.findChildViewById(view, i);
                    if (voiceCodeRoot != null) {
                        VoiceVcodeBinding voiceVcodeBinding = VoiceVcodeBinding.bind(voiceCodeRoot);
                        // The root must itself be a LinearLayout; any other root type throws
                        // ClassCastException here instead of the missing-view error.
                        LinearLayout linearLayout = (LinearLayout) view;
                        i = IdRes.text_mobile_login_hint;
                        TextView loginHintView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (loginHintView != null) {
                            i = IdRes.tv_get_code;
                            TextView getCodeView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (getCodeView != null) {
                                return new LoginByMobileBinding(linearLayout, userCodeEdit, mobileEdit, imageView, voiceVcodeBinding, linearLayout, loginHintView, getCodeView);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName gives the id in package:type/name
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LoginByMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static LoginByMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean root) {
        // The layout is always inflated with attachToParent false and added by hand, so bind
        // receives the layout root rather than the parent. Passing root true with a null parent
        // throws.
        View view = inflater.inflate(LayoutRes.layout_login_by_mobile, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }
}
