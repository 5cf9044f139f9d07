/*
 * Declares the binding for the native book layout, which holds a ViewPager2 and two included
 * layouts exposed as their own bindings. The constructor stores each one in a final field. Because
 * the included parts are bindings rather than plain views, their child views are reached through
 * layoutContainerControl and layoutLlHeader. The static inflate and bind overloads build the
 * binding from fragment_native_book through ViewDataBinding, with the short overloads supplying
 * DataBindingUtil's default component.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_native_book. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentNativeBookBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_native_book_position_bd layout, not a plain view.
   */
  @NonNull
  public final LayoutNativeBookPositionBdBinding layoutContainerControl;

  /**
   * Filled from the view under view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /** The book page header (clock, title). */
  @NonNull
  public final LayoutBookDetailHeaderBdBinding layoutLlHeader;

  /**
   * The parameter order is the order FragmentNativeBookBindingImpl casts bindings slots 1, 2 and
   * 3.
   */
  public FragmentNativeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNativeBookPositionBdBinding layoutContainerControl,
      ViewPager2 viewPager,
      LayoutBookDetailHeaderBdBinding layoutLlHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainerControl = layoutContainerControl;
    this.viewPager = viewPager;
    this.layoutLlHeader = layoutLlHeader;
  }

  @NonNull
  public static FragmentNativeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNativeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNativeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNativeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentNativeBookBinding>inflateInternal(inflater, R.layout.fragment_native_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNativeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentNativeBookBinding>inflateInternal(inflater, R.layout.fragment_native_book, null, false, component);
  }

  @Deprecated
  public static FragmentNativeBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because ViewDataBinding.bind returns the general binding type.
    return (FragmentNativeBookBinding) bind(component, view, R.layout.fragment_native_book);
  }
}

