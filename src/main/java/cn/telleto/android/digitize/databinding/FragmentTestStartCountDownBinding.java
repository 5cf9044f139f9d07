/*
 * Declares typed fields for two text views of the fragment_test_start_count_down layout and a vm
 * variable of type DefaultViewModel, leaving setVm to a subclass. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The overloads that take no component pass DataBindingUtil's default one. The result is cast to
 * this type, so the layout must map to a subclass of it.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.DefaultViewModel;

public abstract class FragmentTestStartCountDownBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvStartCountDown;

    @NonNull
    public final TextView tvStartCountMsg;

    /**
     * Holds the model passed to setVm. It is null until set, and getVm returns it exactly as
     * stored.
     */
    @Bindable
    protected DefaultViewModel mVm;

    /**
     * _localFieldCount is the number of observables the subclass tracks. The two views are stored
     * exactly as the subclass passes them.
     */
    public FragmentTestStartCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvStartCountDown, TextView tvStartCountMsg) {
        super( _bindingComponent, _root, _localFieldCount);
        this.tvStartCountDown = tvStartCountDown;
        this.tvStartCountMsg = tvStartCountMsg;
    }

    public abstract void setVm(@Nullable DefaultViewModel vm);

    @Nullable
    public DefaultViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentTestStartCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTestStartCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTestStartCountDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_start_count_down, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTestStartCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTestStartCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing no parent and no attach means the root view gets no parent layout parameters.
        return (FragmentTestStartCountDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_start_count_down, null, false, bindingComponent);
    }

    public static FragmentTestStartCountDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTestStartCountDownBinding bind(@NonNull View view,@Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; a view from any other layout will not
        // yield this type.
        return (FragmentTestStartCountDownBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_test_start_count_down);
    }
}
