/*
 * Declares the binding for the native book index layout: a RecyclerView and an empty-state
 * TextView, with no bindable variables. The constructor stores both views in final fields, in
 * parameter order. The static inflate and bind overloads build the binding from
 * fragment_native_book_index through ViewDataBinding, and the short overloads pass
 * DataBindingUtil's default component to the deprecated long ones.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_native_book_index. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentNativeBookIndexBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the first view argument.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Assigned once in the constructor from the second view argument; the caller must keep this
   * order.
   */
  @NonNull
  public final TextView tvEmpty;

  public FragmentNativeBookIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentNativeBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNativeBookIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNativeBookIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNativeBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentNativeBookIndexBinding>inflateInternal(inflater, R.layout.fragment_native_book_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNativeBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentNativeBookIndexBinding>inflateInternal(inflater, R.layout.fragment_native_book_index, null, false, component);
  }

  @Deprecated
  public static FragmentNativeBookIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because ViewDataBinding.bind returns the general binding type.
    return (FragmentNativeBookIndexBinding) bind(component, view, R.layout.fragment_native_book_index);
  }
}

