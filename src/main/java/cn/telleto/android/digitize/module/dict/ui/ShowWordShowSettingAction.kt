/*
 * Re-enables the settings view, notifies every cached page fragment that settings are done, then
 * posts the stored theme value to the view model.
 */
package cn.telleto.android.digitize.module.dict.ui

internal class `ShowWordShowSettingAction`(
    private val fr: WordPagePadFragment,
) : Function0<Unit> {
    override fun invoke() {
        fr.binding.webSettingView.isEnabled = true
        fr.pageAdapter?.fragmentCache?.values?.forEach { frag ->
            frag.notifySettingDone()
        }
        fr.viewModel.wordTheme.postValue(fr.wordThemeZici)
    }
}
