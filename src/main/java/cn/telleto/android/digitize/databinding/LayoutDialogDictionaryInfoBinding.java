/*
 * Gives typed access to the dictionary-information dialog's card, scroll view, linear layout,
 * image, name and introduction texts, openMemberBtn text view and close button. It builds the
 * binding either by inflating layout_dialog_dictionary_info or by wrapping a view tree already
 * inflated from it. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding with the layout
 * id. The subclass constructor supplies every view, so each final field is set once before callers
 * read it.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutDialogDictionaryInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBody;

  @NonNull
  public final ImageView dictionaryInfoImage;

  @NonNull
  public final TextView dictionaryInfoIntroduce;

  @NonNull
  public final LinearLayout dictionaryInfoLl;

  @NonNull
  public final TextView dictionaryInfoName;

  @NonNull
  public final ScrollView dictionaryInfoSv;

  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * Typed as TextView rather than Button, so only TextView and View methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView openMemberBtn;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. The views arrive in
   * alphabetical order of the field names: cvBody first, then the dictionaryInfo fields, then
   * fabClose and openMemberBtn.
   */
  public LayoutDialogDictionaryInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvBody, ImageView dictionaryInfoImage,
      TextView dictionaryInfoIntroduce, LinearLayout dictionaryInfoLl, TextView dictionaryInfoName,
      ScrollView dictionaryInfoSv, FloatingActionButton fabClose, TextView openMemberBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBody = cvBody;
    this.dictionaryInfoImage = dictionaryInfoImage;
    this.dictionaryInfoIntroduce = dictionaryInfoIntroduce;
    this.dictionaryInfoLl = dictionaryInfoLl;
    this.dictionaryInfoName = dictionaryInfoName;
    this.dictionaryInfoSv = dictionaryInfoSv;
    this.fabClose = fabClose;
    this.openMemberBtn = openMemberBtn;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to root at once.
   */
  @NonNull
  public static LayoutDialogDictionaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogDictionaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogDictionaryInfoBinding>inflateInternal(inflater, R.layout.layout_dialog_dictionary_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top view's layout parameters are not applied and the caller
   * attaches the root.
   */
  @NonNull
  public static LayoutDialogDictionaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogDictionaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogDictionaryInfoBinding>inflateInternal(inflater, R.layout.layout_dialog_dictionary_info, null, false, component);
  }

  /**
   * The view must be the top view of an inflated layout_dialog_dictionary_info; the result is cast
   * from ViewDataBinding.
   */
  public static LayoutDialogDictionaryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogDictionaryInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDialogDictionaryInfoBinding)bind(component, view, R.layout.layout_dialog_dictionary_info);
  }
}
