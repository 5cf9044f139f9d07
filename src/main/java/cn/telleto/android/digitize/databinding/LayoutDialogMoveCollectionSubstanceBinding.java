/*
 * Gives typed access to the views of the move-to-collection dialog: a recycler listing
 * collections, a text shown when there are none, an add icon with its text button, and cancel and
 * confirm texts. The inflate overloads all resolve to inflateInternal with
 * R.layout.layout_dialog_move_collection_substance, and the bind overloads wrap a view already
 * inflated from that layout. Overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the view references passed in
 * by LayoutDialogMoveCollectionSubstanceBindingImpl, which supplies 0 observed fields.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutDialogMoveCollectionSubstanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCollectionBtn;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Each field is public and final and is set once in the constructor, so callers configure these
   * views directly rather than through binding variables.
   */
  @NonNull
  public final RecyclerView collectionList;

  @NonNull
  public final TextView noneOfCollection;

  @NonNull
  public final TextView sureBtn;

  /**
   * _localFieldCount goes to ViewDataBinding; with no includes or observables in this layout the
   * Impl passes 0.
   */
  public LayoutDialogMoveCollectionSubstanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addCollectionBtn, ImageView addIcon, TextView cancelBtn,
      RecyclerView collectionList, TextView noneOfCollection, TextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCollectionBtn = addCollectionBtn;
    this.addIcon = addIcon;
    this.cancelBtn = cancelBtn;
    this.collectionList = collectionList;
    this.noneOfCollection = noneOfCollection;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public static LayoutDialogMoveCollectionSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogMoveCollectionSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogMoveCollectionSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The deprecated overloads are the ones that do the work; the overloads without a component
    // parameter route through them.
    return ViewDataBinding.<LayoutDialogMoveCollectionSubstanceBinding>inflateInternal(inflater, R.layout.layout_dialog_move_collection_substance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogMoveCollectionSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root element's layout params are not resolved
    // against any container.
    return ViewDataBinding.<LayoutDialogMoveCollectionSubstanceBinding>inflateInternal(inflater, R.layout.layout_dialog_move_collection_substance, null, false, component);
  }

  public static LayoutDialogMoveCollectionSubstanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogMoveCollectionSubstanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // layout_dialog_move_collection_substance, the layout id handed to bind.
    return (LayoutDialogMoveCollectionSubstanceBinding)bind(component, view, R.layout.layout_dialog_move_collection_substance);
  }
}
