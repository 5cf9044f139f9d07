/*
 * Function object that posts each Boolean load result to loadingLiveData as an Event.
 */
package cn.telleto.android.digitize.module.dictation.vm

import welderex.hub.Event

/**
 * 资源加载结果回调
 */
internal class LoadResourcesNetworkCallback constructor(private val viewModel: DictationPlayViewModel): (Boolean) -> Unit{
    override fun invoke(p1: Boolean) {
        viewModel.loadingLiveData.postValue(Event(p1))
    }
}
