/*
 * Gives typed access to the seven views of the dialog_market_support_layout layout, along with
 * static factories that produce the binding. The bind overloads wrap a view tree that already
 * exists, and the inflate overloads build a new one. Each overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the overload that takes one. The
 * concrete subclass finds the views and passes them up through the constructor, so callers get
 * instances from these factories.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class DialogMarketSupportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSatisfiedContent;

  @NonNull
  public final ImageView ivAppicon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView marketSupportCancelBtn;

  @NonNull
  public final TextView marketSupportSureBtn;

  @NonNull
  public final TextView marketSupportTitle;

  @NonNull
  public final LinearLayout viewStudyDialogContent;

  /**
   * Receives views that have already been found in the inflated tree. The local field count goes
   * straight to ViewDataBinding, and the implementation class passes 0 because it observes no
   * fields.
   */
  public DialogMarketSupportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSatisfiedContent, ImageView ivAppicon, ImageView ivClose,
      TextView marketSupportCancelBtn, TextView marketSupportSureBtn, TextView marketSupportTitle,
      LinearLayout viewStudyDialogContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSatisfiedContent = cvSatisfiedContent;
    this.ivAppicon = ivAppicon;
    this.ivClose = ivClose;
    this.marketSupportCancelBtn = marketSupportCancelBtn;
    this.marketSupportSureBtn = marketSupportSureBtn;
    this.marketSupportTitle = marketSupportTitle;
    this.viewStudyDialogContent = viewStudyDialogContent;
  }

  public static DialogMarketSupportLayoutBinding bind(@NonNull View view) {
    // Leaves the component choice to DataBindingUtil, so the same call also picks up any component
    // that was set as the default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketSupportLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so the library can match the view tree to the binding class
    // for this layout before the cast.
    return (DialogMarketSupportLayoutBinding)bind(component, view, R.layout.dialog_market_support_layout);
  }

  @NonNull
  public static DialogMarketSupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMarketSupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the new view
    // stays detached. With attachToRoot true, the view is added to root.
    return (DialogMarketSupportLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_market_support_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketSupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMarketSupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return (DialogMarketSupportLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_market_support_layout, null, false, component);
  }
}
