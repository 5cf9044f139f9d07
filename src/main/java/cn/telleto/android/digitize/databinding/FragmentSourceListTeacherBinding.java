package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
     * This additional class allows to use  access the views in your layout without having to search the view hierarchy at runtime.
     * It also saves you from having to call findViewById().
     */

// CHECKSTYLE:OFF
public abstract class FragmentSourceListTeacherBinding extends ViewDataBinding {

  /**
   * The bindable adapter is read through getAdapter. The implementation sets it on rvSourceList.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;
  /**
   * rvSourceList comes from slot 1 and srlSourceList from slot 2 in the implementation.
   */
  public FragmentSourceListTeacherBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      RecyclerView rvSourceList,
      SwipeRefreshLayout srlSourceList
  ) {
      super(_bindingComponent, _root, _localFieldCount
          );
      this.rvSourceList = rvSourceList;
      this.srlSourceList = srlSourceList;
  }
  // views
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSourceList;
  @androidx.annotation.NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlSourceList;
  /**
   * Inflates the view hierarchy specified by the file,
   * and binds to views with IDs contained by that layout.
   */
  @androidx.annotation.NonNull
  public static FragmentSourceListTeacherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by the file,
   * and binds to views with IDs contained by that layout.
   */
  @androidx.annotation.NonNull
  public static FragmentSourceListTeacherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to views with IDs contained by the layout file.
   */
  @androidx.annotation.NonNull
  public static FragmentSourceListTeacherBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by the file,
   * and binds to views with IDs contained by that layout.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentSourceListTeacherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes that R.layout.fragment_source_list_teacher inflates to this binding type.
    return (FragmentSourceListTeacherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_source_list_teacher, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view hierarchy specified by the file,
   * and binds to views with IDs contained by that layout.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentSourceListTeacherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FragmentSourceListTeacherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_source_list_teacher, null, false, bindingComponent);
  }

  /**
   * Binds to views with IDs contained by the layout file.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentSourceListTeacherBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // view must be the root of a fragment_source_list_teacher layout.
    return (FragmentSourceListTeacherBinding)bind(bindingComponent, view, R.layout.fragment_source_list_teacher);
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * The implementation stores the adapter, marks flag 0x1, notifies id 1 and requests a rebind.
   * null is accepted.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);
}
// CHECKSTYLE:ON
