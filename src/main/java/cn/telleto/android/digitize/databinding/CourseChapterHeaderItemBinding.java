/*
 * Exposes five text views of the course_chapter_header_item layout as public final fields. The
 * static inflate overloads go through ViewDataBinding.inflateInternal with that layout id, and the
 * bind overloads through ViewDataBinding.bind with the same id, casting the result to this type.
 * DataBindingUtil.getDefaultComponent() fills in the component wherever the caller gives none.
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

/**
 * Callers hold this abstract type; its concrete subclass looks up the views.
 */
public abstract class CourseChapterHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChapterPlay;

  @NonNull
  public final TextView btnChapterSort;

  @NonNull
  public final TextView tvAllChapter;

  @NonNull
  public final TextView tvBroadcast;

  @NonNull
  public final TextView tvStudyChapter;

  /**
   * Parameter order is alphabetical by field name, not by position in the layout, so subclasses
   * must pass views in this sequence.
   */
  public CourseChapterHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChapterPlay, TextView btnChapterSort, TextView tvAllChapter,
      TextView tvBroadcast, TextView tvStudyChapter) {
    // Base class setup with the root and the local field count comes before the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChapterPlay = btnChapterPlay;
    this.btnChapterSort = btnChapterSort;
    this.tvAllChapter = tvAllChapter;
    this.tvBroadcast = tvBroadcast;
    this.tvStudyChapter = tvStudyChapter;
  }

  @NonNull
  public static CourseChapterHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseChapterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflater a parent for the new root's layout params even when it is
    // not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseChapterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result, so no cast is needed.
    return ViewDataBinding.<CourseChapterHeaderItemBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_chapter_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseChapterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equal to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<CourseChapterHeaderItemBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_chapter_header_item, null, false, component);
  }

  public static CourseChapterHeaderItemBinding bind(@NonNull View view) {
    // Wraps a header view that was inflated some other way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseChapterHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding, so view must be the root of course_chapter_header_item.
    return (CourseChapterHeaderItemBinding)bind(component, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_chapter_header_item);
  }
}
