/*
 * Turns an inflated activity_user_info layout into typed references to the account page's rows:
 * the contact and password rows, the third-party bind rows with their status texts, the share
 * items, the cancellation text and the included title bar. inflate builds the tree and passes its
 * root to bind. bind resolves every required id in turn and either returns one binding with all of
 * them or throws a NullPointerException naming the first absent id. The fields are final and set
 * once in the private constructor, so a binding reflects only the tree it was bound to.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_user_info: the root view and the views that have an id.
 */
public final class UserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancellationText;

  @NonNull
  public final RelativeLayout emailBindRow;

  @NonNull
  public final LinearLayout emailInfoRow;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final RelativeLayout honorBindRow;

  @NonNull
  public final TextView honorStatus;

  @NonNull
  public final RelativeLayout huaweiBindRow;

  @NonNull
  public final TextView huaweiStatus;

  @NonNull
  public final RelativeLayout mobileBindRow;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final LinearLayout otherLoginRow;

  @NonNull
  public final RelativeLayout passwordRow;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final RelativeLayout qqBindRow;

  @NonNull
  public final LinearLayout qqShareItem;

  @NonNull
  public final TextView qqStatus;

  /**
   * This is not a view but the nested binding of the included title bar layout; the title bar's
   * own views are reached through it.
   */
  @NonNull
  public final AccountToolbarBinding titleBar;

  @NonNull
  public final RelativeLayout wechatBindRow;

  @NonNull
  public final LinearLayout wechatShareItem;

  @NonNull
  public final TextView wechatStatus;

  @NonNull
  public final RelativeLayout weiboBindRow;

  @NonNull
  public final LinearLayout weiboShareItem;

  @NonNull
  public final TextView weiboStatus;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view argument for null.
   */
  private UserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancellationText, @NonNull RelativeLayout emailBindRow, @NonNull LinearLayout emailInfoRow, @NonNull TextView emailText, @NonNull RelativeLayout honorBindRow, @NonNull TextView honorStatus, @NonNull RelativeLayout huaweiBindRow, @NonNull TextView huaweiStatus, @NonNull RelativeLayout mobileBindRow, @NonNull TextView mobileText, @NonNull LinearLayout otherLoginRow, @NonNull RelativeLayout passwordRow, @NonNull TextView passwordText, @NonNull RelativeLayout qqBindRow, @NonNull LinearLayout qqShareItem, @NonNull TextView qqStatus, @NonNull AccountToolbarBinding titleBar, @NonNull RelativeLayout wechatBindRow, @NonNull LinearLayout wechatShareItem, @NonNull TextView wechatStatus, @NonNull RelativeLayout weiboBindRow, @NonNull LinearLayout weiboShareItem, @NonNull TextView weiboStatus) {
    this.rootView = rootView;
    this.cancellationText = cancellationText;
    this.emailBindRow = emailBindRow;
    this.emailInfoRow = emailInfoRow;
    this.emailText = emailText;
    this.honorBindRow = honorBindRow;
    this.honorStatus = honorStatus;
    this.huaweiBindRow = huaweiBindRow;
    this.huaweiStatus = huaweiStatus;
    this.mobileBindRow = mobileBindRow;
    this.mobileText = mobileText;
    this.otherLoginRow = otherLoginRow;
    this.passwordRow = passwordRow;
    this.passwordText = passwordText;
    this.qqBindRow = qqBindRow;
    this.qqShareItem = qqShareItem;
    this.qqStatus = qqStatus;
    this.titleBar = titleBar;
    this.wechatBindRow = wechatBindRow;
    this.wechatShareItem = wechatShareItem;
    this.wechatStatus = wechatStatus;
    this.weiboBindRow = weiboBindRow;
    this.weiboShareItem = weiboShareItem;
    this.weiboStatus = weiboStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's own layout_width and layout_height are not turned into
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed on here: the inflater uses parent only for layout params, and
    // the root is added by hand below. A true attachToParent therefore needs a non-null parent,
    // and either way the binding's root is the layout root.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block lets each failed lookup break out to the throw below while id still holds
    // the id just tried, so the error names that view. Lookups run in the order written and only
    // the first missing view is reported. For example, if email_text alone were absent,
    // cancellation_text, email_bind_row and email_info_row would be found first and the message
    // would name email_text.
    missingId: {
      id = R.id.cancellation_text;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent.
      TextView cancellationText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationText == null) {
        break missingId;
      }
      id = R.id.email_bind_row;
      RelativeLayout emailBindRow = ViewBindings.findChildViewById(rootView, id);
      if (emailBindRow == null) {
        break missingId;
      }
      id = R.id.email_info_row;
      LinearLayout emailInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (emailInfoRow == null) {
        break missingId;
      }
      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }
      id = R.id.honor_bind_row;
      RelativeLayout honorBindRow = ViewBindings.findChildViewById(rootView, id);
      if (honorBindRow == null) {
        break missingId;
      }
      id = R.id.honor_status;
      TextView honorStatus = ViewBindings.findChildViewById(rootView, id);
      if (honorStatus == null) {
        break missingId;
      }
      id = R.id.huawei_bind_row;
      RelativeLayout huaweiBindRow = ViewBindings.findChildViewById(rootView, id);
      if (huaweiBindRow == null) {
        break missingId;
      }
      id = R.id.huawei_status;
      TextView huaweiStatus = ViewBindings.findChildViewById(rootView, id);
      if (huaweiStatus == null) {
        break missingId;
      }
      id = R.id.mobile_bind_row;
      RelativeLayout mobileBindRow = ViewBindings.findChildViewById(rootView, id);
      if (mobileBindRow == null) {
        break missingId;
      }
      id = R.id.mobile_text;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }
      id = R.id.other_login_row;
      LinearLayout otherLoginRow = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginRow == null) {
        break missingId;
      }
      id = R.id.password_row;
      RelativeLayout passwordRow = ViewBindings.findChildViewById(rootView, id);
      if (passwordRow == null) {
        break missingId;
      }
      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }
      id = R.id.qq_bind_row;
      RelativeLayout qqBindRow = ViewBindings.findChildViewById(rootView, id);
      if (qqBindRow == null) {
        break missingId;
      }
      id = R.id.qq_share_item;
      LinearLayout qqShareItem = ViewBindings.findChildViewById(rootView, id);
      if (qqShareItem == null) {
        break missingId;
      }
      id = R.id.qq_status;
      TextView qqStatus = ViewBindings.findChildViewById(rootView, id);
      if (qqStatus == null) {
        break missingId;
      }
      id = R.id.title_bar;
      // The title bar is fetched as a plain View because it is the root of an included layout;
      // this null check covers only that included root.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // The title bar is bound before the remaining lookups, so anything this call throws surfaces
      // before a missing wechat_bind_row or any later view could be reported.
      AccountToolbarBinding titleBar = AccountToolbarBinding.bind(titleBarView);
      id = R.id.wechat_bind_row;
      RelativeLayout wechatBindRow = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindRow == null) {
        break missingId;
      }
      id = R.id.wechat_share_item;
      LinearLayout wechatShareItem = ViewBindings.findChildViewById(rootView, id);
      if (wechatShareItem == null) {
        break missingId;
      }
      id = R.id.wechat_status;
      TextView wechatStatus = ViewBindings.findChildViewById(rootView, id);
      if (wechatStatus == null) {
        break missingId;
      }
      id = R.id.weibo_bind_row;
      RelativeLayout weiboBindRow = ViewBindings.findChildViewById(rootView, id);
      if (weiboBindRow == null) {
        break missingId;
      }
      id = R.id.weibo_share_item;
      LinearLayout weiboShareItem = ViewBindings.findChildViewById(rootView, id);
      if (weiboShareItem == null) {
        break missingId;
      }
      id = R.id.weibo_status;
      TextView weiboStatus = ViewBindings.findChildViewById(rootView, id);
      if (weiboStatus == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout, which getRoot relies on; another
      // root type would fail here with a ClassCastException rather than the missing-view error.
      return new UserInfoBinding((LinearLayout) rootView, cancellationText, emailBindRow, emailInfoRow, emailText, honorBindRow, honorStatus, huaweiBindRow, huaweiStatus, mobileBindRow, mobileText, otherLoginRow, passwordRow, passwordText, qqBindRow, qqShareItem, qqStatus, titleBar, wechatBindRow, wechatShareItem, wechatStatus, weiboBindRow, weiboShareItem, weiboStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // needs the id to exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
