/*
 * Declares the binding type for study_column_item_layout, with four final view references: three
 * ImageViews and a FrameLayout. It has no bindable variables. The static inflate and bind
 * overloads fill in the default binding component when none is given. They then end in
 * inflateInternal or the inherited bind with this layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for study_column_item_layout. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class StudyColumnItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView redPointImage;

  @NonNull
  public final android.widget.ImageView ivStudyColumnAdded;

  @NonNull
  public final android.widget.FrameLayout flStudyColumnDraggable;

  @NonNull
  public final android.widget.ImageView ivComplete;

  /**
   * The views must arrive in the order the subclass reads them from its bindings array, slots 1 to
   * 4. Each is stored as given.
   */
  public StudyColumnItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView redPointImage,
      android.widget.ImageView ivStudyColumnAdded,
      android.widget.FrameLayout flStudyColumnDraggable,
      android.widget.ImageView ivComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redPointImage = redPointImage;
    this.ivStudyColumnAdded = ivStudyColumnAdded;
    this.flStudyColumnDraggable = flStudyColumnDraggable;
    this.ivComplete = ivComplete;
  }

  @NonNull
  public static StudyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the delegate assumes the view is the root of this layout.
   */
  public static StudyColumnItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<StudyColumnItemLayoutBinding>inflateInternal(inflater, R.layout.study_column_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<StudyColumnItemLayoutBinding>inflateInternal(inflater, R.layout.study_column_item_layout, null, false, component);
  }

  @Deprecated
  public static StudyColumnItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view of this layout, then narrows its type.
    return (StudyColumnItemLayoutBinding) bind(component, view, R.layout.study_column_item_layout);
  }
}

