/*
 * Declares the binding type for study_column_item_title_layout, with eight final view references:
 * five ImageViews and three TextViews. It has no bindable variables. The static inflate and bind
 * overloads fill in the default binding component when none is given. They then end in
 * inflateInternal or the inherited bind with this layout id.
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
 * Base type for study_column_item_title_layout. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class StudyColumnItemTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStudyColumnItem;

  @NonNull
  public final ImageView ivAddStudyColumn;

  @NonNull
  public final ImageView ivStudyColumnAdded;

  @NonNull
  public final TextView tvStudyColumnName;

  /**
   * From here the fields spell out android.widget types in full; they are the same classes as the
   * imported ImageView and TextView.
   */
  @NonNull
  public final android.widget.TextView studyColumnTitle;

  @NonNull
  public final android.widget.TextView tvLongPressDragHint;

  @NonNull
  public final android.widget.ImageView ivMoveUp;

  @NonNull
  public final android.widget.ImageView ivMoveBottom;

  /**
   * Parameter order matches slots 1 to 8 that the subclass reads. Reordering here without the same
   * change there pairs views with the wrong fields, and same-type neighbours raise no cast error.
   */
  public StudyColumnItemTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStudyColumnItem,
      ImageView ivAddStudyColumn,
      ImageView ivStudyColumnAdded,
      TextView tvStudyColumnName,
      android.widget.TextView studyColumnTitle,
      android.widget.TextView tvLongPressDragHint,
      android.widget.ImageView ivMoveUp,
      android.widget.ImageView ivMoveBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStudyColumnItem = imgStudyColumnItem;
    this.ivAddStudyColumn = ivAddStudyColumn;
    this.ivStudyColumnAdded = ivStudyColumnAdded;
    this.tvStudyColumnName = tvStudyColumnName;
    this.studyColumnTitle = studyColumnTitle;
    this.tvLongPressDragHint = tvLongPressDragHint;
    this.ivMoveUp = ivMoveUp;
    this.ivMoveBottom = ivMoveBottom;
  }

  @NonNull
  public static StudyColumnItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyColumnItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StudyColumnItemTitleLayoutBinding bind(@NonNull View view) {
    // The cast in the delegate assumes the view is the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyColumnItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. attachToRoot true adds the view
    // to root; otherwise root only lends layout params.
    return ViewDataBinding.<StudyColumnItemTitleLayoutBinding>inflateInternal(inflater, R.layout.study_column_item_title_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudyColumnItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<StudyColumnItemTitleLayoutBinding>inflateInternal(inflater, R.layout.study_column_item_title_layout, null, false, component);
  }

  @Deprecated
  public static StudyColumnItemTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view of this layout and narrows its type.
    return (StudyColumnItemTitleLayoutBinding) bind(component, view, R.layout.study_column_item_title_layout);
  }
}

