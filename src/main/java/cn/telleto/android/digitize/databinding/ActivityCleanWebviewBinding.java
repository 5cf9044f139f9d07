package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Exposes the views of activity_clean_webview: two included bindings (a toolbar and a loading
 * layout), a close ImageView, a RelativeLayout content area, a reload TextView and a FrameLayout
 * content area. The constructor sets each field once from values given by a concrete subclass. The
 * static bind and inflate overloads forward to the library with this layout's resource id, using
 * the default component when none is passed.
 */
public abstract class ActivityCleanWebviewBinding extends ViewDataBinding {
    /**
     * This field and layoutLlLoading are binding objects of included layouts; their views are
     * reached through their own fields.
     */
    @NonNull
    public final LayoutToolbarBdBinding includeToolbarLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LayoutLoadingVbBinding layoutLlLoading;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvReload;

    @NonNull
    public final FrameLayout webviewContent;

    /**
     * _localFieldCount is handed to the base class. The other arguments must arrive in this
     * parameter order, because fields of the same type could otherwise be swapped silently.
     */
    public ActivityCleanWebviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutToolbarBdBinding includeToolbarLayout, ImageView ivClose,
            LayoutLoadingVbBinding layoutLlLoading, RelativeLayout rlContent, TextView tvReload,
            FrameLayout webviewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbarLayout = includeToolbarLayout;
        this.ivClose = ivClose;
        this.layoutLlLoading = layoutLlLoading;
        this.rlContent = rlContent;
        this.tvReload = tvReload;
        this.webviewContent = webviewContent;
    }

    /**
     * Wraps views that were already inflated from this layout.
     */
    public static ActivityCleanWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCleanWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCleanWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The library uses the layout id to pick the binding class for the given view.
        return (ActivityCleanWebviewBinding)bind(component, view, R.layout.activity_clean_webview);
    }

    @Deprecated
    @NonNull
    public static ActivityCleanWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, and the caller attaches the
        // returned view.
        return (ActivityCleanWebviewBinding)inflateInternal(inflater, R.layout.activity_clean_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCleanWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCleanWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated without a parent and is not attached, so the caller must place
        // getRoot() itself.
        return (ActivityCleanWebviewBinding)inflateInternal(inflater, R.layout.activity_clean_webview, null, false, component);
    }
}
