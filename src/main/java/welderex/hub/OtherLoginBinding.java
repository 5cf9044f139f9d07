/*
 * View binding for the other-login layout: bind looks up the privacy section, a RecyclerView and
 * four TextViews under a LinearLayout root, and the inflate overloads inflate that layout and then
 * call bind. The privacy section is optional; every other view is required, and the first one
 * missing aborts binding.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherLoginBinding implements ViewBinding {
    /**
     * Null when the layout has no ll_welderex_privacy child.
     */
    public final PrivacyLayoutBinding privacyLayout;
    public final RecyclerView recycleView;
    public final LinearLayout rootView;
    public final TextView tvLoginWithAccount;
    public final TextView tvLoginWithMobile;
    public final TextView tvLoginWithShanyan;
    public final TextView tvOtherLoginTips;

    public OtherLoginBinding(LinearLayout linearLayout, PrivacyLayoutBinding privacyBinding, RecyclerView recyclerView, TextView accountView, TextView mobileView, TextView shanyanView, TextView tipsView) {
        this.rootView = linearLayout;
        this.privacyLayout = privacyBinding;
        this.recycleView = recyclerView;
        this.tvLoginWithAccount = accountView;
        this.tvLoginWithMobile = mobileView;
        this.tvLoginWithShanyan = shanyanView;
        this.tvOtherLoginTips = tipsView;
    }

    @NonNull
    public static OtherLoginBinding bind(@NonNull View view) {
        PrivacyLayoutBinding privacyBinding = null;
        View privacyView = ViewBindings.findChildViewById(view, IdRes.ll_welderex_privacy);
        if (privacyView != null) {
            privacyBinding = PrivacyLayoutBinding.bind(privacyView);
        }
        // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException
        // before any required view is checked.
        LinearLayout linearLayout = (LinearLayout) view;
        // id is updated before each lookup, so when a view is missing it still holds that view's
        // id; e.g. if tv_login_with_mobile is absent the message names it and later views are
        // never searched.
        int id = IdRes.recycle_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = IdRes.tv_login_with_account;
            TextView accountView = (TextView) ViewBindings.findChildViewById(view, id);
            if (accountView != null) {
                id = IdRes.tv_login_with_mobile;
                TextView mobileView = (TextView) ViewBindings.findChildViewById(view, id);
                if (mobileView != null) {
                    id = IdRes.tv_login_with_shanyan;
                    TextView shanyanView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (shanyanView != null) {
                        id = IdRes.tv_other_login_tips;
                        TextView tipsView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tipsView != null) {
                            return new OtherLoginBinding(linearLayout, privacyBinding, recyclerView, accountView, mobileView, shanyanView, tipsView);
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the resource name of the failing id
        // completes the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static OtherLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OtherLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the view gets the parent's layout params without
        // being added; it is added by hand only when attachment is asked for, which then needs a
        // non-null parent.
        View viewInflate = layoutInflater.inflate(LayoutRes.layout_other_login, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
