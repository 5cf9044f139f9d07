package cn.telleto.android.digitize.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.LiveDataViewModel;

/**
 * This additional class allows to use  access the views in your layout without having to search the view hierarchy at runtime.
 * It also saves you from having to call findViewById().
 */

// CHECKSTYLE:OFF
public abstract class FragmentSearchPadBinding extends ViewDataBinding {

  /**
   * The bindable vm is read through getVm. Writes go through setVm in the implementation, which
   * marks it dirty and requests a rebind.
   */
  @Bindable
  protected LiveDataViewModel mVm;
  /**
   * The views are passed in a fixed order. The implementation supplies binding slots 1, 3, 2, 5
   * and 4 for them, so reordering the parameters must be mirrored there.
   */
  public FragmentSearchPadBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      EditText baseActivityMiddleSearch,
      LinearLayout baseActivityMiddleSearchParent,
      ImageView ivEditDel,
      FrameLayout keyboardContent,
      FrameLayout listContent
  ) {
      super(_bindingComponent, _root, _localFieldCount
          );
      this.baseActivityMiddleSearch = baseActivityMiddleSearch;
      this.baseActivityMiddleSearchParent = baseActivityMiddleSearchParent;
      this.ivEditDel = ivEditDel;
      this.keyboardContent = keyboardContent;
      this.listContent = listContent;
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.EditText baseActivityMiddleSearch;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout baseActivityMiddleSearchParent;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivEditDel;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout keyboardContent;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout listContent;
  /**
   * Inflates the view hierarchy specified by the file,
   * and binds to views with IDs contained by that layout.
   */
  @androidx.annotation.NonNull
  public static FragmentSearchPadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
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
  public static FragmentSearchPadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to views with IDs contained by the layout file.
   */
  @androidx.annotation.NonNull
  public static FragmentSearchPadBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by the file,
   * and binds to views with IDs contained by that layout.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentSearchPadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes that R.layout.fragment_search_pad inflates to this binding type.
    // bindingComponent may be null.
    return (FragmentSearchPadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_pad, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view hierarchy specified by the file,
   * and binds to views with IDs contained by that layout.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentSearchPadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Not attached to any parent, so layout params from a parent are not applied.
    return (FragmentSearchPadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_pad, null, false, bindingComponent);
  }

  /**
   * Binds to views with IDs contained by the layout file.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentSearchPadBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // view must be the root of a fragment_search_pad layout.
    return (FragmentSearchPadBinding)bind(bindingComponent, view, R.layout.fragment_search_pad);
  }

  @Nullable
  public LiveDataViewModel getVm() {
    return mVm;
  }

  /**
   * The implementation stores vm, marks it dirty, notifies id 70 and requests a rebind. null is
   * accepted.
   */
  public abstract void setVm(@Nullable LiveDataViewModel vm);
}
// CHECKSTYLE:ON
