/*
 * Settings-menu callback: re-enables the settings icon, refreshes the page fragments, then updates
 * the toolbar menu status with false.
 */
package cn.telleto.android.digitize.module.dict.ui

class WordSettingMenuAction(private val activity: WordPagesActivity): Function0<Unit> {
    override fun invoke() {
        activity.wordMenuViewBinding.ivWordSetting.isEnabled = true
        activity.refreshPageFragments()
        activity.updateToolbarMenuStatus(false)
    }
}
