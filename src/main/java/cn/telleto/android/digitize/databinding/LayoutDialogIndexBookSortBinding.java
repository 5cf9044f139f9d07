/*
 * Gives typed access to the views of the book-sort dialog layout: a card body, a floating close
 * button, a recycler view and the nested binding of an included loading layout. Every inflate
 * overload ends in inflateInternal with R.layout.layout_dialog_index_book_sort, and the bind
 * overloads wrap a view that was already inflated. Overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the references that
 * LayoutDialogIndexBookSortBindingImpl hands over.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutDialogIndexBookSortBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBody;

  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * Nested binding of the included loading layout; the subclass observes it as local field 0.
   */
  @NonNull
  public final LayoutLoadingVbBinding layoutLlLoading;

  /**
   * The field name follows the view id recycle_view, so renaming one means renaming the other.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * _localFieldCount sets how many observed fields the subclass tracks; the Impl passes 1, for the
   * loading binding.
   */
  public LayoutDialogIndexBookSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvBody, FloatingActionButton fabClose,
      LayoutLoadingVbBinding layoutLlLoading, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBody = cvBody;
    this.fabClose = fabClose;
    this.layoutLlLoading = layoutLlLoading;
    this.recycleView = recycleView;
  }

  @NonNull
  public static LayoutDialogIndexBookSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogIndexBookSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogIndexBookSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the ones that do the work; the overloads without a component
    // parameter route through them.
    return ViewDataBinding.<LayoutDialogIndexBookSortBinding>inflateInternal(inflater, R.layout.layout_dialog_index_book_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogIndexBookSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root element's layout params are not resolved
    // against any container.
    return ViewDataBinding.<LayoutDialogIndexBookSortBinding>inflateInternal(inflater, R.layout.layout_dialog_index_book_sort, null, false, component);
  }

  public static LayoutDialogIndexBookSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogIndexBookSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_dialog_index_book_sort, the
    // layout id handed to bind.
    return (LayoutDialogIndexBookSortBinding)bind(component, view, R.layout.layout_dialog_index_book_sort);
  }
}
