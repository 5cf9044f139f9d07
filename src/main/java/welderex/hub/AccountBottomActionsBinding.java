/*
 * Binds the account_bottom_actions layout's two buttons into typed fields. Callers either inflate
 * the layout, which hands the new view to bind, or call bind on a view that is already inflated.
 * bind looks up every required id and throws if any is absent, so a returned binding always holds
 * two non-null buttons.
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
 * View binding for account_bottom_actions: the root view and the views that have an id.
 */
public final class AccountBottomActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottomPrimary;

  @NonNull
  public final Button btnBottomSecondary;

  /**
   * Private: instances come only from bind, after both buttons have been found.
   */
  private AccountBottomActionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottomPrimary, @NonNull Button btnBottomSecondary) {
    this.rootView = rootView;
    this.btnBottomPrimary = btnBottomPrimary;
    this.btnBottomSecondary = btnBottomSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBottomActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBottomActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent, so the root gets layout params
    // from parent; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.account_bottom_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBottomActionsBinding bind(@NonNull View rootView) {
    // id always holds the id being tried, so the error after the labelled block names the missing
    // view: a layout lacking btn_bottom_secondary fails with "Missing required view with ID: "
    // plus that id's resource name.
    int id;
    missingId: {
      id = R.id.btn_bottom_primary;
      Button btnBottomPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomPrimary == null) {
        break missingId;
      }
      id = R.id.btn_bottom_secondary;
      Button btnBottomSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSecondary == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AccountBottomActionsBinding((LinearLayout) rootView, btnBottomPrimary, btnBottomSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
