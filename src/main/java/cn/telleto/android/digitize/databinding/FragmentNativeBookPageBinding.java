/*
 * Connects the fragment_native_book_page layout to typed references: the abstract base holds one
 * final field per identified view plus the included magnifier binding, and static factories either
 * inflate the layout or wrap an existing view tree. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and that call supplies the concrete
 * binding object. The constructor only stores the references it is handed.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.github.ybq.android.spinkit.SpinKitView;

@SuppressWarnings("unchecked")
public abstract class FragmentNativeBookPageBinding extends ViewDataBinding {
  /**
   * A binding object for the included magnifier layout, not a View; the Impl's include table
   * places that layout directly under webviewContent.
   */
  @NonNull
  public final LayoutNativeBookWordShowBdBinding layoutLlMagnifier;

  @NonNull
  public final SpinKitView loadingImageView;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTip;

  /**
   * The root view of the layout, taken from slot 0 of the mapped bindings array in the Impl.
   */
  @NonNull
  public final FrameLayout webviewContent;

  public FragmentNativeBookPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNativeBookWordShowBdBinding layoutLlMagnifier, SpinKitView loadingImageView,
      RelativeLayout loadingLayout, TextView tvLoading, TextView tvTip, FrameLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLlMagnifier = layoutLlMagnifier;
    this.loadingImageView = loadingImageView;
    this.loadingLayout = loadingLayout;
    this.tvLoading = tvLoading;
    this.tvTip = tvTip;
    this.webviewContent = webviewContent;
  }

  /**
   * Passes the library's default binding component; root and attachToRoot keep their
   * LayoutInflater meaning, so with attachToRoot false a non-null root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentNativeBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentNativeBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNativeBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNativeBookPageBinding>inflateInternal(inflater, R.layout.fragment_native_book_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNativeBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNativeBookPageBinding>inflateInternal(inflater, R.layout.fragment_native_book_page, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_native_book_page, such as a fragment's
   * existing view, instead of inflating a new one.
   */
  public static FragmentNativeBookPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNativeBookPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout id is this layout's, since that id decides which
    // binding class is created.
    return (FragmentNativeBookPageBinding)bind(component, view, R.layout.fragment_native_book_page);
  }
}
