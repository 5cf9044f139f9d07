/*
 * Gives activity_activate_by_code a typed binding: the code field and the activate button as final
 * view references, plus a view model and a click holder as bindable variables whose setters a
 * subclass supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.module.auth.vm.ActivateCodeViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for activity_activate_by_code. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityActivateByCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivate;

  @NonNull
  public final EditText etActivateCode;

  /**
   * Read by getVm and written only by the subclass's setVm, which also marks the binding dirty so
   * the code text is bound again.
   */
  @Bindable
  protected ActivateCodeViewModel mVm;

  /**
   * Typed as Object so any holder can be set; the button takes it as its click listener only when
   * it implements View.OnClickListener.
   */
  @Bindable
  protected Object mClick;

  /**
   * Keeps the views that the subclass pulls out of its mapped binding array; _localFieldCount is
   * how many observable values the subclass may register.
   */
  public ActivityActivateByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivate, EditText etActivateCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.etActivateCode = etActivateCode;
  }

  public abstract void setVm(@Nullable ActivateCodeViewModel vm);

  @Nullable
  public ActivateCodeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  /**
   * Goes through the four-argument overload with the default component, so both entry points share
   * one inflation path.
   */
  @NonNull
  public static ActivityActivateByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivateByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityActivateByCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivateByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateByCodeBinding>inflateInternal(inflater, R.layout.activity_activate_by_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityActivateByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateByCodeBinding>inflateInternal(inflater, R.layout.activity_activate_by_code, null, false, component);
  }

  @Deprecated
  public static ActivityActivateByCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActivateByCodeBinding) bind(component, view, R.layout.activity_activate_by_code);
  }
}

