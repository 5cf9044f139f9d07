/*
 * Declares the view references for the paste board layout and the static ways to obtain a binding
 * for it. The inflate overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and end in inflateInternal with R.layout.activity_paste_board. The bind overloads wrap a view
 * already inflated from that layout. The concrete subclass supplies every view through the
 * constructor.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityPasteBoardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPasteBoardInputarea;

  /**
   * The toolbar is a nested binding, not a plain view, so its own variables and pending work are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final ImageView ivEmptyBoard;

  @NonNull
  public final LinearLayout rlMorePasteBoardEmpty;

  @NonNull
  public final FrameLayout webviewContent;

  /**
   * _localFieldCount tells the base class how many observed fields this binding tracks; the fields
   * are set once here.
   */
  public ActivityPasteBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPasteBoardInputarea, LayoutToolbarBdBinding includeToolbarLayout,
      ImageView ivEmptyBoard, LinearLayout rlMorePasteBoardEmpty, FrameLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPasteBoardInputarea = etPasteBoardInputarea;
    this.includeToolbarLayout = includeToolbarLayout;
    this.ivEmptyBoard = ivEmptyBoard;
    this.rlMorePasteBoardEmpty = rlMorePasteBoardEmpty;
    this.webviewContent = webviewContent;
  }

  @NonNull
  public static ActivityPasteBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasteBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasteBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityPasteBoardBinding>inflateInternal(inflater, R.layout.activity_paste_board, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPasteBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the view on its own.
    return ViewDataBinding.<ActivityPasteBoardBinding>inflateInternal(inflater, R.layout.activity_paste_board, null, false, component);
  }

  public static ActivityPasteBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasteBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the activity_paste_board layout id, so the cast holds only for a view
    // inflated from that layout.
    return (ActivityPasteBoardBinding)bind(component, view, R.layout.activity_paste_board);
  }
}
