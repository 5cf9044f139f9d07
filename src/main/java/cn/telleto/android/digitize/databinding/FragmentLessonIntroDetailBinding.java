/*
 * Abstract binding for the lesson intro detail layout. It exposes final references to four text
 * views, a FrameLayout and two included bindings for the toolbar and the loading view, and
 * declares no bindable variables. The static inflate and bind factories resolve the layout id
 * through ViewDataBinding and cast the result to this type. Overloads without a component use
 * DataBindingUtil's default component.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * fragment_lesson_intro_detail
 */
@SuppressWarnings({"ConstantConditions", "unused", "RedundantSuppression"})
public abstract class FragmentLessonIntroDetailBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView freeTasteBtn;
    // This field holds a nested binding object rather than a view; the toolbar's views are reached
    // through its own fields.
    @NonNull
    public final cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding includeToolbarLayout;
    // The loading include's binding object; its views are reached through its own fields.
    @NonNull
    public final cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding layoutLlLoading;
    @NonNull
    public final android.widget.TextView openMemberBtn;
    @NonNull
    public final android.widget.TextView tvReload;
    @NonNull
    public final android.widget.TextView userLoginTip;
    @NonNull
    public final android.widget.FrameLayout webView;

    // Stores the references that a subclass casts out of its slot array. The parameter order must
    // match the arguments the subclass passes.
    public FragmentLessonIntroDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView freeTasteBtn
        , cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding includeToolbarLayout
        , cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding layoutLlLoading
        , android.widget.TextView openMemberBtn
        , android.widget.TextView tvReload
        , android.widget.TextView userLoginTip
        , android.widget.FrameLayout webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeTasteBtn = freeTasteBtn;
        this.includeToolbarLayout = includeToolbarLayout;
        this.layoutLlLoading = layoutLlLoading;
        this.openMemberBtn = openMemberBtn;
        this.tvReload = tvReload;
        this.userLoginTip = userLoginTip;
        this.webView = webView;
    }
    // Inflates under the given parent and attaches to it only when attachToRoot is true.
    @NonNull
    public static cn.telleto.android.digitize.databinding.FragmentLessonIntroDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static cn.telleto.android.digitize.databinding.FragmentLessonIntroDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (cn.telleto.android.digitize.databinding.FragmentLessonIntroDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_lesson_intro_detail, root, attachToRoot, component);
    }
    // Inflates with no parent and without attaching. The caller adds the returned root view.
    @NonNull
    public static cn.telleto.android.digitize.databinding.FragmentLessonIntroDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static cn.telleto.android.digitize.databinding.FragmentLessonIntroDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false for parent and attach, so no parent layout params are applied.
        return (cn.telleto.android.digitize.databinding.FragmentLessonIntroDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_lesson_intro_detail, null, false, component);
    }
    // Binds a view that was already inflated. The view must be the root of
    // fragment_lesson_intro_detail.
    public static cn.telleto.android.digitize.databinding.FragmentLessonIntroDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static cn.telleto.android.digitize.databinding.FragmentLessonIntroDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (cn.telleto.android.digitize.databinding.FragmentLessonIntroDetailBinding) androidx.databinding.ViewDataBinding.bind(component, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_lesson_intro_detail);
    }
}
