/*
 * Gives typed access to the single FrameLayout named flWebContent in the
 * activity_chinese_challenge layout. A concrete subclass passes the view to the constructor. Every
 * bind and inflate overload reaches the library through bind or inflateInternal with this layout
 * id, using the default component when none is given.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityChineseChallengeBinding extends ViewDataBinding {
    /**
     * This is the only view exposed. The root FrameLayout is held by the subclass, not here.
     */
    @NonNull
    public final FrameLayout flWebContent;

    /**
     * _localFieldCount is passed straight to the base class, which uses it to track observed
     * fields.
     */
    public ActivityChineseChallengeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flWebContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flWebContent = flWebContent;
    }

    /**
     * Attaches to a view tree that already contains this layout.
     */
    public static ActivityChineseChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChineseChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChineseChallengeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The resource id links the view to this layout's binding class.
        return (ActivityChineseChallengeBinding)bind(component, view, R.layout.activity_chinese_challenge);
    }

    @Deprecated
    @NonNull
    public static ActivityChineseChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater: with false, root only supplies layout
        // parameters.
        return (ActivityChineseChallengeBinding)inflateInternal(inflater, R.layout.activity_chinese_challenge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChineseChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChineseChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the returned view is detached and the caller must add getRoot()
        // somewhere.
        return (ActivityChineseChallengeBinding)inflateInternal(inflater, R.layout.activity_chinese_challenge, null, false, component);
    }
}
