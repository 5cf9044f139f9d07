/*
 * Declares typed fields for two image views and a text view of the
 * fragment_united_vip_success_dialog layout, plus a bindable String name whose setter a subclass
 * supplies. The static inflate and bind overloads pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. They use DataBindingUtil's default
 * component when none is given and cast the result to this type.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentUnitedVipSuccessDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPurchaseMajorImage;

    @NonNull
    public final ImageView ivSuccessClose;

    @NonNull
    public final TextView tvPurchaseCommit;

    /**
     * Holds the value passed to setName; it is null until set, and getName returns it as stored.
     */
    @Bindable
    protected String mName;

    /**
     * The views are stored exactly as passed; _localFieldCount is the number of observables the
     * subclass tracks.
     */
    public FragmentUnitedVipSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPurchaseMajorImage, ImageView ivSuccessClose, TextView tvPurchaseCommit) {
        super( _bindingComponent, _root, _localFieldCount);
        this.ivPurchaseMajorImage = ivPurchaseMajorImage;
        this.ivSuccessClose = ivSuccessClose;
        this.tvPurchaseCommit = tvPurchaseCommit;
    }

    /**
     * The subclass decides whether setting the name also marks the binding dirty or schedules a
     * rebind.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static FragmentUnitedVipSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUnitedVipSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentUnitedVipSuccessDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_united_vip_success_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUnitedVipSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUnitedVipSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing no parent and no attach means the root view gets no parent layout parameters.
        return (FragmentUnitedVipSuccessDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_united_vip_success_dialog, null, false, bindingComponent);
    }

    public static FragmentUnitedVipSuccessDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnitedVipSuccessDialogBinding bind(@NonNull View view,@Nullable Object bindingComponent) {
        // The view must come from this layout for the cast to this type to hold.
        return (FragmentUnitedVipSuccessDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_united_vip_success_dialog);
    }
}
