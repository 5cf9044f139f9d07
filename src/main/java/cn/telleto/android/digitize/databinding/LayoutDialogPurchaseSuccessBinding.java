/*
 * Inflates or attaches layout_dialog_purchase_success and exposes its six id-bearing views as
 * final public fields: a Button, a RecyclerView and four TextViews. The static inflate and bind
 * methods delegate to the data binding library, which creates the concrete subclass. That subclass
 * finds the views and passes them to the constructor. The short overloads just add
 * DataBindingUtil's default component and forward to the deprecated ones, which carry the layout
 * id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_dialog_purchase_success. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDialogPurchaseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvBindInfo;

  @NonNull
  public final TextView tvBindNextTime;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Callers pass views already found in the inflated tree, in the same order as the fields.
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes to
   * ViewDataBinding unchanged.
   */
  public LayoutDialogPurchaseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit,
      RecyclerView recycleView,
      TextView tvAccountStatus,
      TextView tvBindInfo,
      TextView tvBindNextTime,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.recycleView = recycleView;
    this.tvAccountStatus = tvAccountStatus;
    this.tvBindInfo = tvBindInfo;
    this.tvBindNextTime = tvBindNextTime;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutDialogPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, which is the same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_dialog_purchase_success tree, because the binding is
   * looked up by this layout's id.
   */
  public static LayoutDialogPurchaseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogPurchaseSuccessBinding>inflateInternal(inflater, R.layout.layout_dialog_purchase_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogPurchaseSuccessBinding>inflateInternal(inflater, R.layout.layout_dialog_purchase_success, null, false, component);
  }

  @Deprecated
  public static LayoutDialogPurchaseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding the library builds for this layout id extends this class.
    return (LayoutDialogPurchaseSuccessBinding) bind(component, view, R.layout.layout_dialog_purchase_success);
  }
}

