/*
 * Exposes the one id-bearing TextView of layout_study_column_empty, tvStudyEmptyAdd, and the ways
 * to obtain this binding. The component-free inflate and bind calls forward to the @Deprecated
 * overloads with DataBindingUtil's default component. Those overloads give
 * R.layout.layout_study_column_empty to ViewDataBinding, which returns the subclass built for that
 * layout.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_study_column_empty. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutStudyColumnEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStudyEmptyAdd;

  /**
   * The TextView is taken from the caller and stored as is, so it must come from the same inflated
   * tree as _root.
   */
  public LayoutStudyColumnEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStudyEmptyAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStudyEmptyAdd = tvStudyEmptyAdd;
  }

  @NonNull
  public static LayoutStudyColumnEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added. The parent and attach choice stay with the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStudyColumnEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutStudyColumnEmptyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStudyColumnEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared end point of the inflate overloads that take a parent.
    return ViewDataBinding.<LayoutStudyColumnEmptyBinding>inflateInternal(inflater, R.layout.layout_study_column_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutStudyColumnEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<LayoutStudyColumnEmptyBinding>inflateInternal(inflater, R.layout.layout_study_column_empty, null, false, component);
  }

  @Deprecated
  public static LayoutStudyColumnEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view belongs to a layout_study_column_empty tree.
    return (LayoutStudyColumnEmptyBinding) bind(component, view, R.layout.layout_study_column_empty);
  }
}

