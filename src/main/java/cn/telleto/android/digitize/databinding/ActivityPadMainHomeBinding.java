/*
 * Declares the typed binding for the pad home screen layout. It holds the layout's views plus two
 * bindable variables: a FragmentStateAdapter for the left ViewPager2 and a MainPadHomeViewModel.
 * The constructor fixes the view fields in order. The setters are abstract, so a concrete binding
 * class is responsible for storing the values, while the getters only read the protected fields.
 * Static inflate and bind overloads fill in the default component when none is given and end in
 * ViewDataBinding calls with the pad home layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityPadMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActionAgreeWelderexPolicy;

  @NonNull
  public final FrameLayout flMainLeftContent;

  @NonNull
  public final LinearLayout llHomeWelderexPolicyContent;

  @NonNull
  public final LinearLayout llMainLeft;

  @NonNull
  public final ConstraintLayout llMainRoot;

  @NonNull
  public final SegmentTabLayout tabMainLeft;

  @NonNull
  public final ViewPager2 vpMainLeft;

  /**
   * Marked bindable so layout expressions can read it. It stays null until a subclass sets it.
   */
  @Bindable
  protected FragmentStateAdapter mLeftAdapter;

  @Bindable
  protected MainPadHomeViewModel mVm;

  public ActivityPadMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActionAgreeWelderexPolicy, FrameLayout flMainLeftContent,
      LinearLayout llHomeWelderexPolicyContent, LinearLayout llMainLeft, ConstraintLayout llMainRoot,
      SegmentTabLayout tabMainLeft, ViewPager2 vpMainLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionAgreeWelderexPolicy = btnActionAgreeWelderexPolicy;
    this.flMainLeftContent = flMainLeftContent;
    this.llHomeWelderexPolicyContent = llHomeWelderexPolicyContent;
    this.llMainLeft = llMainLeft;
    this.llMainRoot = llMainRoot;
    this.tabMainLeft = tabMainLeft;
    this.vpMainLeft = vpMainLeft;
  }

  /**
   * The argument is nullable, so the adapter can be cleared. Storing it in mLeftAdapter is left to
   * the subclass.
   */
  public abstract void setLeftAdapter(@Nullable FragmentStateAdapter leftAdapter);

  @Nullable
  public FragmentStateAdapter getLeftAdapter() {
    return mLeftAdapter;
  }

  public abstract void setVm(@Nullable MainPadHomeViewModel vm);

  @Nullable
  public MainPadHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPadMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPadMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies layout parameters, and if attachToRoot is also true the
   * inflated tree is added to it.
   */
  @Deprecated
  @NonNull
  public static ActivityPadMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pad_main_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPadMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pad_main_home, null, false, component);
  }

  public static ActivityPadMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPadMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPadMainHomeBinding)bind(component, view, R.layout.activity_pad_main_home);
  }
}
