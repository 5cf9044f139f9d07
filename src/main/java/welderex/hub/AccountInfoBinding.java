/*
 * Holds direct references to the views of the account-info layout so they can be reached without
 * repeated lookups. inflate builds the layout from a LayoutInflater and hands the new root to
 * bind. bind looks up each required child by resource ID in a fixed order, binds the included
 * toolbar through its own binding class, and only then calls the constructor. A lookup that comes
 * back null stops bind with a NullPointerException naming that resource, so no binding is built
 * over a partial view tree. getRoot returns the LinearLayout that was passed as the root.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the activity_welderex_account_info layout. Every field is non-null, and instances
 * normally come from bind, which throws unless all required views are found.
 */
public final class AccountInfoBinding implements ViewBinding {
  /**
   * Same object that was given to bind and returned by getRoot; the binding keeps references only
   * and owns none of the views.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemAccountInfoManager;

  @NonNull
  public final TextView itemLoginAddressManagement;

  @NonNull
  public final TextView itemLoginDevicesManager;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * Held as a CardView, not a LinearLayout, so only CardView and View members are reachable
   * through it.
   */
  @NonNull
  public final CardView llUserIcon;

  @NonNull
  public final LinearLayout llUserPrivacy;

  @NonNull
  public final RelativeLayout rlAgeName;

  @NonNull
  public final RelativeLayout rlAreaName;

  @NonNull
  public final RelativeLayout rlEducationName;

  @NonNull
  public final RelativeLayout rlGenderName;

  @NonNull
  public final RelativeLayout rlGradeName;

  @NonNull
  public final RelativeLayout rlSchoolName;

  @NonNull
  public final RelativeLayout rlUserName;

  /**
   * A nested binding over the included toolbar layout rather than a view; the toolbar's root and
   * children are reached through it.
   */
  @NonNull
  public final AccountToolbarBinding toolbar;

  @NonNull
  public final TextView tvAgeName;

  /**
   * Held as a RelativeLayout, not a TextView, and found under the tv_area_icon ID.
   */
  @NonNull
  public final RelativeLayout tvAreaIcon;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvEducationName;

