/*
 * Keeps per-feature daily free-use counts and limits in PreferenceStore, and supplies the purchase
 * prompt to show when a limit is reached. Each counter is stored under a key built from the
 * feature id, a caller key and the value WelderexAppEnvApi.getZeroTime gives for the current time,
 * so a new time value starts a fresh count at zero. Callers check with isUnderDailyLimit and then
 * record a use with incrementDailyCount, because the check itself writes nothing. setFreeLimit
 * stores an override that getFreeLimit prefers over its built-in per-id defaults.
 */
package welderex.hub

import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.repo.user.UserAuthApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi

object TrialLimits {

    /**
     * Returns true when the use count is below the feature's limit. A non-null count replaces the
     * stored counter, so a caller can test a count it already holds. A null count reads the stored
     * counter, and a missing or empty entry counts as 0. Example: mcId 103 with no override has a
     * limit of 2, so a stored "1" gives 1 < 2 and returns true. After one more increment, the
     * stored "2" gives 2 < 2 and returns false.
     */
    @JvmStatic
    fun isUnderDailyLimit(mcId: Int, key: String?, count: Int?): Boolean {
        val curCount: Int
        // Starts false so that an exception before the comparison, such as toInt on non-numeric
        // stored text, reports the limit as reached.
        var available = false

        try {
            val now = System.currentTimeMillis()

            val zeroTime = WelderexAppEnvApi.getZeroTime(now)
            // Must match the key shape in incrementDailyCount exactly, or counts written there are
            // never read here. A null key is joined as the text "null".
            val keyAther = mcId.toString() + "_" + key + "_" + zeroTime
            val today = PreferenceStore[keyAther]

            if (count != null) {
                curCount = count
            } else {
                curCount = if (today != null && today.length != 0) today.toInt() else 0
            }

            // getFreeLimit is called inside the try, so a NumberFormatException from a bad
            // override is also caught below.
            val limitCount = getFreeLimit(mcId)
            available = curCount < limitCount

            // Logs the use number this call would represent (curCount + 1) against the limit, even
            // when the result is false.
            WelderexLogApi.nLog(String.format("%s每日免费试听第%s次，共%s次", key, (curCount + 1).toString(), limitCount.toString()))

            return available
        } catch (e: Exception) {
            // The exception is logged and not rethrown, and the caller gets whatever available
            // held when the failure occurred.
            WelderexLogApi.exception(UserAuthApiHolder.tag.value, e)
            return available
        }

    }

    /**
     * Returns the stored override if there is one, otherwise a default for the id. The override
     * key is the id followed directly by "free_limit", for example "103free_limit", the same key
     * setFreeLimit writes. A stored "0" is honoured, but an empty or missing entry falls back to
     * the default. Ids not listed get 1.
     */
    @JvmStatic
    fun getFreeLimit(mcId: Int): Int {
        val today = PreferenceStore[mcId.toString() + "free_limit"]
        when (mcId) {
            // A default of 0 means no free use: with curCount 0, isUnderDailyLimit computes 0 < 0
            // and returns false until an override is stored.
            101, 102, 106, 107 -> {
                if (today != null && today.length != 0) return today.toInt()
                return 0
            }
            // These ids allow two free uses per period by default.
            103, 104, 995, 140, 11, 108, 109, 110, 112, 113, 114 -> {
                if (today != null && today.length != 0) return today.toInt()
                return 2
            }
            // Only one free use per period by default.
            105 -> {
                if (today != null && today.length != 0) return today.toInt()
                return 1
            }

            // 119 and 120 also default to zero free uses, so they depend on an override.
            119 -> {
                //字典离线下载-每日次数
                if (today != null && today.length != 0) return today.toInt()
                return 0
            }
            120 -> {
                if (today != null && today.length != 0) return today.toInt()
                return 0
            }


            else -> return 1
        }
    }

