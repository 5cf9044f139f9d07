/*
 * Gives typed access to fragment_course_knowledge_point, which declares no layout variables. Its
 * one id-bearing view is the RecyclerView in recycleView. A new tree comes from an inflate
 * overload, and an existing one is wrapped by bind. Every short overload fills in
 * DataBindingUtil's default component and calls the deprecated long form, which names
 * R.layout.fragment_course_knowledge_point to ViewDataBinding and gets back the concrete subclass.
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

/**
 * Base type for fragment_course_knowledge_point. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentCourseKnowledgePointBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it names the same RecyclerView while this binding
   * lives.
   */
  @NonNull
  public final RecyclerView recycleView;

  public FragmentCourseKnowledgePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentCourseKnowledgePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseKnowledgePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the returned root to a view group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCourseKnowledgePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseKnowledgePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root; if false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentCourseKnowledgePointBinding>inflateInternal(inflater, R.layout.fragment_course_knowledge_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCourseKnowledgePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseKnowledgePointBinding>inflateInternal(inflater, R.layout.fragment_course_knowledge_point, null, false, component);
  }

  @Deprecated
  public static FragmentCourseKnowledgePointBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseKnowledgePointBinding) bind(component, view, R.layout.fragment_course_knowledge_point);
  }
}

