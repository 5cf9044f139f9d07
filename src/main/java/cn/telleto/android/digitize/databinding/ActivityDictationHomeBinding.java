/*
 * Exposes the dictation home layout's start button, bottom containers, alert view and included
 * toolbar binding as final fields. It also holds two bindable variables: a DictationClientHolder
 * for clicks and a DictationHomeViewModel. The setters are abstract so the concrete subclass can
 * mark dirty bits and schedule a rebind whenever a variable changes, while the getters here just
 * return the stored values. The static inflate and bind overloads resolve to
 * R.layout.activity_dictation_home, with the shorter ones filling in
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.module.dictation.vm.DictationHomeViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.tablayout.widget.MsgView;

import welderex.hub.DictationClientHolder;

public abstract class ActivityDictationHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDictationHomeStart;

  @NonNull
  public final CardView cvDictationHomeBottomContainer;

  @NonNull
  public final FrameLayout flDictationHomeContainer;

  /**
   * Included toolbar layout exposed as its own binding; the subclass feeds it a toolbar config
   * taken from the view model.
   */
  @NonNull
  public final LayoutBindingToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final MsgView mvDictationHomeAlert;

  @NonNull
  public final CoordinatorLayout rlDictationHomeBottomContainer;

  /**
   * Read by the start button's click callback at click time; when null, a click does nothing.
   */
  @Bindable
  protected DictationClientHolder mClick;

  /**
   * Source of the toolbar config and the start button's enabled state; null leaves the button
   * disabled and the toolbar config null.
   */
  @Bindable
  protected DictationHomeViewModel mVm;

  public ActivityDictationHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDictationHomeStart, CardView cvDictationHomeBottomContainer,
      FrameLayout flDictationHomeContainer, LayoutBindingToolbarBdBinding includeToolbarLayout,
      MsgView mvDictationHomeAlert, CoordinatorLayout rlDictationHomeBottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDictationHomeStart = btnDictationHomeStart;
    this.cvDictationHomeBottomContainer = cvDictationHomeBottomContainer;
    this.flDictationHomeContainer = flDictationHomeContainer;
    this.includeToolbarLayout = includeToolbarLayout;
    this.mvDictationHomeAlert = mvDictationHomeAlert;
    this.rlDictationHomeBottomContainer = rlDictationHomeBottomContainer;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind; assigning mClick directly
   * would skip all of that.
   */
  public abstract void setClick(@Nullable DictationClientHolder click);

  @Nullable
  public DictationClientHolder getClick() {
    return mClick;
  }

  /**
   * Same contract as setClick: storing mVm alone would not refresh the bound views.
   */
  public abstract void setVm(@Nullable DictationHomeViewModel vm);

  @Nullable
  public DictationHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDictationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDictationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDictationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return ViewDataBinding.<ActivityDictationHomeBinding>inflateInternal(inflater, R.layout.activity_dictation_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDictationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDictationHomeBinding>inflateInternal(inflater, R.layout.activity_dictation_home, null, false, component);
  }

  public static ActivityDictationHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDictationHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_dictation_home layout.
    return (ActivityDictationHomeBinding)bind(component, view, R.layout.activity_dictation_home);
  }
}
