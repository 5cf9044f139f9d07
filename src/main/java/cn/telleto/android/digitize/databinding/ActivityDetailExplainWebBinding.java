/*
 * Binds the activity_detail_explain_web layout to a FrameLayout container and one bindable
 * variable, a DetailExplainViewModel kept in mVm. The static inflate and bind overloads mirror
 * each other. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which reach inflateInternal or the base bind with this layout id. getVm
 * only reads the stored model, and setVm is left abstract, so the subclass can mark state dirty
 * and schedule a rebind whenever the model is replaced.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.module.dict.vm.DetailExplainViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityDetailExplainWebBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 2 of the mapped views.
   */
  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * Written only by the subclass's setVm, which also notifies property 70 and requests a rebind.
   */
  @Bindable
  protected DetailExplainViewModel mVm;

  public ActivityDetailExplainWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view model is not set here; mVm stays null until setVm is called.
    this.flFragmentContainer = flFragmentContainer;
  }

  @NonNull
  public static ActivityDetailExplainWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailExplainWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailExplainWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root is only a reference parent.
    return ViewDataBinding.<ActivityDetailExplainWebBinding>inflateInternal(inflater, R.layout.activity_detail_explain_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDetailExplainWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view is not attached.
    return ViewDataBinding.<ActivityDetailExplainWebBinding>inflateInternal(inflater, R.layout.activity_detail_explain_web, null, false, component);
  }

  public static ActivityDetailExplainWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailExplainWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_detail_explain_web, because the lookup is keyed on
    // that layout id.
    return (ActivityDetailExplainWebBinding)bind(component, view, R.layout.activity_detail_explain_web);
  }

  @Nullable
  public DetailExplainViewModel getVm() {
    // Returns null until setVm has been given a model, or after it was set to null.
    return mVm;
  }

  public abstract void setVm(@Nullable DetailExplainViewModel vm);
}
