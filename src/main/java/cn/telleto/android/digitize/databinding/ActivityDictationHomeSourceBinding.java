/*
 * Exposes the dictation home source layout's toolbar and fragment container host as final fields,
 * with no bindable variables. The static inflate and bind overloads resolve to
 * R.layout.activity_dictation_home_source through ViewDataBinding, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass maps the two views and passes them
 * to the constructor.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityDictationHomeSourceBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navSourcesHost;

  @NonNull
  public final Toolbar toolbarSources;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the concrete subclass passes 0 because
   * it observes nothing.
   */
  public ActivityDictationHomeSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navSourcesHost, Toolbar toolbarSources) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navSourcesHost = navSourcesHost;
    this.toolbarSources = toolbarSources;
  }

  @NonNull
  public static ActivityDictationHomeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDictationHomeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDictationHomeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<ActivityDictationHomeSourceBinding>inflateInternal(inflater, R.layout.activity_dictation_home_source, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDictationHomeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is left detached without parent layout parameters.
    return ViewDataBinding.<ActivityDictationHomeSourceBinding>inflateInternal(inflater, R.layout.activity_dictation_home_source, null, false, component);
  }

  public static ActivityDictationHomeSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDictationHomeSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_dictation_home_source layout.
    return (ActivityDictationHomeSourceBinding)bind(component, view, R.layout.activity_dictation_home_source);
  }
}
