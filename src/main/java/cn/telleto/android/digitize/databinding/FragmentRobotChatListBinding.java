/*
 * Holds the robot chat list screen's RecyclerView and SwipeRefreshLayout as final public fields,
 * assigned once after the superclass is set up. Callers get an instance by inflating the layout or
 * by binding an existing view. Every public overload fills in DataBindingUtil's default component
 * and forwards to a deprecated overload that names fragment_robot_chat_list to the library. As a
 * result, all six static methods end in either inflateInternal or bind.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_robot_chat_list. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentRobotChatListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRobotChatList;

  @NonNull
  public final SwipeRefreshLayout srlRobotChatLoadmore;

  public FragmentRobotChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRobotChatList,
      SwipeRefreshLayout srlRobotChatLoadmore) {
    // The fields are final, so this constructor is the only place they are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRobotChatList = rvRobotChatList;
    this.srlRobotChatLoadmore = srlRobotChatLoadmore;
  }

  @NonNull
  public static FragmentRobotChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. root may be null, and then there is no parent for
    // attachToRoot to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRobotChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRobotChatListBinding bind(@NonNull View view) {
    // Works only on a view tree inflated from fragment_robot_chat_list, because the deprecated
    // overload casts its result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobotChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotChatListBinding>inflateInternal(inflater, R.layout.fragment_robot_chat_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRobotChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentRobotChatListBinding>inflateInternal(inflater, R.layout.fragment_robot_chat_list, null, false, component);
  }

  @Deprecated
  public static FragmentRobotChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by the layout resource id. This line only narrows the
    // result's type.
    return (FragmentRobotChatListBinding) bind(component, view, R.layout.fragment_robot_chat_list);
  }
}

