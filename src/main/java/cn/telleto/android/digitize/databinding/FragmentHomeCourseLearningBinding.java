/*
 * Declares the typed binding for the fragment_home_course_learning resource: an included input
 * layout, exposed as its own binding, and a RecyclerView. The static inflate and bind methods
 * create or attach the binding, falling back to DataBindingUtil's default component when none is
 * given.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentHomeCourseLearningBinding extends ViewDataBinding {
  /**
   * The included layout is exposed as its own binding, not as a View, so its views and setters are
   * reached through it.
   */
  @NonNull
  public final CourseLearningInputLayoutVbBinding layoutLlCourseLearningInput;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The subclass passes the views it found in the inflated tree, in this parameter order.
   */
  public FragmentHomeCourseLearningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CourseLearningInputLayoutVbBinding layoutLlCourseLearningInput,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLlCourseLearningInput = layoutLlCourseLearningInput;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentHomeCourseLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeCourseLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCourseLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCourseLearningBinding>inflateInternal(inflater, R.layout.fragment_home_course_learning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCourseLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view with no parent layout params.
    return ViewDataBinding.<FragmentHomeCourseLearningBinding>inflateInternal(inflater, R.layout.fragment_home_course_learning, null, false, component);
  }

  public static FragmentHomeCourseLearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCourseLearningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_home_course_learning.
    return (FragmentHomeCourseLearningBinding)bind(component, view, R.layout.fragment_home_course_learning);
  }
}
