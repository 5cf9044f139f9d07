/*
 * Declares the typed view fields of the book-index fragment layout and the static entry points
 * that produce them. Every inflate or bind overload ends in one of two library calls keyed by
 * R.layout.fragment_book_index. The concrete subclass that fills the fields is therefore chosen
 * from that layout, not here. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.QuickIndexBar;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBookIndexBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivateNow;

  @NonNull
  public final CardView cvIndexLimitContent;

  @NonNull
  public final FrameLayout indexBarContent;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final QuickIndexBar slidingView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvIndexIndicator;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass shown
   * here passes 0. The views arrive already cast, in the order of the parameters.
   */
  public FragmentBookIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivateNow, CardView cvIndexLimitContent, FrameLayout indexBarContent,
      SpinKitView loadingView, RecyclerView recycleView, QuickIndexBar slidingView,
      TabLayout tabs, TextView tvIndexIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateNow = btnActivateNow;
    this.cvIndexLimitContent = cvIndexLimitContent;
    this.indexBarContent = indexBarContent;
    this.loadingView = loadingView;
    this.recycleView = recycleView;
    this.slidingView = slidingView;
    this.tabs = tabs;
    this.tvIndexIndicator = tvIndexIndicator;
  }

  @NonNull
  public static FragmentBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. attachToRoot decides whether
    // the new view tree is added to root or only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching. The root view therefore gets no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag here match the single-argument overload, so both produce
    // a detached tree.
    return ViewDataBinding.<FragmentBookIndexBinding>inflateInternal(inflater, R.layout.fragment_book_index, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookIndexBinding>inflateInternal(inflater, R.layout.fragment_book_index, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static FragmentBookIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from fragment_book_index.
    return (FragmentBookIndexBinding)bind(component, view, R.layout.fragment_book_index);
  }
}
