/*
 * Gives the scan guide screen typed handles on a close ImageView and a FrameLayout container, both
 * final public fields set once by the constructor. Static inflate and bind methods are the entry
 * points. The non-deprecated ones add DataBindingUtil's default component and call the deprecated
 * ones, which hand fragment_scan_guide's resource id to ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_scan_guide. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentScanGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a FrameLayout. This class adds no children to it.
   */
  @NonNull
  public final FrameLayout webviewContent;

  public FragmentScanGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      FrameLayout webviewContent) {
    // Java requires the super call to come first, so the superclass is set up before the two
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.webviewContent = webviewContent;
  }

  @NonNull
  public static FragmentScanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScanGuideBinding bind(@NonNull View view) {
    // The two-argument overload casts the library's result to this type, so the view should come
    // from fragment_scan_guide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanGuideBinding>inflateInternal(inflater, R.layout.fragment_scan_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentScanGuideBinding>inflateInternal(inflater, R.layout.fragment_scan_guide, null, false, component);
  }

  @Deprecated
  public static FragmentScanGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanGuideBinding) bind(component, view, R.layout.fragment_scan_guide);
  }
}

