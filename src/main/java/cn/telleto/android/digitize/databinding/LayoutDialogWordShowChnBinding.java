/*
 * Holds typed references to the views of the layout_dialog_word_show_chn layout. Its fields have
 * the same names and types as the word-show binding: a CardView, a floating close button, an
 * ImageView, two included header bindings, a RecyclerView and a TextView. Each static factory
 * resolves this layout's own id through ViewDataBinding. ViewDataBinding builds the concrete
 * binding and sets the final fields once, through the constructor.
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

public abstract class LayoutDialogWordShowChnBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBody;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * The header fields hold included-layout bindings, and their inner views are reached through
   * these objects.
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
   * _localFieldCount comes from the concrete subclass and sets how many observable slots the base
   * class tracks.
   */
  public LayoutDialogWordShowChnBinding(Object _bindingComponent, View _root,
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

  public static LayoutDialogWordShowChnBinding bind(@NonNull View view) {
    // Falls back to the default component, which is null when none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogWordShowChnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_dialog_word_show_chn.
    return (LayoutDialogWordShowChnBinding)bind(component, view, R.layout.layout_dialog_word_show_chn);
  }

  @NonNull
  public static LayoutDialogWordShowChnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogWordShowChnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout parameters, and the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogWordShowChnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDialogWordShowChnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_word_show_chn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogWordShowChnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false.
    return (LayoutDialogWordShowChnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_word_show_chn, null, false, component);
  }
}
