/*
 * Gives activity_dictation_worklist a typed binding: final references to a delete button, a
 * RecyclerView and a SwipeRefreshLayout, plus a DictationWorkListViewModel and a click holder as
 * bindable variables. getVm and getClick read the protected fields. setVm and setClick are left
 * abstract for the subclass, which also marks the binding dirty. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_dictation_worklist, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.telleto.android.digitize.module.dictation.vm.DictationWorkListViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for activity_dictation_worklist. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityDictationWorklistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDictationWorkDelete;

  @NonNull
  public final RecyclerView rvDictationWorkList;

  /**
   * Found by its id into slot 3 of the subclass's mapped array, like the button in slot 1 and the
   * list in slot 2.
   */
  @NonNull
  public final SwipeRefreshLayout srlDictationWorklist;

  /**
   * The subclass reads vm.toolbarConfig from it in executeBindings; a null vm leaves the toolbar
   * config null.
   */
  @Bindable
  protected DictationWorkListViewModel mVm;

  /**
   * Typed as Object, so any holder is accepted; setClick notifies with id 9.
   */
  @Bindable
  protected Object mClick;

  /**
   * The subclass passes 1 for _localFieldCount, as it observes one LiveData.
   */
  public ActivityDictationWorklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDictationWorkDelete,
      RecyclerView rvDictationWorkList,
      SwipeRefreshLayout srlDictationWorklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDictationWorkDelete = btnDictationWorkDelete;
    this.rvDictationWorkList = rvDictationWorkList;
    this.srlDictationWorklist = srlDictationWorklist;
  }

  public abstract void setVm(@Nullable DictationWorkListViewModel vm);

  @Nullable
  public DictationWorkListViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDictationWorklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the non-deprecated entry points share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDictationWorklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDictationWorklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDictationWorklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDictationWorklistBinding>inflateInternal(inflater, R.layout.activity_dictation_worklist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDictationWorklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDictationWorklistBinding>inflateInternal(inflater, R.layout.activity_dictation_worklist, null, false, component);
  }

  @Deprecated
  public static ActivityDictationWorklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDictationWorklistBinding) bind(component, view, R.layout.activity_dictation_worklist);
  }
}

