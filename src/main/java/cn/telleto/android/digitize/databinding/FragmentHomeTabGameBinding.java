/*
 * Gives typed references to five views of the game home tab layout: civHomeUserIcon as a
 * CircleImageView, llLoginTip, rlHomeUserContent, the rvStudyHomeBookList RecyclerView and the
 * username TextView. It declares no bindable values and no binding logic of its own. Static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated variants, which inflate or bind R.layout.fragment_home_tab_game.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.CircleImageView;

public abstract class FragmentHomeTabGameBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHomeUserIcon;

  @NonNull
  public final LinearLayout llLoginTip;

  @NonNull
  public final RelativeLayout rlHomeUserContent;

  @NonNull
  public final RecyclerView rvStudyHomeBookList;

  @NonNull
  public final TextView username;

  /**
   * The references are stored exactly as passed, so a subclass must supply views found in the
   * inflated game layout.
   */
  public FragmentHomeTabGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHomeUserIcon, LinearLayout llLoginTip, RelativeLayout rlHomeUserContent,
      RecyclerView rvStudyHomeBookList, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHomeUserIcon = civHomeUserIcon;
    this.llLoginTip = llLoginTip;
    this.rlHomeUserContent = rlHomeUserContent;
    this.rvStudyHomeBookList = rvStudyHomeBookList;
    this.username = username;
  }

  @NonNull
  public static FragmentHomeTabGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTabGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and receives no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeTabGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTabGameBinding>inflateInternal(inflater, R.layout.fragment_home_tab_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTabGameBinding>inflateInternal(inflater, R.layout.fragment_home_tab_game, null, false, component);
  }

  @Deprecated
  public static FragmentHomeTabGameBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only when view is the root of a fragment_home_tab_game layout; any other
    // binding type makes the cast throw ClassCastException.
    return (FragmentHomeTabGameBinding)bind(component, view, R.layout.fragment_home_tab_game);
  }
}
