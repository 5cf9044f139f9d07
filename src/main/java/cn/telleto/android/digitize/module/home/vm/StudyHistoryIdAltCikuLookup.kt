/*
 * Passes a nullable key to the home view model's getCikuDataByKey, together with ".daily".
 */
package cn.telleto.android.digitize.module.home.vm

internal class StudyHistoryIdAltCikuLookup(
    private val viewModel: HomeViewModel
) : Function1<String?, String?> {
    override fun invoke(it: String?): String? = viewModel.getCikuDataByKey(it, ".daily")
}
