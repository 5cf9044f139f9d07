/*
 * Handles clicks on setting rows in DialogStudyWebSetting, kind 0 for the order list and any other
 * kind for the category list. A click on a row's content view saves the clicked SettingItem's key
 * as a string in the matching preference, marks it selected on the dialog's adapter and refreshes
 * that adapter and the clicked one.
 */
package welderex.hub;

import android.view.View;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.dialog.DialogStudyWebSetting;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SettingItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  public final int kind;

  public final DialogStudyWebSetting setting;

  public SettingItemClickListener(DialogStudyWebSetting setting, int kind) {
    this.kind = kind;
    this.setting = setting;
  }

  @Override
  public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (kind) {
      case 0: {
        DialogStudyWebSetting dialog = setting;
        Integer viewId = view != null ? view.getId() : null;
        // Clicks on any other child view, or with no view, do nothing.
        if (viewId != null && viewId.intValue() == R.id.tv_setting_item_content) {
            Object item = adapter != null ? adapter.getItem(position) : null;
            SettingItem settingItem = item instanceof SettingItem ? (SettingItem) item : null;
            // Null adapters and items that are not SettingItem end here; past this check the
            // adapter is known to be non-null.
            if (settingItem != null) {
                // The key is saved through String.valueOf, so a numeric key 3 is stored as "3".
                dialog.orderKeyPref.setValue(dialog, DialogStudyWebSetting.properties[1], String.valueOf(settingItem.getKey()));
                DialogStudyWebSetting.SettingAdapter settingAdapter = dialog.settingAdapter;
                // When the order adapter is absent, only the clicked adapter is refreshed.
                if (!(settingAdapter == null)) {
                    settingAdapter.selectedValue = settingItem.getKey();
                    settingAdapter.notifyDataSetChanged();
                }
                adapter.notifyDataSetChanged();
            }
        }
        return;
      }
      default: {
        DialogStudyWebSetting dialog = setting;
        Integer viewId = view != null ? view.getId() : null;
        if (viewId != null && viewId.intValue() == R.id.tv_setting_item_content) {
            Object item = adapter != null ? adapter.getItem(position) : null;
            SettingItem settingItem = item instanceof SettingItem ? (SettingItem) item : null;
            if (settingItem != null) {
                dialog.categoryKeyPref.setValue(dialog, DialogStudyWebSetting.properties[0], String.valueOf(settingItem.getKey()));
                DialogStudyWebSetting.SettingAdapter categoryAdapter = dialog.getCategoryAdapter();
                // Unlike the order branch, selectedValue is set to the key's string form here.
                categoryAdapter.selectedValue = String.valueOf(settingItem.getKey());
                categoryAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        }
        return;
      }
    }
  }
}
