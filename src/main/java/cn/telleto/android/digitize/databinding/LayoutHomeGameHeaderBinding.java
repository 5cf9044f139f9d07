/*
 * Holds typed references to the VIP image and hot-word header text of the layout_home_game_header
 * layout, plus one bindable title. Each bind and inflate overload resolves to ViewDataBinding.bind
 * or inflateInternal with this layout resource, falling back to DataBindingUtil's default
 * component. getTitle reads the stored field. The abstract setTitle leaves dirty tracking and the
 * rebind to the concrete binding.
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

public abstract class LayoutHomeGameHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeaderVip;
    /**
     * Receives the title when the concrete binding runs a pass.
     */
    @NonNull
    public final TextView tvHotWordHeader;
    @Bindable
    protected String mTitle;

    public LayoutHomeGameHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView ivHeaderVip, TextView tvHotWordHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeaderVip = ivHeaderVip;
        this.tvHotWordHeader = tvHotWordHeader;
    }

    public static LayoutHomeGameHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeGameHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHomeGameHeaderBinding) bind(component, view, R.layout.layout_home_game_header);
    }

    @NonNull
    public static LayoutHomeGameHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeGameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeGameHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutHomeGameHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with this layout's resource id.
        return (LayoutHomeGameHeaderBinding) inflateInternal(inflater, R.layout.layout_home_game_header, root, attachToRoot, component);
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * The implementation records the change and schedules a rebind, so the text changes on the
     * next pass, not during this call.
     */
    public abstract void setTitle(@Nullable String title);
}
