/*
 * Inflates or wraps the activity_user_complaint layout and holds its LinearLayout root with the
 * back ImageView and the email-address and phone-number TextViews. Instances are created only
 * through bind, reached directly or from either inflate overload. bind resolves the three ids in
 * order and stops at the first missing one.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_user_complaint: the root view and the views that have an id.
 */
public final class ActivityUserComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvComplaintReportEmailAddress;

  @NonNull
  public final TextView tvComplaintReportPhoneNumber;

  private ActivityUserComplaintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvComplaintReportEmailAddress, @NonNull TextView tvComplaintReportPhoneNumber) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvComplaintReportEmailAddress = tvComplaintReportEmailAddress;
    this.tvComplaintReportPhoneNumber = tvComplaintReportPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no LayoutParams are generated for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs; with true it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_user_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserComplaintBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out with id still set to the view that was
    // not found, so the code after the block can report it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tv_complaint_report_email_address;
      TextView tvComplaintReportEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintReportEmailAddress == null) {
        break missingId;
      }
      id = R.id.tv_complaint_report_phone_number;
      TextView tvComplaintReportPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintReportPhoneNumber == null) {
        break missingId;
      }
      return new ActivityUserComplaintBinding((LinearLayout) rootView, ivBack, tvComplaintReportEmailAddress, tvComplaintReportPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a partially bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
