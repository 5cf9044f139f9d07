/*
 * Forwards a switch's checked state to one of three word-detail settings on
 * DialogWordDetailSetting, chosen by the index given at construction.
 */
package welderex.hub;

import android.widget.CompoundButton;

import cn.telleto.android.digitize.widgets.dialog.DialogWordDetailSetting;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 drives setWordHideDef and 1 setWordShowNativeBook, while every other value drives
     * setWordShowZhuyin, so one class serves three switches.
     */
    public final int index;
    public final DialogWordDetailSetting setting;

    public SettingSwitchListener(DialogWordDetailSetting setting, int index) {
        this.index = index;
        this.setting = setting;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            case 0:
                this.setting.setWordHideDef(isChecked);
                return;
            case 1:
                this.setting.setWordShowNativeBook(isChecked);
                return;
            default:
                this.setting.setWordShowZhuyin(isChecked);
                return;
        }
    }
}
