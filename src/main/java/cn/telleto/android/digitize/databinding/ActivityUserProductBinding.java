/*
 * Holds the views of the activity_user_product layout (an included toolbar binding, three
 * LinearLayouts, a RecyclerView and a TextView) and supplies static entry points that inflate or
 * bind it. Every inflate overload ends in inflateInternal with this layout id, and every bind
 * overload ends in the component-taking bind. Where no component is given, DataBindingUtil's
 * default component is filled in.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityUserProductBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final LinearLayout llAuthNeedLogin;

  @NonNull
  public final LinearLayout llHasLogin;

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvActivateHistoryAccount;

  /**
   * _localFieldCount sizes the table of observed fields the base binding keeps; the views arrive
   * already found by the subclass.
   */
  public ActivityUserProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBdBinding includeToolbarLayout, LinearLayout llAuthNeedLogin,
      LinearLayout llHasLogin, LinearLayout llNoLogin, RecyclerView recycleView,
      TextView tvActivateHistoryAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.llAuthNeedLogin = llAuthNeedLogin;
    this.llHasLogin = llHasLogin;
    this.llNoLogin = llNoLogin;
    this.recycleView = recycleView;
    this.tvActivateHistoryAccount = tvActivateHistoryAccount;
  }

  @NonNull
  public static ActivityUserProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProductBinding>inflateInternal(inflater, R.layout.activity_user_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityUserProductBinding>inflateInternal(inflater, R.layout.activity_user_product, null, false, component);
  }

  public static ActivityUserProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProductBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_user_product tree; the result is cast to this type.
    return (ActivityUserProductBinding)bind(component, view, R.layout.activity_user_product);
  }
}
