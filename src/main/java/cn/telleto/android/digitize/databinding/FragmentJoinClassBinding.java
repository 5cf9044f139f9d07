/*
 * Declares the typed view holder for the join-class screen. It exposes the five views of the
 * fragment_join_class layout as final fields and holds the DictationSourceViewModel variable that
 * a concrete subclass binds to them. Every static inflate and bind helper ends in
 * ViewDataBinding's inflateInternal or bind with that layout. Each uses DataBindingUtil's default
 * component unless a component is passed. setVm is left abstract so the subclass can record the
 * change and schedule a rebind.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.module.dictation.vm.DictationSourceViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentJoinClassBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJoinClassConfirm;

  @NonNull
  public final TextInputEditText etJoinClassInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvJoinClassNoGroup;

  /**
   * Written only by a subclass's setVm and returned by getVm, so it stays null until setVm is
   * called with a non-null model.
   */
  @Bindable
  protected DictationSourceViewModel mVm;

  /**
   * Receives views the caller has already located. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable-field slots this binding can track.
   */
  public FragmentJoinClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJoinClassConfirm, TextInputEditText etJoinClassInput,
      TextInputLayout textInputLayout, TextView textView8, TextView tvJoinClassNoGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinClassConfirm = btnJoinClassConfirm;
    this.etJoinClassInput = etJoinClassInput;
    this.textInputLayout = textInputLayout;
    this.textView8 = textView8;
    this.tvJoinClassNoGroup = tvJoinClassNoGroup;
  }

  public abstract void setVm(@Nullable DictationSourceViewModel vm);

  @Nullable
  public DictationSourceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the result is a detached hierarchy. With a root and
    // true, the inflated view is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view instead of inflating one. The cast in the two-argument bind
   * holds only if the view came from the fragment_join_class layout.
   */
  public static FragmentJoinClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinClassBinding>inflateInternal(inflater, R.layout.fragment_join_class, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentJoinClassBinding>inflateInternal(inflater, R.layout.fragment_join_class, null, false, component);
  }

  @Deprecated
  public static FragmentJoinClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJoinClassBinding)bind(component, view, R.layout.fragment_join_class);
  }
}
