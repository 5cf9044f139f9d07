/*
 * Declares the settings screen's view holder: public final references to the toolbar include,
 * rows, switches and text entries of the activity_setting layout, plus static factories that
 * inflate that layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those hand the
 * layout id to ViewDataBinding, which builds the concrete binding. The constructor only stores
 * what the subclass has already located, so each field is set once.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view; reach the toolbar's views through it.
     */
    @NonNull
    public final LayoutToolbarBdBinding includeToolbarLayout;
    @NonNull
    public final LinearLayout layoutAppType;
    @NonNull
    public final LinearLayout llDebugger;
    @NonNull
    public final FrameLayout llExitAccount;
    @NonNull
    public final LinearLayout llWebDebug;
    @NonNull
    public final SwitchCompat scOverappStatusSwitch;
    @NonNull
    public final TextView settingFontSize;
    @NonNull
    public final View settingFontSizeDivider;
    @NonNull
    public final SwitchCompat switchWebDebug;
    @NonNull
    public final TextView tvAdgzDebug;
    @NonNull
    public final TextView tvAppType;
    @NonNull
    public final TextView tvAppTypeDebug;
    @NonNull
    public final TextView tvCacheManage;
    @NonNull
    public final TextView tvClientDebug;
    @NonNull
    public final TextView tvExchangeXhzd;
    @NonNull
    public final TextView tvOfflineDownload;
    @NonNull
    public final TextView tvPersonalInfoCollectionList;
    @NonNull
    public final TextView tvSecretProtocol;
    @NonNull
    public final TextView tvThirdPartyInfoSharingList;
    @NonNull
    public final TextView tvUserProtocol;
    @NonNull
    public final TextView tvWebDebug;
    @NonNull
    public final TextView wordDefineShowArrow;
    @NonNull
    public final View wordDefineShowLine;
    @NonNull
    public final RelativeLayout wordDefineShowLl;
    @NonNull
    public final TextView wordDefineShowTv;
    /**
     * Stores views already found by the subclass; _localFieldCount goes unchanged to
     * ViewDataBinding. Arguments are positional and many share the TextView type, so a swapped
     * pair would still compile but hold the wrong views.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBdBinding includeToolbarLayout, LinearLayout layoutAppType, LinearLayout llDebugger, FrameLayout llExitAccount, LinearLayout llWebDebug, SwitchCompat scOverappStatusSwitch, TextView settingFontSize, View settingFontSizeDivider, SwitchCompat switchWebDebug, TextView tvAdgzDebug, TextView tvAppType, TextView tvAppTypeDebug, TextView tvCacheManage, TextView tvClientDebug, TextView tvExchangeXhzd, TextView tvOfflineDownload, TextView tvPersonalInfoCollectionList, TextView tvSecretProtocol, TextView tvThirdPartyInfoSharingList, TextView tvUserProtocol, TextView tvWebDebug, TextView wordDefineShowArrow, View wordDefineShowLine, RelativeLayout wordDefineShowLl, TextView wordDefineShowTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbarLayout = includeToolbarLayout;
        this.layoutAppType = layoutAppType;
        this.llDebugger = llDebugger;
        this.llExitAccount = llExitAccount;
        this.llWebDebug = llWebDebug;
        this.scOverappStatusSwitch = scOverappStatusSwitch;
        this.settingFontSize = settingFontSize;
        this.settingFontSizeDivider = settingFontSizeDivider;
        this.switchWebDebug = switchWebDebug;
        this.tvAdgzDebug = tvAdgzDebug;
        this.tvAppType = tvAppType;
        this.tvAppTypeDebug = tvAppTypeDebug;
        this.tvCacheManage = tvCacheManage;
        this.tvClientDebug = tvClientDebug;
        this.tvExchangeXhzd = tvExchangeXhzd;
        this.tvOfflineDownload = tvOfflineDownload;
        this.tvPersonalInfoCollectionList = tvPersonalInfoCollectionList;
        this.tvSecretProtocol = tvSecretProtocol;
        this.tvThirdPartyInfoSharingList = tvThirdPartyInfoSharingList;
        this.tvUserProtocol = tvUserProtocol;
        this.tvWebDebug = tvWebDebug;
        this.wordDefineShowArrow = wordDefineShowArrow;
        this.wordDefineShowLine = wordDefineShowLine;
        this.wordDefineShowLl = wordDefineShowLl;
        this.wordDefineShowTv = wordDefineShowTv;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
        // inflateInternal inflates activity_setting and returns its binding cast to this type.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach return the root detached, without parent layout
        // parameters.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_setting, null, false, component);
    }
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for the activity_setting layout id.
        return (ActivitySettingBinding)bind(component, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_setting);
    }
}