    /**
     * Maps a feature id to the text shown when its daily limit is reached. Most branches build the
     * text through SharedPreferenceDelegate from a string key and a string resource. Ids 205, 115,
     * 206 and 204 return the resource directly, and a null or unmatched id returns an empty
     * string. These ids differ from those in getFreeLimit: 141 has a prompt here, for example, but
     * falls to the default limit of 1 there.
     */
    @JvmStatic
    fun getLimitMessage(mcId: Int?): String {
        when (mcId) {
            101 -> {
                /**
                 * 课本-每日次数
                 */
                val tip by SharedPreferenceDelegate("012", AppContextHolder.getContext().getString(R.string.purchase_lesson_daily_limits))
                // tip is a local delegated property, so the delegate is read at this access, not
                // when it is declared.
                return tip
            }

            203 -> {
                val tip by SharedPreferenceDelegate("138", AppContextHolder.getContext().getString(R.string.purchase_lesson_qshz_limits))
                return tip
            }

            // No delegate key here: the resource text is returned unchanged.
            205 -> return AppContextHolder.getContext().getString(R.string.purchase_lesson_cymm_limits)

            102 -> {
                val tip by SharedPreferenceDelegate("013", AppContextHolder.getContext().getString(R.string.purchase_reading_daily_limits))
                return tip
            }

            103 -> {
                val tip by SharedPreferenceDelegate("014_01", AppContextHolder.getContext().getString(R.string.purchase_dict_cms_daily_limits))
                return tip
            }

            104 -> {
                /**
                 * 词典音频-每日次数
                 */
                val tip by SharedPreferenceDelegate("014_02", AppContextHolder.getContext().getString(R.string.purchase_dict_audio_daily_limits))
                return tip
            }

            105 -> {
                /**
                 * 词典电子笔顺-每日次数
                 */
                val tip by SharedPreferenceDelegate("014_03", AppContextHolder.getContext().getString(R.string.purchase_dict_bishun_daily_limits))
                return tip
            }

            106 -> {
                /**
                 * 词典汉字本地数据-每日次数
                 */
                val tip by SharedPreferenceDelegate("014_04", AppContextHolder.getContext().getString(R.string.purchase_dict_word_chn_daily_limits))
                return tip
            }

            107 -> {
                /**
                 * 词典英文单词本地数据-每日次数
                 */
                val tip by SharedPreferenceDelegate("014_05", AppContextHolder.getContext().getString(R.string.purchase_dict_word_eng_daily_limits))
                return tip
            }

            108 -> {
                val tip by SharedPreferenceDelegate("015_01", AppContextHolder.getContext().getString(R.string.purchase_robot_bianxi_daily_limits))
                return tip
            }

            109 -> {
                val tip by SharedPreferenceDelegate("015_02", AppContextHolder.getContext().getString(R.string.purchase_robot_jinfan_daily_limits))
                return tip
            }
            110 -> {
                val tip by SharedPreferenceDelegate("015_03", AppContextHolder.getContext().getString(R.string.purchase_robot_geshici_daily_limits))
                return tip
            }
            11 -> {
                val tip by SharedPreferenceDelegate("015_04", AppContextHolder.getContext().getString(R.string.purchase_robot_jielong_daily_limits))
                return tip
            }

            112 -> {
                val tip by SharedPreferenceDelegate("015_05", AppContextHolder.getContext().getString(R.string.purchase_robot_zuci_daily_limits))
                return tip
            }
            113 -> {
                val tip by SharedPreferenceDelegate("015_06", AppContextHolder.getContext().getString(R.string.purchase_robot_bushou_daily_limits))
                return tip
            }
            114, 995 -> {
                // 114 and 995 share the key "015_07" but reuse the same resource as 108, which
                // uses the key "015_01".
                val tip by SharedPreferenceDelegate("015_07", AppContextHolder.getContext().getString(R.string.purchase_robot_bianxi_daily_limits))
                return tip
            }
            115 -> {
                // Like 205, this returns the resource directly, with no delegate key.
                return AppContextHolder.getContext().getString(R.string.purchase_robot_tujie_daily_limits)
            }

            117 -> {
                val tip by SharedPreferenceDelegate("015_09", AppContextHolder.getContext().getString(R.string.purchase_robot_ddbd_daily_limits))
                return tip
            }
            116 -> {
                val tip by SharedPreferenceDelegate("015_10", AppContextHolder.getContext().getString(R.string.purchase_robot_yfjj_daily_limits))
                return tip
            }

            118 -> {
                val tip by SharedPreferenceDelegate("015_12", AppContextHolder.getContext().getString(R.string.purchase_robot_cydp_daily_limits))
                return tip
            }

            119 -> {
                val tip by SharedPreferenceDelegate("014_06", AppContextHolder.getContext().getString(R.string.purchase_dict_voice_reviews_limits))
                return tip
            }

            120 -> {
                /**
                 * 字典视频-每日次数
                 */
                val tip by SharedPreferenceDelegate("015_08", AppContextHolder.getContext().getString(R.string.purchase_dict_video_limits))
                return tip
            }

            122 -> {
                val tip by SharedPreferenceDelegate("015_14", AppContextHolder.getContext().getString(R.string.purchase_robot_dydq_daily_limits))
                return tip
            }
            121 -> {
                val tip by SharedPreferenceDelegate("015_13", AppContextHolder.getContext().getString(R.string.purchase_robot_whbk_daily_limits))
                return tip
            }
            123 -> {
                val tip by SharedPreferenceDelegate("015_15", AppContextHolder.getContext().getString(R.string.purchase_robot_gjjzc_daily_limits))
                return tip
            }
            124 -> {
                val tip by SharedPreferenceDelegate("015_16", AppContextHolder.getContext().getString(R.string.purchase_robot_yfsm_daily_limits))
                return tip
            }

            125 -> {
                val tip by SharedPreferenceDelegate("015_17", AppContextHolder.getContext().getString(R.string.purchase_robot_chdt_daily_limits))
                return tip
            }
            126 -> {
                val tip by SharedPreferenceDelegate("015_18", AppContextHolder.getContext().getString(R.string.purchase_robot_bkzl_daily_limits))
                return tip
            }

            127 -> {
                val tip by SharedPreferenceDelegate("015_19", AppContextHolder.getContext().getString(R.string.purchase_robot_cyfl_daily_limits))
                return tip
            }

            128 -> {
                val tip by SharedPreferenceDelegate("015_20", AppContextHolder.getContext().getString(R.string.purchase_robot_yccy_daily_limits))
                return tip
            }

            129 -> {
                val tip by SharedPreferenceDelegate("015_21", AppContextHolder.getContext().getString(R.string.purchase_robot_cgzcy_daily_limits))
                return tip
            }
            130 -> {
                val tip by SharedPreferenceDelegate("015_22", AppContextHolder.getContext().getString(R.string.purchase_robot_xxscy_daily_limits))
                return tip
            }

            131 -> {
                val tip by SharedPreferenceDelegate("015_23", AppContextHolder.getContext().getString(R.string.purchase_robot_ghyyf_daily_limits))
                return tip
            }
            132 -> {
                val tip by SharedPreferenceDelegate("015_24", AppContextHolder.getContext().getString(R.string.purchase_robot_ghyxc_daily_limits))
                return tip
            }
            202 -> {
                val tip by SharedPreferenceDelegate("015_26", AppContextHolder.getContext().getString(R.string.purchase_wrong_set_limits))
                return tip
            }

            137 -> {
                /**
                 * 词典标准句子(英）
                 */
                val tip by SharedPreferenceDelegate("014_07", AppContextHolder.getContext().getString(R.string.purchase_dict_sentence_eng_daily_limits))
                return tip
            }

            140 -> {
                /**
                 * 非自带电子书籍
                 */
                val tip by SharedPreferenceDelegate("117", AppContextHolder.getContext().getString(R.string.purchase_native_book_daily_limits))
                return tip
            }

            141 -> {
                /**
                 * 字典离线下载
                 */
                val tip by SharedPreferenceDelegate("119", AppContextHolder.getContext().getString(R.string.purchase_native_download_daily_limits))
                return tip
            }

            // unreachable: 202 is already matched above
            202 -> {
                /**
                 * 汉字笔顺
                 */
                val tip by SharedPreferenceDelegate("120", AppContextHolder.getContext().getString(R.string.purchase_dict_bishun_daily_limits))
                return tip
            }

            206 -> {
                return AppContextHolder.getContext().getString(R.string.purchase_lesson_hzjx_limits)
            }

            204 -> {
                return AppContextHolder.getContext().getString(R.string.purchase_dict_jycc_limits)
            }

            else -> return ""
        }
    }

