/*
 * Describes fragment_content_page_web_bg: one id-bearing FrameLayout, webviewContent, and one
 * layout variable, vm, typed as plain Object. getVm reads the protected field mVm, while setVm is
 * abstract and supplied by the concrete subclass that the static inflate and bind methods return.
 * The short overloads fill in DataBindingUtil's default component and forward to the deprecated
 * forms. Those hand R.layout.fragment_content_page_web_bg to ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_content_page_web_bg. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentContentPageWebBgBinding extends ViewDataBinding {
  /**
   * Typed Object, so any value, or null, can be held here; it starts as null.
   */
  @Bindable
  protected Object mVm;

  @NonNull
  public final android.widget.FrameLayout webviewContent;

  public FragmentContentPageWebBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the field is final, so it keeps pointing at the same FrameLayout.
    this.webviewContent = webviewContent;
  }

  /**
   * Has no body here; the subclass implementation is the one that runs.
   */
  public abstract void setVm(@Nullable Object vm);

  @Nullable
  public Object getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentContentPageWebBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContentPageWebBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContentPageWebBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentPageWebBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentPageWebBgBinding>inflateInternal(inflater, R.layout.fragment_content_page_web_bg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContentPageWebBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached and without a
    // parent's layout params.
    return ViewDataBinding.<FragmentContentPageWebBgBinding>inflateInternal(inflater, R.layout.fragment_content_page_web_bg, null, false, component);
  }

  @Deprecated
  public static FragmentContentPageWebBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentPageWebBgBinding) bind(component, view, R.layout.fragment_content_page_web_bg);
  }
}