  @NonNull
  public final TextView tvGenderName;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSecretProtocol;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Stores each reference as given, with no null checks and no check that the views belong to
   * rootView; bind is the path that establishes both, so direct calls must supply a matching set.
   */
  public AccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAccountInfoManager, @NonNull TextView itemLoginAddressManagement,
      @NonNull TextView itemLoginDevicesManager, @NonNull ImageView ivUserIcon,
      @NonNull CardView llUserIcon, @NonNull LinearLayout llUserPrivacy,
      @NonNull RelativeLayout rlAgeName, @NonNull RelativeLayout rlAreaName,
      @NonNull RelativeLayout rlEducationName, @NonNull RelativeLayout rlGenderName,
      @NonNull RelativeLayout rlGradeName, @NonNull RelativeLayout rlSchoolName,
      @NonNull RelativeLayout rlUserName, @NonNull AccountToolbarBinding toolbar,
      @NonNull TextView tvAgeName, @NonNull RelativeLayout tvAreaIcon,
      @NonNull TextView tvAreaName, @NonNull TextView tvEducationName,
      @NonNull TextView tvGenderName, @NonNull TextView tvGradeName,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSecretProtocol,
      @NonNull TextView tvUserName, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.itemAccountInfoManager = itemAccountInfoManager;
    this.itemLoginAddressManagement = itemLoginAddressManagement;
    this.itemLoginDevicesManager = itemLoginDevicesManager;
    this.ivUserIcon = ivUserIcon;
    this.llUserIcon = llUserIcon;
    this.llUserPrivacy = llUserPrivacy;
    this.rlAgeName = rlAgeName;
    this.rlAreaName = rlAreaName;
    this.rlEducationName = rlEducationName;
    this.rlGenderName = rlGenderName;
    this.rlGradeName = rlGradeName;
    this.rlSchoolName = rlSchoolName;
    this.rlUserName = rlUserName;
    this.toolbar = toolbar;
    this.tvAgeName = tvAgeName;
    this.tvAreaIcon = tvAreaIcon;
    this.tvAreaName = tvAreaName;
    this.tvEducationName = tvEducationName;
    this.tvGenderName = tvGenderName;
    this.tvGradeName = tvGradeName;
    this.tvSchoolName = tvSchoolName;
    this.tvSecretProtocol = tvSecretProtocol;
    this.tvUserName = tvUserName;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because passing true would make inflate return the parent instead
    // of the new layout, and bind needs the layout's own root.
    View root = inflater.inflate(ResLayouts.activity_welderex_account_info, parent, false);
    // Attaching is done by hand afterwards; with attachToParent true the parent must be non-null,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a failed lookup breaks out with id still set, which
    // is how the message after the block names the missing view.
    int id;
    // Labeled block used as a single failure exit: every missing view breaks to the code after it,
    // while the success path returns from inside.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = ResIds.item_account_info_manager;
      // findChildViewById searches only views under rootView; its result type follows the local
      // variable, so a view of another type throws ClassCastException instead of giving null.
      TextView itemAccountInfoManager = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountInfoManager == null) {
        break missingId;
      }

      id = ResIds.item_login_address_management;
      TextView itemLoginAddressManagement = ViewBindings.findChildViewById(rootView, id);
      if (itemLoginAddressManagement == null) {
        break missingId;
      }

      id = ResIds.item_login_devices_manager;
      TextView itemLoginDevicesManager = ViewBindings.findChildViewById(rootView, id);
      if (itemLoginDevicesManager == null) {
        break missingId;
      }

      id = ResIds.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = ResIds.ll_user_icon;
      CardView llUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (llUserIcon == null) {
        break missingId;
      }

      id = ResIds.ll_user_privacy;
      LinearLayout llUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llUserPrivacy == null) {
        break missingId;
      }

      id = ResIds.rl_age_name;
      RelativeLayout rlAgeName = ViewBindings.findChildViewById(rootView, id);
      if (rlAgeName == null) {
        break missingId;
      }

      id = ResIds.rl_area_name;
      RelativeLayout rlAreaName = ViewBindings.findChildViewById(rootView, id);
      if (rlAreaName == null) {
        break missingId;
      }

      id = ResIds.rl_education_name;
      RelativeLayout rlEducationName = ViewBindings.findChildViewById(rootView, id);
      if (rlEducationName == null) {
        break missingId;
      }

      id = ResIds.rl_gender_name;
      RelativeLayout rlGenderName = ViewBindings.findChildViewById(rootView, id);
      if (rlGenderName == null) {
        break missingId;
      }

      id = ResIds.rl_grade_name;
      RelativeLayout rlGradeName = ViewBindings.findChildViewById(rootView, id);
      if (rlGradeName == null) {
        break missingId;
      }

      id = ResIds.rl_school_name;
      RelativeLayout rlSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (rlSchoolName == null) {
        break missingId;
      }

      id = ResIds.rl_user_name;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      // The include is found as a plain View, since only its root is needed to bind it.
      id = ResIds.toolbar_include;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // AccountToolbarBinding.bind runs as soon as the include is found and can throw for views
      // missing inside the toolbar before any later ID here is checked.
      AccountToolbarBinding binding_toolbar = AccountToolbarBinding.bind(toolbar);

      id = ResIds.tv_age_name;
      TextView tvAgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeName == null) {
        break missingId;
      }

      id = ResIds.tv_area_icon;
      RelativeLayout tvAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaIcon == null) {
        break missingId;
      }

      id = ResIds.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = ResIds.tv_education_name;
      TextView tvEducationName = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationName == null) {
        break missingId;
      }

      id = ResIds.tv_gender_name;
      TextView tvGenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderName == null) {
        break missingId;
      }

      id = ResIds.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = ResIds.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = ResIds.tv_secret_protocol;
      TextView tvSecretProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretProtocol == null) {
        break missingId;
      }

      id = ResIds.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Required to be present, but not kept in the binding
      id = ResIds.tv_user_name_title;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Like the title view, tv_user_nickname is only checked for presence and then dropped, yet
      // its absence still aborts bind with its own ID in the message.
      id = ResIds.tv_user_nickname;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = ResIds.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast needs the root to be a LinearLayout,
      // otherwise ClassCastException escapes instead of the missing-view error.
      return new AccountInfoBinding((LinearLayout) rootView, itemAccountInfoManager,
          itemLoginAddressManagement, itemLoginDevicesManager, ivUserIcon, llUserIcon,
          llUserPrivacy, rlAgeName, rlAreaName, rlEducationName, rlGenderName, rlGradeName,
          rlSchoolName, rlUserName, binding_toolbar, tvAgeName, tvAreaIcon, tvAreaName,
          tvEducationName, tvGenderName, tvGradeName, tvSchoolName, tvSecretProtocol,
          tvUserName, tvUserProtocol);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example one ending in tv_user_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate returns bind's result directly, so this exception also reaches callers of either
    // inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
