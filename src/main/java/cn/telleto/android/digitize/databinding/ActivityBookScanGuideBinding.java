/*
 * Declares the two references of the book scan guide layout and the static ways to get a binding
 * for that layout. The references are the root LinearLayout and the included toolbar's binding.
 * Short bind and inflate overloads fill in DataBindingUtil's default component and forward to the
 * overloads that take one. Those call ViewDataBinding.bind or inflateInternal with
 * activity_book_scan_guide.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityBookScanGuideBinding extends ViewDataBinding {
  /**
   * content is the layout's root view itself, since the implementation fills it from slot 0.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  public ActivityBookScanGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, LayoutToolbarBdBinding includeToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.includeToolbarLayout = includeToolbarLayout;
  }

  public static ActivityBookScanGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookScanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookScanGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one.
    return (ActivityBookScanGuideBinding) ViewDataBinding.bind(component, view, R.layout.activity_book_scan_guide);
  }

  @NonNull
  public static ActivityBookScanGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookScanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityBookScanGuideBinding>inflateInternal(inflater, R.layout.activity_book_scan_guide, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBookScanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBookScanGuideBinding>inflateInternal(inflater, R.layout.activity_book_scan_guide, root, attachToRoot, component);
  }
}
