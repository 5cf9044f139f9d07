/*
 * Exposes twenty-one views of the fragment_tab_mine layout as typed final fields, set once by the
 * constructor. They include layout containers, image and text views, two plain View dividers and a
 * SwitchCompat. The static inflate overloads create a new tree from the layout, optionally under a
 * parent, and the bind overloads wrap a tree already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component and forward to their deprecated
 * Object-typed twins, which call ViewDataBinding; a concrete subclass supplies the views.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentTabMineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView buyHintImage;

    @NonNull
    public final LinearLayout copyright;

    /**
     * Typed only as View, so dividerFocusLine and dividerShareLine offer just View methods such as
     * setVisibility without a cast.
     */
    @NonNull
    public final View dividerFocusLine;

    @NonNull
    public final View dividerShareLine;

    @NonNull
    public final ImageView icFeedbackAlert;

    /**
     * Both promotion slots are typed as FrameLayout, so code that fills them gets ViewGroup
     * methods such as addView.
     */
    @NonNull
    public final FrameLayout ivAppPromotionContainer;

    @NonNull
    public final FrameLayout ivBannerPromotionContainer;

    @NonNull
    public final ImageView ivFocusModeIcon;

    @NonNull
    public final LinearLayout layoutAppType;

    @NonNull
    public final LinearLayout layoutFocusMode;

    @NonNull
    public final RelativeLayout memberCentreLl;

    @NonNull
    public final LinearLayout support;

    /**
     * A SwitchCompat from AppCompat, so its checked state and change listener come from
     * CompoundButton.
     */
    @NonNull
    public final SwitchCompat switchFocusMode;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvAppType;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvMemberCentre;

    @NonNull
    public final TextView tvMemberCentreHint;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvShareToOther;

    /**
     * The 21 views come in alphabetical order of field name. Many share a type (eight TextViews,
     * four LinearLayouts, three ImageViews), so a subclass that passed two of the same type in
     * swapped positions would compile yet fill the wrong fields.
     */
    public FragmentTabMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView buyHintImage, LinearLayout copyright, View dividerFocusLine,
            View dividerShareLine, ImageView icFeedbackAlert, FrameLayout ivAppPromotionContainer,
            FrameLayout ivBannerPromotionContainer, ImageView ivFocusModeIcon,
            LinearLayout layoutAppType, LinearLayout layoutFocusMode,
            RelativeLayout memberCentreLl, LinearLayout support, SwitchCompat switchFocusMode,
            TextView tvAbout, TextView tvAppType, TextView tvFeedback, TextView tvGrade,
            TextView tvMemberCentre, TextView tvMemberCentreHint, TextView tvSetting,
            TextView tvShareToOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyHintImage = buyHintImage;
        this.copyright = copyright;
        this.dividerFocusLine = dividerFocusLine;
        this.dividerShareLine = dividerShareLine;
        this.icFeedbackAlert = icFeedbackAlert;
        this.ivAppPromotionContainer = ivAppPromotionContainer;
        this.ivBannerPromotionContainer = ivBannerPromotionContainer;
        this.ivFocusModeIcon = ivFocusModeIcon;
        this.layoutAppType = layoutAppType;
        this.layoutFocusMode = layoutFocusMode;
        this.memberCentreLl = memberCentreLl;
        this.support = support;
        this.switchFocusMode = switchFocusMode;
        this.tvAbout = tvAbout;
        this.tvAppType = tvAppType;
        this.tvFeedback = tvFeedback;
        this.tvGrade = tvGrade;
        this.tvMemberCentre = tvMemberCentre;
        this.tvMemberCentreHint = tvMemberCentreHint;
        this.tvSetting = tvSetting;
        this.tvShareToOther = tvShareToOther;
    }

    @NonNull
    public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false it stays detached, and
        // root, if not null, only lends layout params.
        return ViewDataBinding.<FragmentTabMineBinding>inflateInternal(inflater, R.layout.fragment_tab_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false give a tree with no parent; its top view's layout attributes are not
        // applied, since no parent exists to create layout params.
        return ViewDataBinding.<FragmentTabMineBinding>inflateInternal(inflater, R.layout.fragment_tab_mine, null, false, component);
    }

    public static FragmentTabMineBinding bind(@NonNull View view) {
        // Not marked @NonNull, unlike the inflate overloads; the cast relies on view being the
        // root of a fragment_tab_mine tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentTabMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTabMineBinding)bind(component, view, R.layout.fragment_tab_mine);
    }
}
