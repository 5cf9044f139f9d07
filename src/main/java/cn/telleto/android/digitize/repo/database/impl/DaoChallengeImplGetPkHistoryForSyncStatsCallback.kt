/*
 * Counts PK rows by status into three caller-owned IntRefs and logs the totals. It then puts two
 * values into cdata, each prefixed with syncTime and '|': a rank number and a statistics triple.
 * The refs are added to, not reset, so earlier values take part in both values.
 */
package cn.telleto.android.digitize.repo.database.impl

import android.database.Cursor
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DaoChallengeImplHolder
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class DaoChallengeImplGetPkHistoryForSyncStatsCallback(
        private val pkSuccessCount: Ref.IntRef,
        private val pkFairCount: Ref.IntRef,
        private val pkFailCount: Ref.IntRef,
        private val cdata: JSONObject,
        private val syncTime: String?
) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        cursor.moveToFirst()

        while (!cursor.isAfterLast) {
            cursor.getInt(cursor.getColumnIndex("type"))
            val status = cursor.getInt(cursor.getColumnIndex("status"))

            // Status 0 counts as fair, 1 as a success, and every other value as a failure.
            if (status != 0) {
                if (status == 1) {
                    pkSuccessCount.element++
                } else {
                    pkFailCount.element++
                }
            } else {
                pkFairCount.element++
            }
            cursor.moveToNext()
        }

        WelderexLogApi.info(DaoChallengeImplHolder.TAG, "getPkHistoryForSync() pkSuccessCount = ${pkSuccessCount.element} pkFairCount = ${pkFairCount.element} pkFailCount = ${pkFailCount.element}")

        // wins plus one, minus a millionth per loss
        val rank_allCount = pkSuccessCount.element + 1 - pkFailCount.element / 1000000.0

        WelderexLogApi.info(DaoChallengeImplHolder.TAG, "getPkHistoryForSync() rankData = $rank_allCount")

        // Six fixed decimals keep the per-loss millionths visible: 5 wins and 2 losses give 6 -
        // 0.000002 = 5.999998. The decimal separator follows the default locale.
        val df = DecimalFormat("0.000000")
        val rankData = df.format(rank_allCount)

        // A null syncTime is written as the text "null", both here and in the StringBuilder below.
        cdata.put("rank_pk_hd_hztz", "$syncTime|$rankData")

        // The order is success_fail_fair, not the order the counts were made in. For example,
        // syncTime "t" with 5 wins, 2 losses and 1 fair gives "t|5_2_1".
        val sb = StringBuilder()
        sb.append(syncTime)
        sb.append("|")
        sb.append(pkSuccessCount.element)
        sb.append("_")
        sb.append(pkFailCount.element)
        sb.append("_")
        sb.append(pkFairCount.element)
        cdata.put("statistics_pk_hd_hztz", sb.toString())
    }
}
