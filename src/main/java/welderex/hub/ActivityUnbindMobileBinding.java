/*
 * Holds typed references to the views of the unbind-mobile screen layout, so callers can skip
 * repeated lookups. Both inflate overloads inflate the layout and hand the resulting view to bind.
 * bind resolves each child by id and nests the sub-bindings for included layouts, and getRoot
 * returns the outer LinearLayout.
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

public final class ActivityUnbindMobileBinding implements ViewBinding {
   public final LinearLayout root;
   public final Button commitButton;
   /**
    * May be null, because bind accepts a layout without the logo include.
    */
   public final IncludeLogoBinding logoView;
   public final LoginByMobileBinding mobileLoginView;
   public final AccountToolbarBinding toolbarView;

   public ActivityUnbindMobileBinding(LinearLayout root, Button commitButton, IncludeLogoBinding logoView, LoginByMobileBinding mobileLoginView, AccountToolbarBinding toolbarView) {
      this.root = root;
      this.commitButton = commitButton;
      this.logoView = logoView;
      this.mobileLoginView = mobileLoginView;
      this.toolbarView = toolbarView;
   }

   @NonNull
   public static ActivityUnbindMobileBinding bind(@NonNull View rootView) {
      // id always holds the last required id looked up, so when a lookup fails the exception names
      // exactly that view. The logo lookup leaves id untouched because the logo is optional.
      int id = AccountIds.btn_commit;
      Button commitButton = (Button)ViewBindings.findChildViewById(rootView, id);
      if (commitButton != null) {
         View child = ViewBindings.findChildViewById(rootView, AccountIds.include_logo_view);
         IncludeLogoBinding logoView;
         if (child != null) {
            logoView = IncludeLogoBinding.bind(child);
         } else {
            logoView = null;
         }

         id = AccountIds.mobile_login_view;
         child = ViewBindings.findChildViewById(rootView, id);
         if (child != null) {
            LoginByMobileBinding mobileLoginView = LoginByMobileBinding.bind(child);
            id = AccountIds.toolbar_include;
            child = ViewBindings.findChildViewById(rootView, id);
            if (child != null) {
               // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
               return new ActivityUnbindMobileBinding((LinearLayout)rootView, commitButton, logoView, mobileLoginView, AccountToolbarBinding.bind(child));
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityUnbindMobileBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityUnbindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attach set to false so bind always receives the layout's own root rather
      // than the parent. Attaching then happens through addView, which needs a non-null parent
      // whenever attachToParent is true.
      View view = inflater.inflate(AccountLayouts.activity_unbind_mobile, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
