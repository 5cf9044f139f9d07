/*
 * Builds a trial-period banner whose visibility depends on a stored dismissal time, whether
 * product "5376768" is authorized, and that product's order info. initViews runs these checks in
 * order and fills in the remaining-days text. It also wires a buy button that opens
 * ProductPurchaseActivity and a close button that hides the banner and records the time.
 */
package cn.telleto.android.digitize.module.purchase.ui

import android.view.View
import cn.telleto.android.digitize.databinding.LayoutProbationBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppStringApi
import kotlin.math.absoluteValue

class ExperiencePeriodFragment : BaseViewBindingFragment<LayoutProbationBinding>() {
    override fun getLayoutId() = R.layout.layout_probation

    override fun initViews() {
        // Local delegated property: reads, and the write in the close listener, go through
        // SharedPreferenceDelegate under key "101", with 0L as the default.
        var lastShowExpTs by SharedPreferenceDelegate("101", 0L)
        if (lastShowExpTs >= WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())) {
            binding.llProbation.visibility = View.GONE
        }
        if (WelderexAppAuthApi.isAuthorize("5376768", false).not()) {
            val order = WelderexAppAuthApi.getOrderInfo("5376768")
            if (order != null && order.eperiod == true && order.ettl > 0L) {
                // ettl is multiplied by 1000 before getZeroTime, matching the millisecond clock
                // value on the next line, so the comparison below is between day starts.
                val expire = WelderexAppEnvApi.getZeroTime(order.ettl * 1000)
                val today = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
                // On the expiry day itself today equals expire, so the banner still shows with one
                // day left.
                if (today > expire) {
                    binding.llProbation.visibility = View.GONE
                } else {
                    binding.llProbation.visibility = View.VISIBLE
                    // Remaining trial days, counting today
                    val days = 1L + (expire - today).absoluteValue / 86400000L
                    // Example: expire two days after today gives 172800000 / 86400000 = 2, so days
                    // = 3.
                    binding.experienceTip.text =
                        WelderexAppStringApi.text2Html(getString(R.string.probation_tip, days))
                }
            } else {
                binding.llProbation.visibility = View.GONE
            }
        } else {
            binding.llProbation.visibility = View.GONE
        }
        binding.experienceBuy.setOnClickListener {
            // The purchase page of the products.
            startActivity(android.content.Intent(requireContext(), ProductPurchaseActivity::class.java))
        }
        binding.fabExperienceClose.setOnClickListener {
            binding.llProbation.visibility = View.GONE
            // initViews compares this stored time against today's zero time.
            lastShowExpTs = System.currentTimeMillis()
        }
    }

    override fun setupViews() {
    }

    override fun loadFragmentData() {
    }
}
