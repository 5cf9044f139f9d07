/*
 * Declares the two view handles of the pronounce item layout, an AudioImageView and a TextView,
 * and the static ways to get a binding for it. Each bind or inflate overload without a component
 * forwards to its deprecated twin with the default DataBindingComponent. That twin passes the
 * layout resource to the library, which picks the concrete class, and then casts the result.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AudioImageView;

public abstract class PronounceItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AudioImageView playSound;

  @NonNull
  public final TextView symbol;

  /**
   * Called by the subclass with views it has already found, while the local field count sizes the
   * parent's table of observed fields.
   */
  public PronounceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioImageView playSound, TextView symbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playSound = playSound;
    this.symbol = symbol;
  }

  public static PronounceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PronounceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PronounceItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, and the cast relies on
    // that class being a subclass of this one.
    return (PronounceItemLayoutBinding)bind(component, view, R.layout.pronounce_item_layout);
  }

  @Deprecated
  @NonNull
  public static PronounceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PronounceItemLayoutBinding)inflateInternal(inflater, R.layout.pronounce_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PronounceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PronounceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached, and the caller
    // must add it to a hierarchy.
    return (PronounceItemLayoutBinding)inflateInternal(inflater, R.layout.pronounce_item_layout, null, false, component);
  }
}
