/*
 * Exposes ten views of the fragment_study_payment layout as typed final fields, each set once by
 * the constructor. The inflate overloads create a new view tree from the layout, with or without a
 * parent, and the bind overloads wrap a tree already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component and forward to their deprecated
 * Object-typed twins, which call into ViewDataBinding; the concrete subclass decides which mapped
 * view fills each field.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentStudyPaymentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cvBuyBottom;

    @NonNull
    public final ImageView imgDetailPlay;

    @NonNull
    public final LinearLayout llBookDetailLogin;

    @NonNull
    public final LinearLayout llDetailPlay;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llVipPrice;

    @NonNull
    public final TextView tvDetailPlay;

    @NonNull
    public final TextView tvLoginTip;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvVipPrice;

    /**
     * Views arrive in alphabetical order of field name, not in layout order. Several parameters
     * share a type, so a subclass that passed two LinearLayouts or two TextViews in swapped
     * positions would compile but put the wrong view in each field.
     */
    public FragmentStudyPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cvBuyBottom, ImageView imgDetailPlay, LinearLayout llBookDetailLogin,
            LinearLayout llDetailPlay, LinearLayout llPrice, LinearLayout llVipPrice,
            TextView tvDetailPlay, TextView tvLoginTip, TextView tvPrice, TextView tvVipPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBuyBottom = cvBuyBottom;
        this.imgDetailPlay = imgDetailPlay;
        this.llBookDetailLogin = llBookDetailLogin;
        this.llDetailPlay = llDetailPlay;
        this.llPrice = llPrice;
        this.llVipPrice = llVipPrice;
        this.tvDetailPlay = tvDetailPlay;
        this.tvLoginTip = tvLoginTip;
        this.tvPrice = tvPrice;
        this.tvVipPrice = tvVipPrice;
    }

    @NonNull
    public static FragmentStudyPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentStudyPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root, if not null,
        // only lends layout params to the top view.
        return ViewDataBinding.<FragmentStudyPaymentBinding>inflateInternal(inflater, R.layout.fragment_study_payment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentStudyPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false mean the returned view has no parent and no parent-derived layout
        // params until the caller adds it somewhere.
        return ViewDataBinding.<FragmentStudyPaymentBinding>inflateInternal(inflater, R.layout.fragment_study_payment, null, false, component);
    }

    public static FragmentStudyPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentStudyPaymentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Unlike the inflate overloads this one is not marked @NonNull, and the cast relies on
        // view having been inflated from fragment_study_payment.
        return (FragmentStudyPaymentBinding)bind(component, view, R.layout.fragment_study_payment);
    }
}
