/*
 * Abstract binding for the fragment_dictation_source_pager layout. It has no bindable variables
 * and no view fields. Callers reach it through the static inflate and bind factories. The short
 * overloads pass DataBindingUtil's default component on to the deprecated overloads, which give
 * the layout id to ViewDataBinding's inflateInternal or bind to build the concrete binding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_dictation_source_pager. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentDictationSourcePagerBinding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observable-field slots to reserve; the
   * Impl subclass passes 0 because nothing here is observed.
   */
  public FragmentDictationSourcePagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDictationSourcePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout params and the new
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDictationSourcePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDictationSourcePagerBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated; the layout id passed further down lets the
    // base class check it and build the matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDictationSourcePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationSourcePagerBinding>inflateInternal(inflater, R.layout.fragment_dictation_source_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDictationSourcePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationSourcePagerBinding>inflateInternal(inflater, R.layout.fragment_dictation_source_pager, null, false, component);
  }

  @Deprecated
  public static FragmentDictationSourcePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_dictation_source_pager.
    return (FragmentDictationSourcePagerBinding) bind(component, view, R.layout.fragment_dictation_source_pager);
  }
}

