/*
 * Binds the activity_set_user_name layout to typed fields. Either inflate method inflates the
 * layout and passes its root to bind, which finds the four required child views by id and builds
 * the binding, or throws naming the first one not found.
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
 * View binding for activity_set_user_name: back icon, save action, the name field and its clear
 * icon (shown while the field holds text).
 */
public final class SetUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearNameIcon;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView saveButton;

  /**
   * Private, so bind is the only way to build a binding, and it passes each view only after
   * checking that it is non-null.
   */
  private SetUserNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView clearNameIcon, @NonNull EditText nameInput, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.clearNameIcon = clearNameIcon;
    this.nameInput = nameInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; attaching is done below
    // instead. With attachToParent true, a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetUserNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it runs, so a break out of this block leaves id set to the
    // first view not found; later views are not looked up.
    missingId: {
      id = R.id.iv_set_name_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }
      id = R.id.iv_set_name_clear;
      ImageView clearNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearNameIcon == null) {
        break missingId;
      }
      id = R.id.et_set_name;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }
      id = R.id.tv_set_name_save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SetUserNameBinding((LinearLayout) rootView, backIcon, clearNameIcon, nameInput, saveButton);
    }
    // The resource name makes the message name the view that is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
