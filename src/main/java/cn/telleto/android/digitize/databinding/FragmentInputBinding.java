/*
 * Exposes the views of the fragment_input layout: a ViewStubProxy for a stub that can be inflated
 * later, a FrameLayout container, and the binding of an included search keyboard layout. Creation
 * follows one pattern: the short bind and inflate overloads supply DataBindingUtil's default
 * component. They then delegate to the deprecated overloads that name R.layout.fragment_input.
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
import androidx.databinding.ViewStubProxy;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentInputBinding extends ViewDataBinding {
    /**
     * Until the stub is inflated, the proxy exists but the stubbed layout is not in the view tree,
     * and its root and binding are not yet available.
     */
    @NonNull
    public final ViewStubProxy inputViewStub;

    @NonNull
    public final FrameLayout keyboardContainer;

    /**
     * A child binding whose invalidation, pending state, lifecycle owner and execution follow this
     * binding.
     */
    @NonNull
    public final LayoutSearchKeyboardBdBinding layoutLlKeyboard;

    /**
     * FragmentInputBindingImpl passes 1 as _localFieldCount because it observes the included
     * keyboard binding as local field 0.
     */
    public FragmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy inputViewStub, FrameLayout keyboardContainer, LayoutSearchKeyboardBdBinding layoutLlKeyboard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputViewStub = inputViewStub;
        this.keyboardContainer = keyboardContainer;
        this.layoutLlKeyboard = layoutLlKeyboard;
    }

    public static FragmentInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_input so that its tag maps to this
        // binding type; a view from another layout does not yield it.
        return (FragmentInputBinding) bind(component, view, R.layout.fragment_input);
    }

    @NonNull
    public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_input, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_input, null, false, component);
    }
}
