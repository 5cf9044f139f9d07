/*
 * Holds typed references to the views of the layout_dialog_word_show layout. Those are a CardView,
 * a floating close button, an ImageView, two included header bindings, a RecyclerView and a
 * TextView. The static bind and inflate factories hand the layout id to ViewDataBinding.
 * ViewDataBinding creates the concrete binding and passes the found views into the constructor
 * exactly once.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutDialogWordShowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBody;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * Both header fields are bindings of included layouts, not plain views, so their inner views are
   * reached through them.
   */
  @NonNull
  public final LayoutParseHeaderBdBinding layoutLlHeaderPhrase;

  @NonNull
  public final LayoutWordHeaderBdBinding layoutLlHeaderWord;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvNoResult;

  /**
   * The concrete subclass passes 2 as _localFieldCount, one observable slot per included header.
   */
  public LayoutDialogWordShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvBody, FloatingActionButton fabClose, ImageView ivTriangle,
      LayoutParseHeaderBdBinding layoutLlHeaderPhrase, LayoutWordHeaderBdBinding layoutLlHeaderWord,
      RecyclerView recycleView, TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBody = cvBody;
    this.fabClose = fabClose;
    this.ivTriangle = ivTriangle;
    this.layoutLlHeaderPhrase = layoutLlHeaderPhrase;
    this.layoutLlHeaderWord = layoutLlHeaderWord;
    this.recycleView = recycleView;
    this.tvNoResult = tvNoResult;
  }

  public static LayoutDialogWordShowBinding bind(@NonNull View view) {
    // The default component is null if none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogWordShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutDialogWordShowBinding)bind(component, view, R.layout.layout_dialog_word_show);
  }

  @NonNull
  public static LayoutDialogWordShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDialogWordShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_word_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (LayoutDialogWordShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_word_show, null, false, component);
  }
}
