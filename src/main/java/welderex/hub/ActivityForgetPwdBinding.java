/*
 * Binds the views of the activity_forget_pwd layout into typed fields. The inflate methods inflate
 * that layout and hand the result to bind, which looks up each child by ID, wraps included
 * sub-layouts in their own binding classes and builds the instance. The included logo is optional
 * and may stay null. Every other view is required, and bind fails with the resource name of the
 * first one it cannot find. getRoot returns the LinearLayout that bind was given.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityForgetPwdBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the view it receives to LinearLayout, so the layout's top
     * element must be one.
     */
    public final LinearLayout rootView;
    public final Button btnCommit;
    /**
     * Null when the layout has no include_logo_view child; every other field is non-null once bind
     * returns.
     */
    public final IncludeLogoBinding includeLogo;
    public final LoginByMobileBinding mobileLoginView;
    public final AccountToolbarBinding toolbarInclude;
    public final TextView tvCodeSendFinish;
    public final TextView tvEmailIntro;
    public final UpdatePwdBinding updatePwdView;

    public ActivityForgetPwdBinding(LinearLayout linearLayout, Button button, IncludeLogoBinding includeLogoBinding, LoginByMobileBinding loginByMobileBinding, AccountToolbarBinding accountToolbarBinding, TextView textView, TextView textView2, UpdatePwdBinding updatePwdBinding) {
        this.rootView = linearLayout;
        this.btnCommit = button;
        this.includeLogo = includeLogoBinding;
        this.mobileLoginView = loginByMobileBinding;
        this.toolbarInclude = accountToolbarBinding;
        this.tvCodeSendFinish = textView;
        this.tvEmailIntro = textView2;
        this.updatePwdView = updatePwdBinding;
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        // i holds the ID of the required view looked up most recently, so when one is missing the
        // exception at the end names exactly that view.
        int i = R.id.btn_commit;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            // The logo lookup does not update i and has no check that leads to the exception, so
            // its absence never triggers it.
            View header2 = ViewBindings.findChildViewById(view, R.id.include_logo_view);
            IncludeLogoBinding includeLogoBinding = header2 != null ? IncludeLogoBinding.bind(header2) : null;
            i = R.id.mobile_login_view;
            View header3 = ViewBindings.findChildViewById(view, i);
            if (header3 != null) {
                // Included layouts are bound by their own bind methods, which look up their own
                // children in turn.
                LoginByMobileBinding loginByMobileBinding = LoginByMobileBinding.bind(header3);
                i = R.id.toolbar_include;
                View header4 = ViewBindings.findChildViewById(view, i);
                if (header4 != null) {
                    AccountToolbarBinding accountToolbarBinding = AccountToolbarBinding.bind(header4);
                    i = R.id.tv_code_send_finish;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_email_intro;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.update_pwd_view;
                            View header5 = ViewBindings.findChildViewById(view, i);
                            if (header5 != null) {
                                return new ActivityForgetPwdBinding((LinearLayout) view, button, includeLogoBinding, loginByMobileBinding, accountToolbarBinding, textView, textView2, UpdatePwdBinding.bind(header5));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; the nested ifs fall through to here
        // without building a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so that the inflated view itself comes back, not the
        // parent, and can be passed to bind; attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.activity_forget_pwd, viewGroup, false);
        // When z is true viewGroup must be non-null, otherwise addView throws; the one-argument
        // inflate passes false and so never attaches.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
