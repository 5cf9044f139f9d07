/*
 * Singleton factory that builds a ModuleUserVipInfoFragment with a null first argument and both
 * flags false.
 */
package cn.telleto.android.digitize.module.dict.ui

import cn.telleto.android.digitize.module.purchase.ui.ModuleUserVipInfoFragment

object UserPayFragmentFactory : () -> ModuleUserVipInfoFragment {
    override fun invoke(): ModuleUserVipInfoFragment {
        return ModuleUserVipInfoFragment.newInstance(null, false, false)
    }
}
