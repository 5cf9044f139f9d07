/*
 * Gives typed access to the daily_column_item_layout: three ImageViews and a TextView, which the
 * concrete subclass fills in. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.daily_column_item_layout, and that call
 * returns the subclass instance. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for daily_column_item_layout. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class DailyColumnItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStudyColumnItem;

  @NonNull
  public final ImageView ivAddStudyColumn;

  @NonNull
  public final ImageView ivStudyColumnAdded;

  @NonNull
  public final TextView tvStudyColumnName;

  /**
   * The subclass passes the four views in the order of mapped slots 1 to 4.
   */
  public DailyColumnItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStudyColumnItem,
      ImageView ivAddStudyColumn,
      ImageView ivStudyColumnAdded,
      TextView tvStudyColumnName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStudyColumnItem = imgStudyColumnItem;
    this.ivAddStudyColumn = ivAddStudyColumn;
    this.ivStudyColumnAdded = ivStudyColumnAdded;
    this.tvStudyColumnName = tvStudyColumnName;
  }

  @NonNull
  public static DailyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params. With true, the item is added to root
    // at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no parent layout params until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DailyColumnItemLayoutBinding bind(@NonNull View view) {
    // Binds an item view that was already inflated, instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component supplies binding adapters in place of the default one.
    return ViewDataBinding.<DailyColumnItemLayoutBinding>inflateInternal(inflater, R.layout.daily_column_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DailyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailyColumnItemLayoutBinding>inflateInternal(inflater, R.layout.daily_column_item_layout, null, false, component);
  }

  @Deprecated
  public static DailyColumnItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class that is built for view, which is what makes this
    // cast valid.
    return (DailyColumnItemLayoutBinding) bind(component, view, R.layout.daily_column_item_layout);
  }
}

