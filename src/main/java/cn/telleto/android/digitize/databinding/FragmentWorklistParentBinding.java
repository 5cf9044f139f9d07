/*
 * Holds typed references to the views of the fragment_worklist_parent layout: a button, an image
 * and three text views. The static inflate and bind methods either use DataBindingUtil's default
 * component or an explicit one, and then call ViewDataBinding with this layout's id. The fields
 * are final and set only by the constructor, which a concrete subclass calls with the views it
 * found.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentWorklistParentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnParentInvitation;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView tvParentHint1;

  @NonNull
  public final TextView tvParentHint2;

  @NonNull
  public final TextView tvParentTitle;

  /**
   * Assigns each view to the final field of the same name. _localFieldCount is the number of
   * observable fields the superclass tracks.
   */
  public FragmentWorklistParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnParentInvitation, ImageView imageView4,
      TextView tvParentHint1, TextView tvParentHint2, TextView tvParentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnParentInvitation = btnParentInvitation;
    this.imageView4 = imageView4;
    this.tvParentHint1 = tvParentHint1;
    this.tvParentHint2 = tvParentHint2;
    this.tvParentTitle = tvParentTitle;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, the caller attaches
   * binding.getRoot().
   */
  @NonNull
  public static FragmentWorklistParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving placement to the caller.
   */
  @NonNull
  public static FragmentWorklistParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorklistParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil maps R.layout.fragment_worklist_parent to the concrete binding class it
    // instantiates.
    return ViewDataBinding.<FragmentWorklistParentBinding>inflateInternal(inflater, R.layout.fragment_worklist_parent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorklistParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorklistParentBinding>inflateInternal(inflater, R.layout.fragment_worklist_parent, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_worklist_parent layout.
   */
  public static FragmentWorklistParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorklistParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the lookup by this layout id returns this binding type.
    return (FragmentWorklistParentBinding)bind(component, view, R.layout.fragment_worklist_parent);
  }
}
