/*
 * Holds the purchase screen's view references and the static inflate and bind entry points for
 * activity_product_purchase. The overloads without a component fill in the default component and
 * call the deprecated ones, which pass the layout id to inflateInternal or bind. The root
 * LinearLayout itself is exposed as llPurchaseRoot, along with the fragment container and the
 * included toolbar binding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityProductPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding, not a plain view, so the toolbar's own pending work and lifecycle go through
   * it.
   */
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final LinearLayout llPurchaseRoot;

  /**
   * Each reference is set once from the views the subclass maps; _localFieldCount passes through
   * to the base class.
   */
  public ActivityProductPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer,
      LayoutToolbarBdBinding includeToolbarLayout, LinearLayout llPurchaseRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.includeToolbarLayout = includeToolbarLayout;
    this.llPurchaseRoot = llPurchaseRoot;
  }

  @NonNull
  public static ActivityProductPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityProductPurchaseBinding>inflateInternal(inflater, R.layout.activity_product_purchase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent.
    return ViewDataBinding.<ActivityProductPurchaseBinding>inflateInternal(inflater, R.layout.activity_product_purchase, null, false, component);
  }

  public static ActivityProductPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_product_purchase.
    return (ActivityProductPurchaseBinding)bind(component, view, R.layout.activity_product_purchase);
  }
}
