/*
 * Holds the six LinearLayout rows of layout_share_chanel_bd as public final fields and offers the
 * ways to create that binding. The inflate and bind overloads without a component forward to the
 * @Deprecated overloads with DataBindingUtil's default component. Those overloads pass
 * R.layout.layout_share_chanel_bd to ViewDataBinding. More than one subclass can supply the six
 * views, so code that uses them only needs this type.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_share_chanel_bd. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutShareChanelBdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shareByFriends;

  @NonNull
  public final LinearLayout shareByQq;

  @NonNull
  public final LinearLayout shareByQzone;

  @NonNull
  public final LinearLayout shareBySina;

  @NonNull
  public final LinearLayout shareBySystem;

  @NonNull
  public final LinearLayout shareByWeixin;

  /**
   * The six views must arrive in this exact order because each one is stored in the field of the
   * same position. If two arguments were swapped, a click handler would land on the wrong share
   * row.
   */
  public LayoutShareChanelBdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shareByFriends,
      LinearLayout shareByQq,
      LinearLayout shareByQzone,
      LinearLayout shareBySina,
      LinearLayout shareBySystem,
      LinearLayout shareByWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareByFriends = shareByFriends;
    this.shareByQq = shareByQq;
    this.shareByQzone = shareByQzone;
    this.shareBySina = shareBySina;
    this.shareBySystem = shareBySystem;
    this.shareByWeixin = shareByWeixin;
  }

  @NonNull
  public static LayoutShareChanelBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareChanelBdBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument inflate below, which uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutShareChanelBdBinding bind(@NonNull View view) {
    // Looks up a binding for a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareChanelBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot behave as in LayoutInflater, and the generic type argument fixes
    // the return type.
    return ViewDataBinding.<LayoutShareChanelBdBinding>inflateInternal(inflater, R.layout.layout_share_chanel_bd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutShareChanelBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<LayoutShareChanelBdBinding>inflateInternal(inflater, R.layout.layout_share_chanel_bd, null, false, component);
  }

  @Deprecated
  public static LayoutShareChanelBdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from layout_share_chanel_bd.
    return (LayoutShareChanelBdBinding) bind(component, view, R.layout.layout_share_chanel_bd);
  }
}

