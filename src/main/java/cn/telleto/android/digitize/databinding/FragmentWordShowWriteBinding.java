/*
 * Holds typed references to the views of the fragment_word_show_write layout, which include a tab
 * strip, its dividers, a WebInsideViewPager and two LinearLayouts. The component-free inflate and
 * bind overloads get DataBindingUtil's default component and forward it to the deprecated
 * overloads, which call ViewDataBinding with this layout's id. A concrete subclass pulls the views
 * from the inflated tree and passes them to the final fields through the constructor.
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
import cn.telleto.android.digitize.utils.WebInsideViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWordShowWriteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final LinearLayout llHfShufa;

  @NonNull
  public final LinearLayout llWriteSelf;

  @NonNull
  public final View tabBottomDivider;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WebInsideViewPager viewPager;

  /**
   * Stores each view in its matching final field. The subclass passes 0 for _localFieldCount
   * because nothing is observed.
   */
  public FragmentWordShowWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTab, LinearLayout llHfShufa, LinearLayout llWriteSelf, View tabBottomDivider,
      View tabDivider, TabLayout tabLayout, WebInsideViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTab = flTab;
    this.llHfShufa = llHfShufa;
    this.llWriteSelf = llWriteSelf;
    this.tabBottomDivider = tabBottomDivider;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the inflated tree to root. Otherwise root only provides layout params.
   */
  @NonNull
  public static FragmentWordShowWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentWordShowWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordShowWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil picks the concrete binding class registered for
    // R.layout.fragment_word_show_write.
    return ViewDataBinding.<FragmentWordShowWriteBinding>inflateInternal(inflater, R.layout.fragment_word_show_write, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWordShowWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordShowWriteBinding>inflateInternal(inflater, R.layout.fragment_word_show_write, null, false, component);
  }

  /**
   * The view has to be the root of an inflated fragment_word_show_write layout.
   */
  public static FragmentWordShowWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordShowWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup by this layout id returns this binding type.
    return (FragmentWordShowWriteBinding)bind(component, view, R.layout.fragment_word_show_write);
  }
}
