/*
 * Holds typed references to the root and go-detail views of the layout_home_dummy_text layout,
 * plus the bindable info and title values. The bind and inflate overloads all resolve to
 * ViewDataBinding.bind or inflateInternal with this layout resource, using DataBindingUtil's
 * default component when none is given. Getters return the stored fields. Setters are abstract;
 * the concrete binding decides whether a change triggers a rebind.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.pojo.BianxiWordInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutHomeDummyTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRecommendRoot;
    /**
     * Captured by id only; the concrete binding never writes to it.
     */
    @NonNull
    public final TextView tvGoDetail;
    /**
     * Source of the word, definition and pinyin text; when it is null all three are left blank.
     */
    @Bindable
    protected BianxiWordInfo mInfo;
    @Bindable
    protected String mTitle;

    public LayoutHomeDummyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout llRecommendRoot, TextView tvGoDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRecommendRoot = llRecommendRoot;
        this.tvGoDetail = tvGoDetail;
    }

    public static LayoutHomeDummyTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeDummyTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHomeDummyTextBinding) bind(component, view, R.layout.layout_home_dummy_text);
    }

    @NonNull
    public static LayoutHomeDummyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeDummyTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeDummyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the root's XML layout params are not applied;
        // use the overload that takes a parent if they are needed.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutHomeDummyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutHomeDummyTextBinding) inflateInternal(inflater, R.layout.layout_home_dummy_text, root, attachToRoot, component);
    }

    @Nullable
    public BianxiWordInfo getInfo() {
        return mInfo;
    }

    /**
     * The concrete binding marks the info dirty and rebinds on every call, even when the same
     * object is passed again.
     */
    public abstract void setInfo(@Nullable BianxiWordInfo info);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);
}