    /**
     * 每日免费试听
     */
    @JvmStatic
    fun  setFreeLimit(mcId: Int, count :Int){
        // Stores the count as text under the override key. That key has no caller key and no time
        // part, so it changes the limit for every caller of this id and lasts across periods.
        PreferenceStore[mcId.toString() + "free_limit"] = count.toString()
    }

    /**
     * 每日免费试听
     */
    @JvmStatic
    fun incrementDailyCount(mcId: Int, key: String) {
        // Reads the counter under the same key shape as isUnderDailyLimit and writes it back one
        // higher. A missing or empty entry counts as 0, so the first use stores "1".
        try {
            val now = System.currentTimeMillis()

            val zeroTime = WelderexAppEnvApi.getZeroTime(now)
            // The time value is taken again here, so if getZeroTime returns a new value between
            // the check and this call, the increment goes to the new period's key.
            val keyAther = mcId.toString() + "_" + key + "_" + zeroTime
            var today = PreferenceStore[keyAther]
            var count = if (today != null && today.length != 0) today.toInt() else 0
            // Stored as text because PreferenceStore holds strings, and the readers parse it back
            // with toInt.
            PreferenceStore[keyAther] = (count + 1).toString()
        } catch (e: Exception) {
            // Non-numeric stored text makes toInt throw before the write, so the entry is left
            // unchanged and the error is only logged.
            WelderexLogApi.exception(UserAuthApiHolder.tag.value, e)
        }
    }
}
