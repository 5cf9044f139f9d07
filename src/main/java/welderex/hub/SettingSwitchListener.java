package welderex.hub;

import android.widget.CompoundButton;

import cn.telleto.android.digitize.widgets.dialog.DialogWordDetailSetting;

/**
 * One listener serves three switches; index picks which setting a check change writes. Any index
 * other than 0 or 1 writes wordShowZhuyin.
 */
public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final DialogWordDetailSetting setting;

    public SettingSwitchListener(DialogWordDetailSetting setting, int index) {
        this.index = index;
        this.setting = setting;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.index) {
            case 0:
                SettingDialogCompanion reflectionFactory = DialogWordDetailSetting.reflectionFactory;
                // The delegatedProperties slot must match the property written: 1, 2 and 3 in the
                // three branches.
                this.setting.wordHideDef.setValue(z, DialogWordDetailSetting.delegatedProperties[1]);
                return;
            case 1:
                this.setting.wordShowNativeBook.setValue(z, DialogWordDetailSetting.delegatedProperties[2]);
                return;
            default:
                this.setting.wordShowZhuyin.setValue(z, DialogWordDetailSetting.delegatedProperties[3]);
                return;
        }
    }
}
