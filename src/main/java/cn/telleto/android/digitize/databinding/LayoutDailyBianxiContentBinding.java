/*
 * Gives typed access to the views of the layout_daily_bianxi_content layout and holds one bindable
 * string, content. Static inflate and bind entry points resolve that layout resource and return a
 * concrete subclass through the ViewDataBinding machinery. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated ones. The
 * abstract setContent is left to the subclass, which stores the string and schedules the text view
 * update, while getContent reads the shared protected field.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutDailyBianxiContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBainxiRoot;

  @NonNull
  public final TextView tvBianxiWords;

  @NonNull
  public final TextView tvGoDetail;

  /**
   * Written only by the subclass setter and may be null; the getter returns whatever was last set.
   */
  @Bindable
  protected String mContent;

  public LayoutDailyBianxiContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBainxiRoot, TextView tvBianxiWords, TextView tvGoDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBainxiRoot = clBainxiRoot;
    this.tvBianxiWords = tvBianxiWords;
    this.tvGoDetail = tvGoDetail;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static LayoutDailyBianxiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyBianxiContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyBianxiContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDailyBianxiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyBianxiContentBinding>inflateInternal(inflater, R.layout.layout_daily_bianxi_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyBianxiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyBianxiContentBinding>inflateInternal(inflater, R.layout.layout_daily_bianxi_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyBianxiContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type, so the view must be the root of
    // layout_daily_bianxi_content.
    return (LayoutDailyBianxiContentBinding)bind(component, view, R.layout.layout_daily_bianxi_content);
  }
}
