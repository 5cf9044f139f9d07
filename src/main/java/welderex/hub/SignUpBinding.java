/*
 * Inflates or binds the activity_sign_up layout and holds its button and four included sub-layouts
 * as nested bindings. bind walks the ids in a fixed order. The button, the input layout and the
 * title bar are required, and the first one absent ends in a NullPointerException naming its id.
 * The bottom-actions and logo includes are optional and are left null when missing. Each include
 * that is found is bound at once by its own binding class, which checks its inner ids too.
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
 * View binding for activity_sign_up: the root view and the views that have an id.
 */
public final class SignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegistered;

  /**
   * Null when the layout has no R.id.layout_bottom_actions view; layoutLogo below follows the same
   * rule.
   */
  @Nullable
  public final AccountBottomActionsBinding layoutBottomActions;

  @NonNull
  public final AccountSignUpInputBinding layoutInput;

  @Nullable
  public final IncludeLogoBinding layoutLogo;

  @NonNull
  public final AccountTitleBarBinding layoutTitleBar;

  private SignUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegistered, @Nullable AccountBottomActionsBinding layoutBottomActions, @NonNull AccountSignUpInputBinding layoutInput, @Nullable IncludeLogoBinding layoutLogo, @NonNull AccountTitleBarBinding layoutTitleBar) {
    this.rootView = rootView;
    this.btnRegistered = btnRegistered;
    this.layoutBottomActions = layoutBottomActions;
    this.layoutInput = layoutInput;
    this.layoutLogo = layoutLogo;
    this.layoutTitleBar = layoutTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true the parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_registered;
      Button btnRegistered = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistered == null) {
        break missingId;
      }
      id = R.id.layout_bottom_actions;
      View layoutBottomActionsView = ViewBindings.findChildViewById(rootView, id);
      // Optional include: absence leaves null and the walk goes on to layout_input.
      AccountBottomActionsBinding layoutBottomActions = layoutBottomActionsView == null ? null : AccountBottomActionsBinding.bind(layoutBottomActionsView);
      id = R.id.layout_input;
      View layoutInputView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputView == null) {
        break missingId;
      }
      // Binding the include checks its own inner ids, so a missing inner view throws from
      // AccountSignUpInputBinding.
      AccountSignUpInputBinding layoutInput = AccountSignUpInputBinding.bind(layoutInputView);
      id = R.id.layout_logo;
      View layoutLogoView = ViewBindings.findChildViewById(rootView, id);
      IncludeLogoBinding layoutLogo = layoutLogoView == null ? null : IncludeLogoBinding.bind(layoutLogoView);
      // The title bar is the last required id, so reaching the constructor means all three
      // required views were found.
      id = R.id.layout_title_bar;
      View layoutTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBarView == null) {
        break missingId;
      }
      AccountTitleBarBinding layoutTitleBar = AccountTitleBarBinding.bind(layoutTitleBarView);
      return new SignUpBinding((LinearLayout) rootView, btnRegistered, layoutBottomActions, layoutInput, layoutLogo, layoutTitleBar);
    }
    // id still holds the last id tried, which is the missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
