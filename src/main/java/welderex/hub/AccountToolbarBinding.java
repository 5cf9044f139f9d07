/*
 * Binds a toolbar layout to typed references for its back icon, two right-side texts and title, so
 * callers avoid repeated view lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind checks each required child id in a fixed order and builds the binding only when
 * every one is found. The root view itself must be a Toolbar, because bind casts it and getRoot
 * returns it.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountToolbarBinding implements ViewBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView rightText1;

    @NonNull
    public final TextView rightText2;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the given views as they are, with no lookup or check, so a caller that skips bind
     * must itself supply views that honour the NonNull fields.
     */
    public AccountToolbarBinding(Toolbar toolbar, ImageView backIcon, TextView rightText1, TextView rightText2, TextView titleText) {
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.rightText1 = rightText1;
        this.rightText2 = rightText2;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return toolbar;
    }

    @NonNull
    public static AccountToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so inflate returns the layout root rather than the parent.
        // Attaching is done separately through addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.layout_account_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountToolbarBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Each failed lookup stores its id and breaks out of this labelled block to the throw
        // below; only the final return escapes it. The ids iv_toolbar_right1, iv_toolbar_right2
        // and tv_toolbar_left1 must be present but are not kept in the binding.
        missingId: {
            ImageView backIcon = ViewBindings.findChildViewById(rootView, ViewIds.iv_back);
            if (backIcon == null) {
                id = ViewIds.iv_back;
                break missingId;
            }

            if (ViewBindings.findChildViewById(rootView, ViewIds.iv_toolbar_right1) == null) {
                id = ViewIds.iv_toolbar_right1;
                break missingId;
            }

            if (ViewBindings.findChildViewById(rootView, ViewIds.iv_toolbar_right2) == null) {
                id = ViewIds.iv_toolbar_right2;
                break missingId;
            }

            if (ViewBindings.findChildViewById(rootView, ViewIds.tv_toolbar_left1) == null) {
                id = ViewIds.tv_toolbar_left1;
                break missingId;
            }

            TextView rightText1 = ViewBindings.findChildViewById(rootView, ViewIds.tv_toolbar_right1);
            if (rightText1 == null) {
                id = ViewIds.tv_toolbar_right1;
                break missingId;
            }

            TextView rightText2 = ViewBindings.findChildViewById(rootView, ViewIds.tv_toolbar_right2);
            if (rightText2 == null) {
                id = ViewIds.tv_toolbar_right2;
                break missingId;
            }

            TextView titleText = ViewBindings.findChildViewById(rootView, ViewIds.tv_toolbar_title);
            if (titleText == null) {
                id = ViewIds.tv_toolbar_title;
                break missingId;
            }

            // The cast fails with ClassCastException when the root is not a Toolbar, even after
            // every child has been found.
            return new AccountToolbarBinding((Toolbar) rootView, backIcon, rightText1, rightText2,
                    titleText);
        }
        // getResourceName turns the numeric id into its full resource name, so the error message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
