/*
 * Declares the binding for the user-info-collect screen: six views held as final fields, plus four
 * bindable variables, a view model and three RecyclerView adapters. The getters return the
 * protected fields, but the setters are abstract, so a concrete subclass both stores each value
 * and schedules the rebind that pushes it into the views. Instances come from the inflate
 * overloads, which all reach inflateInternal with activity_user_info_collect, or from bind on a
 * view that is already inflated.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.module.init.vm.UserInfoCollectViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityUserInfoCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfoClose;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final RecyclerView rvUserRoleThird;

  @NonNull
  public final NestedScrollView svUserRoleRoot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvUserRoleSubhint;

  /**
   * Written only by the subclass setters and read by the getters below; the field stays null until
   * a setter is called.
   */
  @Bindable
  protected RecyclerView.Adapter mChildAdapter;

  @Bindable
  protected RecyclerView.Adapter mGradeAdapter;

  @Bindable
  protected RecyclerView.Adapter mRoleAdapter;

  @Bindable
  protected UserInfoCollectViewModel mVm;

  /**
   * Only views that have an id appear here, and each arrives already located by the subclass's
   * view mapping.
   */
  public ActivityUserInfoCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInfoClose, MaterialButton materialButton,
      RecyclerView rvUserRoleThird, NestedScrollView svUserRoleRoot, TextView textView,
      TextView tvUserRoleSubhint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfoClose = ivInfoClose;
    this.materialButton = materialButton;
    this.rvUserRoleThird = rvUserRoleThird;
    this.svUserRoleRoot = svUserRoleRoot;
    this.textView = textView;
    this.tvUserRoleSubhint = tvUserRoleSubhint;
  }

  @NonNull
  public static ActivityUserInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default-component path and passes root and attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in one of these two inflateInternal calls, so the layout id is
    // fixed here and in bind.
    return ViewDataBinding.<ActivityUserInfoCollectBinding>inflateInternal(inflater, R.layout.activity_user_info_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoCollectBinding>inflateInternal(inflater, R.layout.activity_user_info_collect, null, false, component);
  }

  public static ActivityUserInfoCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts it to this type.
    return (ActivityUserInfoCollectBinding)bind(component, view, R.layout.activity_user_info_collect);
  }

  @Nullable
  public RecyclerView.Adapter getChildAdapter() {
    return mChildAdapter;
  }

  @Nullable
  public RecyclerView.Adapter getGradeAdapter() {
    return mGradeAdapter;
  }

  @Nullable
  public RecyclerView.Adapter getRoleAdapter() {
    return mRoleAdapter;
  }

  /**
   * Returns the last view model passed to setVm, or null if none was set.
   */
  @Nullable
  public UserInfoCollectViewModel getVm() {
    return mVm;
  }

  /**
   * In the subclass shown, this stores the adapter and requests a rebind, so the views get it only
   * on the next executeBindings.
   */
  public abstract void setChildAdapter(@Nullable RecyclerView.Adapter ChildAdapter);

  public abstract void setGradeAdapter(@Nullable RecyclerView.Adapter GradeAdapter);

  public abstract void setRoleAdapter(@Nullable RecyclerView.Adapter RoleAdapter);

  /**
   * A new view model makes the next binding pass read its fields again and re-register their
   * observers.
   */
  public abstract void setVm(@Nullable UserInfoCollectViewModel Vm);
}
