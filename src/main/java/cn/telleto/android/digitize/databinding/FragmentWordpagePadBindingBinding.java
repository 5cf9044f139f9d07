/*
 * Describes the binding for fragment_wordpage_pad_binding: typed references to its views plus
 * three bindable variables, a FragmentStateAdapter, a WordPagePadFragment.ClickProxy and a
 * WordSearchViewModel. The inflate and bind overloads use DataBindingUtil's default component
 * unless one is given, and then go through ViewDataBinding with this layout's id. The getters
 * return the protected fields directly. The setters are abstract, so a concrete subclass decides
 * how a new value is stored and when the layout rebinds. The variables start null until a setter
 * runs, which is why each getter is marked nullable.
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
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.telleto.android.digitize.module.dict.ui.WordPagePadFragment;
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentWordpagePadBindingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseActivityMainContainer;

  @NonNull
  public final FrameLayout flBaseGuideContent;

  @NonNull
  public final ImageView ivBaseGuide;

  @NonNull
  public final LinearLayout llWordPageGuide;

  @NonNull
  public final ImageView nextWordView;

  @NonNull
  public final ImageView preWordView;

  /**
   * A ViewStubProxy rather than a view. The proxy exists from the start, but the stub's layout is
   * only inflated on demand, so the view behind it may not exist yet.
   */
  @NonNull
  public final ViewStubProxy probationViewStub;

  @NonNull
  public final ImageView scbStateView;

  @NonNull
  public final ImageView showOriginalBook;

  @NonNull
  public final LinearLayout toolbarRightContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView webSettingView;

  /**
   * Bindable variable for the ViewPager2's adapter. It stays null until setAdapter is called.
   */
  @Bindable
  protected FragmentStateAdapter mAdapter;

  /**
   * Click handler variable used by the layout's expressions. It is null until setClick is called.
   */
  @Bindable
  protected WordPagePadFragment.ClickProxy mClick;

  /**
   * View model variable. It is null until setVm is called.
   */
  @Bindable
  protected WordSearchViewModel mVm;

  /**
   * Stores each view in its final field. probationViewStub arrives as a proxy because the stub is
   * not inflated at construction.
   */
  public FragmentWordpagePadBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout baseActivityMainContainer, FrameLayout flBaseGuideContent,
      ImageView ivBaseGuide, LinearLayout llWordPageGuide, ImageView nextWordView,
      ImageView preWordView, ViewStubProxy probationViewStub, ImageView scbStateView,
      ImageView showOriginalBook, LinearLayout toolbarRightContainer, ViewPager2 viewPager,
      ImageView webSettingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseActivityMainContainer = baseActivityMainContainer;
    this.flBaseGuideContent = flBaseGuideContent;
    this.ivBaseGuide = ivBaseGuide;
    this.llWordPageGuide = llWordPageGuide;
    this.nextWordView = nextWordView;
    this.preWordView = preWordView;
    this.probationViewStub = probationViewStub;
    this.scbStateView = scbStateView;
    this.showOriginalBook = showOriginalBook;
    this.toolbarRightContainer = toolbarRightContainer;
    this.viewPager = viewPager;
    this.webSettingView = webSettingView;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller attaches the root
   * view.
   */
  @NonNull
  public static FragmentWordpagePadBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent view.
   */
  @NonNull
  public static FragmentWordpagePadBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordpagePadBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding class is chosen by DataBindingUtil from
    // R.layout.fragment_wordpage_pad_binding.
    return ViewDataBinding.<FragmentWordpagePadBindingBinding>inflateInternal(inflater, R.layout.fragment_wordpage_pad_binding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWordpagePadBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordpagePadBindingBinding>inflateInternal(inflater, R.layout.fragment_wordpage_pad_binding, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_wordpage_pad_binding layout.
   */
  public static FragmentWordpagePadBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordpagePadBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being this type.
    return (FragmentWordpagePadBindingBinding)bind(component, view, R.layout.fragment_wordpage_pad_binding);
  }

  /**
   * Returns the last value set through setAdapter, or null if none was set.
   */
  @Nullable
  public FragmentStateAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public WordPagePadFragment.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public WordSearchViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass. Setting a value is expected to store it in mAdapter, since
   * getAdapter reads that field.
   */
  public abstract void setAdapter(@Nullable FragmentStateAdapter adapter);

  /**
   * Implemented by the subclass. getClick returns mClick, so the override must store the value
   * there.
   */
  public abstract void setClick(@Nullable WordPagePadFragment.ClickProxy click);

  /**
   * Implemented by the subclass. getVm reads mVm, so the value must be stored there.
   */
  public abstract void setVm(@Nullable WordSearchViewModel vm);
}
