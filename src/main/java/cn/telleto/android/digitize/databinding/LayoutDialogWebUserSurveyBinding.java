/*
 * Declares the typed view handles for the web user-survey dialog layout, together with the static
 * entry points that produce them. The non-deprecated inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_dialog_web_user_survey. The data
 * binding library then builds the concrete subclass, whose constructor passes in the four views
 * stored here.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base type for layout_dialog_web_user_survey. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDialogWebUserSurveyBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a caller can hold on to it for
   * the life of this binding.
   */
  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final SpinKitView svLoading;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final FrameLayout webviewContent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It is handed
   * straight to ViewDataBinding, and the views are stored after the super call.
   */
  public LayoutDialogWebUserSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabClose,
      SpinKitView svLoading,
      TextView tvReload,
      FrameLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabClose = fabClose;
    this.svLoading = svLoading;
    this.tvReload = tvReload;
    this.webviewContent = webviewContent;
  }

  @NonNull
  public static LayoutDialogWebUserSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogWebUserSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogWebUserSurveyBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWebUserSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The layout id chosen here is what makes inflateInternal
    // produce a binding of this type.
    return ViewDataBinding.<LayoutDialogWebUserSurveyBinding>inflateInternal(inflater, R.layout.layout_dialog_web_user_survey, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWebUserSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogWebUserSurveyBinding>inflateInternal(inflater, R.layout.layout_dialog_web_user_survey, null, false, component);
  }

  @Deprecated
  public static LayoutDialogWebUserSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding made for layout_dialog_web_user_survey.
    return (LayoutDialogWebUserSurveyBinding) bind(component, view, R.layout.layout_dialog_web_user_survey);
  }
}

