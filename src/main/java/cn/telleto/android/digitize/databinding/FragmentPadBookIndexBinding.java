/*
 * Connects the fragment_pad_book_index layout to typed references: the abstract base keeps one
 * final field per identified view, namely two tab labels, three spacer views, the sliding tab
 * strip and a ViewPager2. Static factories inflate the layout or wrap an already inflated tree.
 * Each path ends in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * constructor only stores the references it receives.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.FontTextView;
import cn.telleto.android.digitize.widgets.SlidingTab2Layout;

@SuppressWarnings("unchecked")
public abstract class FragmentPadBookIndexBinding extends ViewDataBinding {
  /**
   * Two FontTextView labels that sit with the tab strip; in the Impl they take slots 3 and 5,
   * between the spacers.
   */
  @NonNull
  public final FontTextView ivTabIndicator01;

  @NonNull
  public final FontTextView ivTabIndicator02;

  /**
   * Plain View spacers with no widget behaviour of their own, mapped to slots 2, 4 and 6.
   */
  @NonNull
  public final View spaceLeft;

  @NonNull
  public final View spaceMiddle;

  @NonNull
  public final View spaceRight;

  @NonNull
  public final SlidingTab2Layout tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPadBookIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ivTabIndicator01, FontTextView ivTabIndicator02, View spaceLeft,
      View spaceMiddle, View spaceRight, SlidingTab2Layout tabIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIndicator01 = ivTabIndicator01;
    this.ivTabIndicator02 = ivTabIndicator02;
    this.spaceLeft = spaceLeft;
    this.spaceMiddle = spaceMiddle;
    this.spaceRight = spaceRight;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Uses the library's default component; with attachToRoot false a non-null root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentPadBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so getRoot() must be added to a container by
   * the caller.
   */
  @NonNull
  public static FragmentPadBookIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPadBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPadBookIndexBinding>inflateInternal(inflater, R.layout.fragment_pad_book_index, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPadBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPadBookIndexBinding>inflateInternal(inflater, R.layout.fragment_pad_book_index, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_pad_book_index instead of inflating
   * a new one.
   */
  public static FragmentPadBookIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPadBookIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout id is this layout's.
    return (FragmentPadBookIndexBinding)bind(component, view, R.layout.fragment_pad_book_index);
  }
}
