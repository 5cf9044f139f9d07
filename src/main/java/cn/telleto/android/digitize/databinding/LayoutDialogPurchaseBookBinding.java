/*
 * Exposes six views of the book purchase dialog as typed final fields: two buttons, a close image
 * and three text views. Static factories inflate R.layout.layout_dialog_purchase_book or bind to a
 * view already inflated from it. The overloads without a component argument add DataBindingUtil's
 * default component and delegate to those that take one, which call ViewDataBinding and return
 * this type.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_dialog_purchase_book. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDialogPurchaseBookBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's bindings array and is
   * never reassigned.
   */
  @NonNull
  public final Button btnPurchaseBuy;

  @NonNull
  public final Button btnPurchaseVip;

  @NonNull
  public final ImageView ivClose;

  /**
   * tvLimitContent, tvLimitPrice and tvLoginTip are all TextView, so only argument position
   * decides which view each one holds.
   */
  @NonNull
  public final TextView tvLimitContent;

  @NonNull
  public final TextView tvLimitPrice;

  @NonNull
  public final TextView tvLoginTip;

  /**
   * The argument order must match the subclass's slot order: slots 1 and 2 are the buttons, 3 is
   * the close image, and 4 to 6 are the text views.
   */
  public LayoutDialogPurchaseBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPurchaseBuy,
      Button btnPurchaseVip,
      ImageView ivClose,
      TextView tvLimitContent,
      TextView tvLimitPrice,
      TextView tvLoginTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchaseBuy = btnPurchaseBuy;
    this.btnPurchaseVip = btnPurchaseVip;
    this.ivClose = ivClose;
    this.tvLimitContent = tvLimitContent;
    this.tvLimitPrice = tvLimitPrice;
    this.tvLoginTip = tvLoginTip;
  }

  @NonNull
  public static LayoutDialogPurchaseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogPurchaseBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogPurchaseBookBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogPurchaseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this class.
    return ViewDataBinding.<LayoutDialogPurchaseBookBinding>inflateInternal(inflater, R.layout.layout_dialog_purchase_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogPurchaseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogPurchaseBookBinding>inflateInternal(inflater, R.layout.layout_dialog_purchase_book, null, false, component);
  }

  @Deprecated
  public static LayoutDialogPurchaseBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the general type; the layout id
    // picks which binding is built.
    return (LayoutDialogPurchaseBookBinding) bind(component, view, R.layout.layout_dialog_purchase_book);
  }
}

