/*
 * Handles clicks on the member info page, with the role fixed by clickType. 0 opens a page through
 * AppServiceHelper, 1 selects the first of two options, and any other value selects the second.
 */
package welderex.hub

import android.view.View
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.purchase.ui.ModuleUserVipInfoFragment

/**通过类型来决定各种点击方法
 * @param   clickType    按键类型
 * 0           通过 AppServiceHelper 打开页面
 * 1           选中第一项
 * 其他         选中第二项
 */
class VipInfoClickListener(val fragment: ModuleUserVipInfoFragment, val clickType: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment){
            run {
                when(clickType) {
                    0 -> {
                        // The fragment's activity must be a BaseActivity for the cast to succeed.
                        AppServiceHelper.showAppDiversionHome(activity as BaseActivity)
                    }
                    1 -> {
                        // Each click posts a new map in which exactly one of keys 0 and 1 is true.
                        // postValue delivers it to observers later on the main thread, not at
                        // once.
                        val map = HashMap<Int,Boolean>().apply {
                            put(0,true)
                            put(1,false)
                        }
                        purchaseViewModel.selectionState.postValue(map)

                    }
                    else -> {
                        val map = HashMap<Int,Boolean>().apply {
                            put(0,false)
                            put(1,true)
                        }
                        purchaseViewModel.selectionState.postValue(map)
                    }

                }
            }
        }
    }
}
