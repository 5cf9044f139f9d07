/*
 * Exposes the header views of layout_index_v5_header, one ImageView and two TextViews, together
 * with a WordIndexV5Info value for the layout. The value lives in the @Bindable field mInfo.
 * getInfo reads that field, while writing goes through the abstract setInfo. Instances come from
 * the static inflate and bind overloads. These pass R.layout.layout_index_v5_header to
 * ViewDataBinding, using the default component unless one is given.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.pojo.WordIndexV5Info;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_index_v5_header. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutIndexV5HeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeaderVip;

  @NonNull
  public final TextView tvHotWordHeader;

  @NonNull
  public final TextView tvHotWordNumber;

  @Bindable
  protected WordIndexV5Info mInfo;

  /**
   * Only the three views are set here. mInfo stays null until a value is stored.
   */
  public LayoutIndexV5HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeaderVip,
      TextView tvHotWordHeader,
      TextView tvHotWordNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderVip = ivHeaderVip;
    this.tvHotWordHeader = tvHotWordHeader;
    this.tvHotWordNumber = tvHotWordNumber;
  }

  /**
   * Abstract at this level, so the concrete binding decides how the value is stored.
   */
  public abstract void setInfo(@Nullable WordIndexV5Info info);

  @Nullable
  public WordIndexV5Info getInfo() {
    // Returns whatever mInfo currently holds, which is null before any value is stored.
    return mInfo;
  }

  @NonNull
  public static LayoutIndexV5HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the header uses root only for layout parameters and is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIndexV5HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the header must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutIndexV5HeaderBinding bind(@NonNull View view) {
    // Binds a view already inflated from the v5 header layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIndexV5HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIndexV5HeaderBinding>inflateInternal(inflater, R.layout.layout_index_v5_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutIndexV5HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIndexV5HeaderBinding>inflateInternal(inflater, R.layout.layout_index_v5_header, null, false, component);
  }

  @Deprecated
  public static LayoutIndexV5HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The header's layout id selects the binding for the view, and the result is cast back to this
    // type.
    return (LayoutIndexV5HeaderBinding) bind(component, view, R.layout.layout_index_v5_header);
  }
}

