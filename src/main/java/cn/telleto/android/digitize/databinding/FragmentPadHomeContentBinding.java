/*
 * Connects the fragment_pad_home_content layout to typed references for its containers, five
 * right-side icons, a switch icon and a segment tab strip. It also carries two bindable
 * properties, a click proxy and a view model, kept in protected fields. Their setters are
 * abstract, so the concrete binding decides how a new value is stored and rebound, while the
 * getters here just read the fields. The static factories inflate the layout or wrap an existing
 * tree with this layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.module.home.fragment.HomePadScanClickProxy;
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentPadHomeContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPadHomeFragment;

  @NonNull
  public final FrameLayout ivHomeFloatContainer;

  @NonNull
  public final ImageView ivRightIcon1;

  @NonNull
  public final ImageView ivRightIcon2;

  @NonNull
  public final ImageView ivRightIcon3;

  @NonNull
  public final ImageView ivRightIcon4;

  @NonNull
  public final ImageView ivRightIcon5;

  @NonNull
  public final ImageView ivRightIconSwitch;

  /**
   * Three LinearLayout containers for the right-hand area: a root plus separate icon and setting
   * groups.
   */
  @NonNull
  public final LinearLayout llHomeRightRoot;

  @NonNull
  public final LinearLayout llRightIconContent;

  @NonNull
  public final LinearLayout llRightSettingContent;

  /**
   * A SegmentTabLayout from the project's own widgets package.
   */
  @NonNull
  public final SegmentTabLayout tabMainRight;

  @Bindable
  protected HomePadScanClickProxy mClick;

  /**
   * Same rule as mClick: readable from layout expressions and written only through the subclass's
   * setVm.
   */
  @Bindable
  protected MainPadHomeViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the concrete binding reserves, passed on to
   * ViewDataBinding.
   */
  public FragmentPadHomeContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flPadHomeFragment, FrameLayout ivHomeFloatContainer,
      ImageView ivRightIcon1, ImageView ivRightIcon2, ImageView ivRightIcon3, ImageView ivRightIcon4,
      ImageView ivRightIcon5, ImageView ivRightIconSwitch, LinearLayout llHomeRightRoot,
      LinearLayout llRightIconContent, LinearLayout llRightSettingContent,
      SegmentTabLayout tabMainRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPadHomeFragment = flPadHomeFragment;
    this.ivHomeFloatContainer = ivHomeFloatContainer;
    this.ivRightIcon1 = ivRightIcon1;
    this.ivRightIcon2 = ivRightIcon2;
    this.ivRightIcon3 = ivRightIcon3;
    this.ivRightIcon4 = ivRightIcon4;
    this.ivRightIcon5 = ivRightIcon5;
    this.ivRightIconSwitch = ivRightIconSwitch;
    this.llHomeRightRoot = llHomeRightRoot;
    this.llRightIconContent = llRightIconContent;
    this.llRightSettingContent = llRightSettingContent;
    this.tabMainRight = tabMainRight;
  }

  /**
   * Uses the library's default component; with attachToRoot false a non-null root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentPadHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentPadHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPadHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPadHomeContentBinding>inflateInternal(inflater, R.layout.fragment_pad_home_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPadHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPadHomeContentBinding>inflateInternal(inflater, R.layout.fragment_pad_home_content, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_pad_home_content instead of
   * inflating a new one.
   */
  public static FragmentPadHomeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPadHomeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout id is this layout's.
    return (FragmentPadHomeContentBinding)bind(component, view, R.layout.fragment_pad_home_content);
  }

  /**
   * Abstract, so storing the proxy and scheduling any rebind are left to the concrete binding.
   */
  public abstract void setClick(@Nullable HomePadScanClickProxy click);

  /**
   * Returns whatever mClick holds, which is null if no proxy has been stored.
   */
  @Nullable
  public HomePadScanClickProxy getClick() {
    return mClick;
  }

  /**
   * Abstract like setClick; the concrete binding stores the view model and decides what to rebind.
   */
  public abstract void setVm(@Nullable MainPadHomeViewModel vm);

  /**
   * Returns mVm as last stored, or null before any view model is set.
   */
  @Nullable
  public MainPadHomeViewModel getVm() {
    return mVm;
  }
}
