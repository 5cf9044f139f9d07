/*
 * Abstract data-binding type for the fragment_home_main_splitable layout. It holds a LinearLayout
 * root and three FragmentContainerView hosts passed in by a subclass. Its static bind and inflate
 * methods build an instance for that layout, using the default binding component unless the caller
 * passes one.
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
import androidx.fragment.app.FragmentContainerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentHomeMainSplitableBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentMain;

  @NonNull
  public final FragmentContainerView fragmentPadLeft;

  @NonNull
  public final FragmentContainerView fragmentWordPage;

  @NonNull
  public final LinearLayout slidingRoot;

  public FragmentHomeMainSplitableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentMain,
      FragmentContainerView fragmentPadLeft, FragmentContainerView fragmentWordPage,
      LinearLayout slidingRoot) {
    // _localFieldCount tells the base class how many observable slots to track; the views are
    // stored unchanged in the public final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMain = fragmentMain;
    this.fragmentPadLeft = fragmentPadLeft;
    this.fragmentWordPage = fragmentWordPage;
    this.slidingRoot = slidingRoot;
  }

  public static FragmentHomeMainSplitableBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMainSplitableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's usual meaning: root supplies the layout
    // parameters, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMainSplitableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which generated binding to build for the given view.
    return (FragmentHomeMainSplitableBinding)bind(component, view, R.layout.fragment_home_main_splitable);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMainSplitableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeMainSplitableBinding)inflateInternal(inflater, R.layout.fragment_home_main_splitable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMainSplitableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMainSplitableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parentless inflate, but with a caller-chosen binding component.
    return (FragmentHomeMainSplitableBinding)inflateInternal(inflater, R.layout.fragment_home_main_splitable, null, false, component);
  }
}
