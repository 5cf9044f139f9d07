/*
 * Binds the set-password screen's views: a commit button, a password field, a show-password icon,
 * a required toolbar include and an optional logo include. Each include is wrapped in its own
 * binding. bind checks the required views in a fixed order and throws with the name of the first
 * one missing. inflate builds the layout and passes it to bind.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetPasswordBinding implements ViewBinding {
    public final Button commitButton;
    /**
     * Null when the layout has no logo include.
     */
    public final IncludeLogoBinding logoViewBinding;
    public final EditText pwdInput;
    public final LinearLayout rootView;
    public final ImageView showPwdIcon;
    /**
     * Built only after every required sibling has been found.
     */
    public final AccountToolbarBinding toolbarBinding;

    public SetPasswordBinding(LinearLayout linearLayout, Button button, IncludeLogoBinding includeLogoBinding, EditText editText, ImageView imageView, AccountToolbarBinding accountToolbarBinding) {
        this.rootView = linearLayout;
        this.commitButton = button;
        this.logoViewBinding = includeLogoBinding;
        this.pwdInput = editText;
        this.showPwdIcon = imageView;
        this.toolbarBinding = accountToolbarBinding;
    }

    @NonNull
    public static SetPasswordBinding bind(@NonNull View view) {
        // The button is checked first; if it is absent, no other lookup runs.
        int id = AccountIds.btn_commit;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            // id is not updated for the optional logo lookup. A missing logo therefore yields a
            // null binding instead of an exception.
            View findChildViewById = ViewBindings.findChildViewById(view, AccountIds.include_logo_view);
            IncludeLogoBinding bind = findChildViewById != null ? IncludeLogoBinding.bind(findChildViewById) : null;
            id = AccountIds.input_pwd;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
            if (editText != null) {
                id = AccountIds.iv_show_pwd;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = AccountIds.toolbar_include;
                    View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                    if (findChildViewById2 != null) {
                        // The root must be a LinearLayout. The toolbar binding is built last, so
                        // any exception from AccountToolbarBinding.bind comes out of this line.
                        return new SetPasswordBinding((LinearLayout) view, button, bind, editText, imageView, AccountToolbarBinding.bind(findChildViewById2));
                    }
                }
            }
        }
        // id names the first required view, in the order checked, that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached, then added to viewGroup only when attachToParent is true. viewGroup
        // must then be non-null.
        View inflate = layoutInflater.inflate(AccountLayouts.activity_set_password, viewGroup, false);
        if (attachToParent) {
            // The view is attached before bind runs, so a failing bind leaves it already in the
            // parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
