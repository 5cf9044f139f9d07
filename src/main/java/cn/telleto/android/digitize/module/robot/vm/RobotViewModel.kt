/*
 * Turns a user's query into the robot's reply records for a chat screen. buildRobotChats branches
 * on a chat type and returns ChatRobotInfo records. Their text is HTML built from dictionary and
 * word-store lookups; for chat type 2 they carry an SVG string from NetworkRequests instead. Chat
 * types 3 and 8 hand off to buildZuciChat and buildJielongChat. The wildcard search of type 7 uses
 * parseSuggestionGroups and intersectGroups to narrow five groups of uwids before it matches each
 * candidate word. The companion helpers lay out word lists, normalize wildcards and highlight
 * text, and the two SparseArray fields are per-chat-type slots that no builder here reads.
 */
package cn.telleto.android.digitize.module.robot.vm

import android.text.TextUtils
import android.util.SparseArray

import androidx.lifecycle.MutableLiveData

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.ChatRobotInfo
import cn.telleto.android.digitize.pojo.ChatUserInfo
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.RobotChatEntity
import cn.telleto.android.digitize.pojo.RobotSearchResultInfo
import cn.telleto.android.digitize.pojo.WordJinFanInfo
import cn.telleto.android.digitize.pojo.WordWildcardMatchingInfo
import cn.telleto.android.digitize.repo.network.NetworkRequests
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppContextHolder
import welderex.hub.NullToEmpty
import welderex.hub.TrialLimits

import java.util.Collections
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONObject

import kotlinx.coroutines.CoroutineScope

import unnamed.GsonProvider

/**
 * 问答小师傅相关逻辑
 *
 */
class RobotViewModel : BaseViewModel() {

    /**
     * One LiveData slot per chat type, for callers that observe replies. init registers the keys
     * 9, 6, 7, 8, 3, 4 and 2 with null values. get on any of them therefore returns null until a
     * caller puts a MutableLiveData there, and get on any other key also returns null.
     */
    val robotQaMutableLiveData = SparseArray<MutableLiveData<ArrayList<RobotChatEntity>>>()


    /**
     * The saved chat records of each chat type, keyed by chatType; a list page fills its own slot
     * when it loads.
     */
    val chatRobotMap = SparseArray<ArrayList<RobotChatEntity>>()

    /**
     * Registers the seven chat types that buildRobotChats has a branch for. SparseArray keeps its
     * keys sorted, so the put order does not matter and keyAt walks them as 2, 3, 4, 6, 7, 8, 9.
     */
    init {
        robotQaMutableLiveData.put(9, null)
        robotQaMutableLiveData.put(6, null)

        robotQaMutableLiveData.put(7, null)

        robotQaMutableLiveData.put(8, null)
        robotQaMutableLiveData.put(3, null)

        robotQaMutableLiveData.put(4, null)

        robotQaMutableLiveData.put(2, null)
    }

    /**
     * The user's bubble for a chat record: the text shown is the record's own text, else its search
     * key, with the record's chat type and input type.
     */
    fun toChatUserInfo(entity: RobotChatEntity): ChatUserInfo = ChatUserInfo().apply {
        chatTextContent = entity.chatTextContent ?: entity.searchKey
        chatType = entity.chatType
        searchKey = entity.searchKey
        inputType = entity.inputType
    }

    /**
     * build不同类型chat对象
     */
    fun buildRobotChats(
        chatType: Int,
        inputTypeCurrent: Int,
        key: String?,
    ): ArrayList<RobotChatEntity> {
        // Chat type 4 gives one record per distinct character of the key, each answering with that
        // character's radical (bushou). toSet keeps first-occurrence order, so "好好学" yields
        // records for 好 and then 学. A null key gives an empty list, not a prompt record. Every
        // record carries input type 146, chat type 4 and the single character as its search key.
        if (chatType == 4) {
            val robotChatEntitys = ArrayList<RobotChatEntity>()
            if (key != null) {
                // 逐个（去重后的）字查询部首
                for (keyChar in key.toCharArray().toSet()) {
                    val singleKey = keyChar.toString()
                    val resultHtml: String
                    if (singleKey.isNotEmpty()) {
                        // Only a character that NullToEmpty treats as Chinese and not as a symbol
                        // is looked up. Anything else, such as a digit or a punctuation mark, gets
                        // the robot_cz_chinese_wrong text.
                        if (NullToEmpty.isChinese(singleKey) && NullToEmpty.isSymbol(singleKey[0], false).not()) {
                            val dictWord: DictWord? = getDictWordByKey(singleKey)
                            // If the dictionary has no entry for the character, the text is
                            // robot_cz_chinese_tip.
                            if (dictWord == null) {
                                resultHtml = AppContextHolder.context().getString(R.string.robot_cz_chinese_tip)
                            } else {
                                val info = dictWord.info
                                val bushou = info?.bushou
                                // A non-empty radical is shown in quotes inside a green font tag.
                                // For 好 with radical 女 the text reads "好"的部首是："女"。 with 女 wrapped
                                // in the tag.
                                if (bushou != null && bushou.isNotEmpty()) {
                                    resultHtml = "\"${singleKey}\"的部首是：\"<font color='#78BF66'>${bushou}</font>\"。"
                                } else {
                                    // When the entry's info or radical is null or empty, the text
                                    // is empty_result_bushou formatted with the character.
                                    val baseStringBuilder = StringBuffer()
                                    resultHtml = if (baseStringBuilder.isEmpty()) AppContextHolder.context().getString(
                                        R.string.empty_result_bushou,
                                        singleKey
                                    ) else baseStringBuilder.toString()
                                }
                            }
                        } else {
                            resultHtml = AppContextHolder.context().getString(R.string.robot_cz_chinese_wrong)
                        }
                    } else {
                        resultHtml = AppContextHolder.context().getString(R.string.robot_cz_chinese_wrong)
                    }
                    val robotChatInfo = ChatRobotInfo()
                    robotChatInfo.setChatTextContent(resultHtml)
                    robotChatInfo.setInputType(146)
                    robotChatInfo.setChatType(4)
                    robotChatInfo.setSearchKey(singleKey)
                    robotChatEntitys.add(robotChatInfo)
                }
            }
            return robotChatEntitys

        } else if (chatType == 6) {
            // Chat type 6 returns exactly one record. Its text starts as robot_no_jinfan, and that
            // text stays when the word store has no record under "j_" plus the key. A non-Chinese
            // key gives robot_chinese_only, and an empty or null key gives robot_search_null.
            val robotChatEntitys = ArrayList<RobotChatEntity>()
            var chatTextContent = AppContextHolder.context().getString(R.string.robot_no_jinfan)
            if (!key.isNullOrEmpty()) {
                if (NullToEmpty.isChinese(key).not()) {
                    chatTextContent = AppContextHolder.context().getString(R.string.robot_chinese_only)
                } else {
                    val stringBuffer = StringBuilder()
                    val longId = "j_$key"
                    // The record is read from the ".robot" store and mapped onto WordJinFanInfo.
                    // When it is found, the text becomes the HTML built below, which is an empty
                    // string if both the jin and fan lists are null or empty.
                    val wordJinFanInfo: WordJinFanInfo? =
                        getCikuDataByKey(WordJinFanInfo::class.java, longId, ".robot")
                    if (wordJinFanInfo != null) {
                        var jinList = wordJinFanInfo.jin
                        if (jinList != null && jinList.isNotEmpty()) {
                            // Each list is rendered as its icon, with the drawable resource id
                            // used as the img src, then two breaks, then one link per entry. Each
                            // link's href is the entry's uwid and its label is the entry's word,
                            // and links are separated by em spaces.
                            stringBuffer.append("<img src=\"")
                                .append(R.drawable.ic_jin).append("\">")
                                .append("<br><br>")
                            stringBuffer.append("<font color='#222222'>")
                            for (info in jinList) {
                                stringBuffer.append("<a href=").append(info.uwid).append(">")
                                    .append(info.word).append("</a>&emsp;")
                            }
                            stringBuffer.append("</font>")
                            // One break separates the jin block from the fan block, and it is
                            // added only when a fan block will follow.
                            var fanList = wordJinFanInfo.fan
                            if (fanList != null && fanList.isNotEmpty()) {
                                stringBuffer.append("<br>")
                            }
                        }
                        var fanList = wordJinFanInfo.fan
                        if (fanList != null && fanList.isNotEmpty()) {
                            stringBuffer.append("<img src=\"")
                                .append(R.drawable.ic_fan).append("\">")
                                .append("<br><br>")
                            stringBuffer.append("<font color='#222222'>")
                            for (info in fanList) {
                                stringBuffer.append("<a href=").append(info.uwid).append(">")
                                    .append(info.word).append("</a>&emsp;")
                            }
                            stringBuffer.append("</font>")
                        }
                        chatTextContent = stringBuffer.toString()
                    }
                }
            } else {
                chatTextContent = AppContextHolder.context().getString(R.string.robot_search_null)
            }
            val robotChatInfo = ChatRobotInfo()
            robotChatInfo.setSearchKey(key)
            robotChatInfo.setChatType(6)
            robotChatInfo.setInputType(146)
            robotChatInfo.setChatTextContent(chatTextContent)
            robotChatEntitys.add(robotChatInfo)
            return robotChatEntitys
        } else if (chatType == 8) {
            // For chat type 8 with input type 146, both result kinds are built: the chengyu one
            // first, relabelled input type 148, and the other one second, relabelled 147. Only
            // those with valid data are kept, in that order.
            val robotChatEntitysJielong = ArrayList<RobotChatEntity>()
            if (inputTypeCurrent == 146) {
                val chatRobotChengyuJielong = buildJielongChat(key, true)
                if (chatRobotChengyuJielong.getValidData()) {
                    chatRobotChengyuJielong.setInputType(148)
                    chatRobotChengyuJielong.setChatType(8)
                    chatRobotChengyuJielong.setSearchKey(key)
                    robotChatEntitysJielong.add(chatRobotChengyuJielong)
                }
                val chatRobotSimpleJielong = buildJielongChat(key, false)
                if (chatRobotSimpleJielong.getValidData()) {
                    chatRobotSimpleJielong.setInputType(147)
                    chatRobotSimpleJielong.setChatType(8)
                    chatRobotSimpleJielong.setSearchKey(key)
                    robotChatEntitysJielong.add(chatRobotSimpleJielong)
                }
                // If neither has valid data, the chengyu record is still returned, so the list
                // always holds one reply with whatever prompt text buildJielongChat set. Its input
                // type stays 146, because the relabel to 148 happens only for a valid record.
                if (robotChatEntitysJielong.isEmpty()) {
                    robotChatEntitysJielong.add(chatRobotChengyuJielong)
                }
            } else {
                // Any other input type asks for one kind only: 148 selects the chengyu lookup and
                // every other value selects the other one. The record keeps the caller's input
                // type whether or not it has valid data.
                val chatRobotJielong = buildJielongChat(
                    key,
                    (inputTypeCurrent == 148
            ))
                chatRobotJielong.setInputType(inputTypeCurrent)
                chatRobotJielong.setChatType(8)
                chatRobotJielong.setSearchKey(key)
                robotChatEntitysJielong.add(chatRobotJielong)
            }
            return robotChatEntitysJielong
        } else if (chatType == 9) {
            // Chat type 9 reads a JSON array stored in the ".robot" store under "b_" plus the key.
            // A string that is not a JSON array makes the JSONArray constructor throw
            // JSONException, and this method does not catch it.
            val robotChatEntitys = ArrayList<RobotChatEntity>()
            var chatTextContent: String? = null
            if (!key.isNullOrEmpty()) {
                if (NullToEmpty.isChinese(key)) {
                    val searchKey = "b_$key"
                    val geshiJson: String? =
                        getCikuDataByKey(searchKey, ".robot")
                    if (geshiJson != null && geshiJson.isNotEmpty()) {
                        val geshiArray = JSONArray(geshiJson)
                        // A non-empty array returns one valid record per JSON object, each showing
                        // the object's title in large green text. Null elements are skipped, so an
                        // array holding only nulls returns an empty list.
                        if (geshiArray.length() > 0) {
                            for (i in 0 until geshiArray.length()) {
                                val item = geshiArray.optJSONObject(i)
                                val changyuChatInfo = ChatRobotInfo()
                                if (item != null) {
                                    val title = item.optString("title")
                                    val changyuHtml =
                                        "<big><font color='#78BF66'>${title}</font></big>"
                                    changyuChatInfo.setSearchKey(key)
                                    changyuChatInfo.setValidData(true)
                                    changyuChatInfo.setChatTextContent(changyuHtml)
                                    changyuChatInfo.setChatType(9)
                                    changyuChatInfo.setInputType(146)
                                    robotChatEntitys.add(changyuChatInfo)
                                }
                            }
                            return robotChatEntitys
                        }
                    } else {
                        chatTextContent = AppContextHolder.context().getString(R.string.no_response_bianxi)
                    }
                } else {
                    chatTextContent = AppContextHolder.context().getString(R.string.robot_chinese_only_bx)
                }
            } else {
                chatTextContent = AppContextHolder.context().getString(R.string.robot_chinese_only_bx)
            }
            // The fallback is a single record marked invalid. A present but empty array ("[]")
            // reaches here with chatTextContent still null, so the record has no text. A missing
            // entry gives no_response_bianxi, and a non-Chinese, empty or null key gives
            // robot_chinese_only_bx.
            val changyuChatInfo = ChatRobotInfo()
            changyuChatInfo.setChatType(9)
            changyuChatInfo.setInputType(146)
            changyuChatInfo.setChatTextContent(chatTextContent)
            changyuChatInfo.setSearchKey(key)
            changyuChatInfo.setValidData(false)
            robotChatEntitys.add(changyuChatInfo)
            return robotChatEntitys
        } else if (chatType == 3) {
            // Chat type 3 wraps the single record from buildZuciChat, including the bare
            // ChatRobotInfo that method returns when it catches an error.
            val robotChatZuci = buildZuciChat(key)
            val robotChatEntitys = ArrayList<RobotChatEntity>()
            robotChatEntitys.add(robotChatZuci)
            return robotChatEntitys
        } else if (chatType == 7) {
            // Chat type 7 always returns one record. A key with no ASCII or full-width question
            // mark is looked up exactly, and any question mark switches to wildcard matching. The
            // resulting word/uwid list is rendered below, or robot_no_geshi is shown when the list
            // is null or empty.
            val robotChatEntitys = ArrayList<RobotChatEntity>()
            val geshiChatInfo = ChatRobotInfo()
            val chatTextContent: String
            if (!key.isNullOrEmpty()) {
                val stringBuffer = StringBuilder()
                var geshiList: List<RobotSearchResultInfo>? = null
                if (key.isEmpty()) {
                    // 无数据
                    geshiList = null
                } else if ((key.contains("?").not() && key.contains("？").not())) {
                    // 精确使用 全字
                    val geshiJson: String? =
                        getCikuDataByKey("g_$key", ".robot")
                    // For an exact lookup, the JSON under "g_" plus the key in ".robot" is parsed
                    // with Gson into RobotSearchResultInfo items. A null or empty string leaves
                    // the list null.
                    geshiList = if (geshiJson.isNullOrEmpty()) {
                        null
                    } else {
                        gson.fromJson<List<RobotSearchResultInfo>>(
                            geshiJson,
                            object : TypeToken<List<RobotSearchResultInfo>>() {}.type
                        )
                    }
                } else {
                    // Wildcard input is lowercased and normalized, then its digits are stripped
                    // and it is trimmed. Fewer than two characters left means no search: "?" or
                    // "3?" both end as a one-character pattern and show robot_no_geshi.
                    val matchingInput = key.lowercase()
                    var matchPattern = normalizeWildcard(matchingInput.trim())
                    if (!matchPattern.isNullOrEmpty()) {
                        // 移除数字标记，仅做汉字通配筛选
                        matchPattern = Pattern.compile("[1234567890]").matcher(matchPattern).replaceAll("").trim()
                    }
                    if (matchPattern.isNullOrEmpty() || matchPattern.length < 2) {
                        geshiList = null
                    } else {
                        // The pattern is split three ways: regexPattern puts '.' for each '?',
                        // starPattern puts '*' for each '?', and fixedChars keeps only the other
                        // characters. For example, "春?花?" gives regexPattern "春.花.", starPattern
                        // "春*花*" and fixedChars "春花".
                        val patternToMatch = normalizeWildcard(matchPattern)
                        // 全角问号统一为半角
                        val questionPattern = patternToMatch?.replace(Regex("[？]"), "?")
                        // 单字通配对应的正则
                        val regexPattern = questionPattern?.replace("?", ".")
                        val starPattern = questionPattern?.replace(Regex("[?]"), "*")
                        // 去掉通配符后剩下的固定字
                        val fixedChars = starPattern?.replace(Regex("[*]"), "")
                        // If only wildcards are left, the list is empty but non-null, which also
                        // ends in robot_no_geshi.
                        if (fixedChars.isNullOrEmpty()) {
                            geshiList = ArrayList()
                        } else {
                            // index is where fixedChars starts inside starPattern, and it is -1
                            // unless all fixed characters are adjacent. Only the
                            // single-fixed-character branch uses it, as the position that
                            // character must hold.
                            val index = starPattern?.indexOf(fixedChars)
                            // starPattern can hold runs of '*' where "??" stood, and normalizing
                            // folds them. For example, "春??" gives starPattern "春**" and
                            // wildcardPattern "春*", so the edge tests below see a single star.
                            val wildcardPattern = normalizeWildcard(starPattern)
                            val charCount = fixedChars.length
                            // With two or more fixed characters, the first, the last and any
                            // middle characters each fetch suggestion groups from ".sugg". The
                            // first uses suffix _1 if the pattern starts with '*' and _0
                            // otherwise. The last uses _1 if the pattern ends with '*' and _2
                            // otherwise, and each middle character uses _1. For "春*花*" this means
                            // t_春_0 intersected with t_花_1, group by group.
                            if (charCount != 1) {
                                val headChar = fixedChars[0].toString()
                                val tailChar = fixedChars[fixedChars.length - 1].toString()
                                val middleChars = if (charCount == 2) {
                                    ""
                                } else {
                                    fixedChars.substring(1, charCount - 1)
                                }

                                // 首尾字的建议 uwid 取交集
                                var suggestionUwidArrays: ArrayList<List<String>> =
                                    intersectGroups(
                                        parseSuggestionGroups(
                                            if (wildcardPattern != null && wildcardPattern.startsWith("*")) "t_" + headChar + "_1"
                                            else "t_" + headChar + "_0"
                                        ),
                                        parseSuggestionGroups(
                                            if (wildcardPattern != null && wildcardPattern.endsWith("*")) "t_" + tailChar + "_1"
                                            else "t_" + tailChar + "_2"
                                        )
                                    )
                                // Each middle character narrows the groups further. Once any
                                // lookup returns two items or fewer, parseSuggestionGroups gives
                                // five empty groups, and every later intersection stays empty.
                                if (middleChars.isNotEmpty()) {
                                    for (middleChar in middleChars) {
                                        suggestionUwidArrays = intersectGroups(
                                            suggestionUwidArrays,
                                            parseSuggestionGroups("t_" + middleChar + "_1")
                                        )
                                    }
                                }
                                val keyMatchArrays: ArrayList<RobotSearchResultInfo> = ArrayList()
                                geshiList = keyMatchArrays
                                // 匹配
                                if (suggestionUwidArrays.isNotEmpty()) {
                                    // Groups are walked in order, and the matches from each group
                                    // are appended after those of the previous one. Duplicates
                                    // across groups are kept.
                                    for (uwidArray in suggestionUwidArrays) {
                                        if (uwidArray.isNotEmpty()) {
                                            // A candidate must have the same length as the
                                            // digit-stripped pattern, wildcards counted, and the
                                            // word stored for its uwid must contain a match of
                                            // regexPattern. With "春?花?" a four-character word such
                                            // as 春X花Y is kept, while a five-character one is
                                            // dropped by the length test.
                                            val keyLength = matchPattern.length
                                            var matchPatternArrayMatched: ArrayList<RobotSearchResultInfo>? = null
                                            if (!regexPattern.isNullOrEmpty()) {
                                                for (uwid in uwidArray) {
                                                    val headTailKey = getKeyByUwid(uwid)
                                                    if (!headTailKey.isNullOrEmpty() && headTailKey.length == keyLength &&
                                                        Pattern.compile(regexPattern).matcher(headTailKey).find()
                                                    ) {
                                                        if (matchPatternArrayMatched == null) {
                                                            matchPatternArrayMatched = ArrayList()
                                                        }
                                                        matchPatternArrayMatched.add(
                                                            RobotSearchResultInfo(
                                                                headTailKey, uwid
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                            if (matchPatternArrayMatched != null) {
                                                keyMatchArrays.addAll(matchPatternArrayMatched)
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A single fixed character picks one suggestion list. It uses _2
                                // when the pattern starts with '*' but does not end with it, _1
                                // when it does both, and _0 otherwise. For "?月" the pattern is
                                // "*月", so t_月_2 is fetched, and two-character words with 月 at
                                // index 1 are kept.
                                val concurrentGeshiUwids =
                                    if (wildcardPattern!!.startsWith("*") && wildcardPattern.endsWith("*").not()) {
                                        // 只尾字匹配
                                        getUwidListByKey(
                                            "t_" + fixedChars + "_2",
                                            ".sugg"
                                        )
                                    } else if (wildcardPattern.startsWith("*") && wildcardPattern.endsWith("*")) {
                                        // *中间*
                                        getUwidListByKey(
                                            "t_" + fixedChars + "_1",
                                            ".sugg"
                                        )
                                    } else {
                                        // 只头字匹配
                                        getUwidListByKey("t_" + fixedChars + "_0", ".sugg")
                                    }
                                // 检测指定位置是否为固定字
                                val keyLength = matchPattern.length
                                // If there are no candidates, or the fixed character is not found
                                // in starPattern, the list stays null. matchedList also stays null
                                // when no candidate passes the filter, which again shows
                                // robot_no_geshi.
                                if (concurrentGeshiUwids.isNullOrEmpty() || index == null || index < 0) {
                                    geshiList = null
                                } else {
                                    var matchedList: ArrayList<RobotSearchResultInfo>? = null
                                    for (uwid in concurrentGeshiUwids) {
                                        val headTailKey = getKeyByUwid(uwid)
                                        if (!headTailKey.isNullOrEmpty() && headTailKey.length == keyLength &&
                                            headTailKey[index] == fixedChars[0]
                                        ) {
                                            if (matchedList == null) {
                                                matchedList = ArrayList()
                                            }
                                            matchedList.add(
                                                RobotSearchResultInfo(
                                                    headTailKey,
                                                    uwid
                                                )
                                            )
                                        }
                                    }
                                    geshiList = matchedList
                                }
                            }
                        }
                    }
                }

                // Rendering shows at most eight links. Links per row depend on the raw key's
                // length, wildcards included: 5 for two characters, 4 for three and 3 otherwise. A
                // two-character key with 12 results gives links 1-5, a break, links 6-8 and
                // showCount 8; with 3 results, showCount is 3.
                if (geshiList != null && geshiList.isNotEmpty()) {
                    stringBuffer.append("<font color='#222222'>")

                    var lineContainCounts = if (key.length == 2) {
                        5
                    } else if (key.length == 3) {
                        4
                    } else {
                        3
                    }

                    for (i in geshiList.indices) {
                        val geshi = geshiList[i]
                        stringBuffer.append("<a href=").append(geshi.uwid).append(">")
                            .append(geshi.word).append("</a>&emsp;")
                        val position = i + 1
                        if (position >= 8
                            || position >= geshiList.size
                        ) {
                            geshiChatInfo.setShowCount(position)
                            break
                        } else {
                            if (position % lineContainCounts == 0) {
                                stringBuffer.append("<br>")
                            }
                        }
                    }
                    chatTextContent = stringBuffer.append("</font>").toString()
                    // The full list is stored on the record, not only the eight links shown.
                    geshiChatInfo.setGeshiList(geshiList)
                } else {
                    chatTextContent = AppContextHolder.context().getString(R.string.robot_no_geshi)
                }
            } else {
                chatTextContent = AppContextHolder.context().getString(R.string.robot_search_null)
            }
            geshiChatInfo.setSearchKey(key)
            geshiChatInfo.setChatType(7)
            geshiChatInfo.setInputType(146)
            geshiChatInfo.setChatTextContent(chatTextContent)
            robotChatEntitys.add(geshiChatInfo)
            return robotChatEntitys
        } else if (chatType == 2) {
            // Chat type 2 expects one Chinese character. A null, empty or longer key gives
            // please_input_single_chinese, and a non-Chinese one gives robot_chinese_only; both
            // leave the SVG string null. On success the text is empty and the record carries the
            // SVG.
            val robotChatEntitys = ArrayList<RobotChatEntity>()
            var resultSvgString: String? = null
            val resultString: String
            if (key != null && key.isNotEmpty() && key.length <= 1) {
                if (NullToEmpty.isChinese(key).not()) {
                    resultString = AppContextHolder.context().getString(R.string.robot_chinese_only)
                } else {
                    // getSvgContent is called with the key and false. A null or empty answer gives
                    // empty_result_svg formatted with the key, together with an empty, non-null
                    // SVG string.
                    resultSvgString = NetworkRequests.getSvgContent(key, false)

                    if (resultSvgString != null && resultSvgString.isNotEmpty()) {

                        val flag =
                            "<line x1=\"312\" y1=\"275.444\" x2=\"312\" y2=\"567.445\" stroke-dasharray=\"6 6\" class=\"tianzige\"/>"
                        // If the vertical dashed line with class tianzige is already present, the
                        // SVG is used unchanged. Otherwise one horizontal and one vertical dashed
                        // line are inserted right after the first rect element whose fill is none
                        // or #FFFFFF. If there is no such rect, the SVG is also left as it is.
                        if (resultSvgString.contains(flag)) {
                            // 已含田字格虚线，无需插入
                        } else {
                            val svgCom =
                                Pattern.compile("<(rect)[^<]+?fill=\"(none|#FFFFFF)\"[^<]+?/>")
                            val matcher = svgCom.matcher(resultSvgString)
                            if (matcher.find()) {
                                val svgStringBuilder = StringBuilder(resultSvgString)
                                svgStringBuilder.insert(
                                    matcher.end(),
                                    "<line x1=\"165.999\" y1=\"421.445\" x2=\"458\" y2=\"421.445\" stroke-dasharray=\"6 6\" class=\"tianzige\"/>" +
                                            "<line x1=\"312\" y1=\"275.444\" x2=\"312\" y2=\"567.445\" stroke-dasharray=\"6 6\" class=\"tianzige\"/>"
                                )
                                resultSvgString = svgStringBuilder.toString()
                            }
                        }

                        resultString = ""
                    } else {
                        resultString = AppContextHolder.context().getString(R.string.empty_result_svg, key)
                        resultSvgString = ""
                    }
                }
            } else {
                resultString = AppContextHolder.context().getString(R.string.please_input_single_chinese)
            }
            val svgChatInfo = ChatRobotInfo()
            svgChatInfo.setChatType(2)
            svgChatInfo.setInputType(146)
            svgChatInfo.setSearchKey(key)
            svgChatInfo.setChatTextContent(resultString)
            svgChatInfo.setSvgFileString(resultSvgString)
            robotChatEntitys.add(svgChatInfo)
            return robotChatEntitys
        } else {
            // Any other chat type gets an empty list.
            return ArrayList<RobotChatEntity>()
        }
    }

    /**
     * 判断免费使用次数是否用完
     */
    fun checkFreeUse(coroutineScope: CoroutineScope?, type: Int, key: String?): Boolean {
        // Only chat types 7 and 8 have a trial limit, mapped to freeType 110 and 11. Any other
        // type returns false at once without touching the counters.
        val freeType = when (type) {
            7 -> {
                110
            }

            8 -> {
                11
            }

            else -> {
                return false
            }
        }
        // canFreeUse receives the scope only through an as? cast, which gives null unless the
        // scope object is also a Context. A null key counts as the empty string, both here and
        // when incrementing.
        val checkFree: Boolean = canFreeUse(
            coroutineScope as? android.content.Context,
            freeType,
            key ?: ""
        )
        // A successful check uses up a turn immediately: the daily count for this freeType and key
        // goes up by one. Calling this method twice for one query therefore counts twice.
        if (checkFree) {
            TrialLimits.incrementDailyCount(freeType, key ?: "")
        }
        return checkFree
    }

    companion object {
        /**
         * The class's simple name, computed on first access and used as the log tag.
         */
        val tag by lazy { RobotViewModel::class.java.simpleName }


        /**
         * 处理组词文本
         */
        fun assembleWordsHtmlText(
            htmlStringBuilder: StringBuilder,
            wordsList: MutableList<String>?,
            beforeWordsContentIc: Int
        ) {
            // Nothing at all is appended for a null or empty list. An icon id above zero is
            // written as an img whose src is that id, followed by two breaks, and zero skips the
            // icon. The list is sorted in place by normalized length, so the caller's list order
            // changes. Each entry is written as given, not in its normalized form.
            if (wordsList != null && wordsList.isNotEmpty()) {
                if (beforeWordsContentIc > 0) {
                    htmlStringBuilder.append("<img src=\"").append(beforeWordsContentIc).append("\">")
                        .append("<br><br>")
                }
                // 按词语字数升序排列
                val wordCountComparator = { i1: String?, i2: String? ->
                    val i1Length = NullToEmpty.normalize(i1)?.length ?: 0
                    val i2Length = NullToEmpty.normalize(i2)?.length ?: 0
                    i1Length - i2Length
                }
                Collections.sort(wordsList, wordCountComparator)

                var textLengthCache: Int = 0
                var textLengthCacheCount: Int = 0
                // Words are grouped by length. A length change starts a new row, unless one just
                // ended, and resets the per-row count. Words whose normalized form is empty are
                // skipped. Example: ["好人", "大", "好事"] sorts to ["大", "好人", "好事"] and renders
                // "大&emsp;<br>好人&emsp;好事&emsp;".
                for (i in wordsList.indices) {
                    val uwid = wordsList.get(i)
                    val word = NullToEmpty.normalize(uwid)
                    if (word != null && word.isNotEmpty()) {
                        if (textLengthCache == 0) {
                            textLengthCache = word.length
                        } else {
                            if (textLengthCache != word.length) {
                                // 长度发生变化
                                textLengthCache = word.length

                                // 长度变化 另起一行
                                if (htmlStringBuilder.toString()
                                        .endsWith("<br>").not()
                                ) {
                                    htmlStringBuilder.append("<br>")
                                }

                                textLengthCacheCount = 0
                            }
                        }
                        // Rows hold 5 two-character words, 4 three-character words, or 3 words of
                        // any other length. The count resets only on a length change, so a break
                        // follows every full row within one length group.
                        htmlStringBuilder.append(uwid).append("&emsp;")

                        textLengthCacheCount++
                        val limitLineShow: Int = if (word.length == 3) {
                            4
                        } else if (word.length == 2) {
                            5
                        } else {
                            3
                        }

                        // 插入换行
                        if (textLengthCacheCount % limitLineShow == 0) {
                            htmlStringBuilder.append("<br>")
                        }
                    }
                }
                htmlStringBuilder.append("</font>")
            }
        }

        /**
         * Unlike the member toChatUserInfo, this version always uses the search key as the bubble
         * text, even when the record has text of its own. A null search key gives null text.
         */
        fun toChatUserInfo(info: RobotChatEntity): ChatUserInfo {
            val userChatInfo = ChatUserInfo()
            userChatInfo.setChatTextContent(info.getSearchKey())
            userChatInfo.setChatType(info.getChatType())
            userChatInfo.setSearchKey(info.getSearchKey())
            userChatInfo.setInputType(info.getInputType())
            return userChatInfo
        }

        /**
         * 判断搜索类型 并装配
         */
        @JvmStatic
        fun getSearchText(searchItem: RobotChatEntity): String? {
            // Recovers the text to search again from a record. Chat types 3, 6 and 7 return the
            // normalized text, and 4 and 101 return the trimmed text, which is null when the text
            // is null. Every other type returns an empty string.
            return when (searchItem.getChatType()) {
                3 -> NullToEmpty.normalize(searchItem.getChatTextContent())
                4, 101 -> searchItem.getChatTextContent()?.trim()
                6, 7 -> NullToEmpty.normalize(searchItem.getChatTextContent())
                else -> ""
            }
        }

        /**
         * Removes spaces, then replaces "**", "*?" and "?*" with a single '*', recursing until
         * none of them is left. Runs of "??" stay as they are, since each '?' counts. For example,
         * "a ?*? b" becomes "a?*?b", then "a?*b", then "a*b". Null or empty input is returned
         * unchanged.
         */
        fun normalizeWildcard(search: String?): String? {
            if (search.isNullOrEmpty()) {
                return search
            }

            var patternString = search

            // 去除空格
            if (patternString.contains(" ")) {
                patternString = patternString.replace(" ", "")
            }

            if (patternString.contains("**")) {
                return normalizeWildcard(patternString.replace("**", "*"))
            }
            if (patternString.contains("*?")) {
                return normalizeWildcard(patternString.replace("*?", "*"))
            }
            if (patternString.contains("?*")) {
                return normalizeWildcard(patternString.replace("?*", "*"))
            }
            if (patternString.contains("??")) {
                // 连续的 "??" 保留不合并
            }

            return patternString
        }

        /**
         * Wraps the first character of the keyword in a green font tag. Null or empty input gives
         * "", and a single character is returned bare. For example, "下山" becomes <font
         * color="#51A46C">下</font>山.
         */
        fun highlightFirstChar(keyword: String?): String {
            // 为空处理
            if (keyword.isNullOrEmpty()) {
                return ""
            }
            // 单个汉字
            if (keyword.length < 2) {
                return keyword
            }
            // 分割keyword字符串，第一个字加标签变色
            val firstChar = keyword.substring(0, 1)
            val lastChar = keyword.substring(1)
            return "<font color=\"#51A46C\">" + firstChar + "</font>" + lastChar
        }

        /**
         * 5组 uwid 逐组取交集
         */
        fun intersectGroups(
            group1: ArrayList<List<String>>, group2: ArrayList<List<String>>
        ): ArrayList<List<String>> {
            // Both inputs must hold at least five groups, as parseSuggestionGroups returns; fewer
            // would make the indexing throw IndexOutOfBoundsException. Each pair is copied before
            // retainAll, so the inputs are not changed. Groups [a,b] and [b,c] at one index give
            // [b], and an empty group on either side gives an empty group. An input with no groups
            // at all returns an empty result, not five empty groups.
            val result = ArrayList<List<String>>()
            if (group1.isEmpty() || group2.isEmpty()) {
                return result
            } else {
                for (i in 0 until 5) {
                    val list1 = ArrayList(group1[i])
                    val list2 = ArrayList(group2[i])
                    if (list1.isNotEmpty() && list2.isNotEmpty()) {
                        list1.retainAll(list2)
                        result.add(list1)
                    } else {
                        result.add(ArrayList())
                    }
                }
            }
            return result
        }

        /**
         * Returns null for null or empty text. Otherwise it returns, as one string each, the
         * characters NullToEmpty judges Chinese, in order and with repeats. The list is empty when
         * the text has no such character.
         */
        fun extractChineseChars(text: String?): ArrayList<String>? {
            if (text.isNullOrEmpty()) {
                return null
            }

            val textList = ArrayList<String>()
            val set: CharArray = text.toCharArray()
            set.forEach {
                if (NullToEmpty.isChinese(it.toString())) {
                    textList.add(it.toString())
                }
            }
            return textList
        }
    }

    /**
     * 拆分建议 uwid 列表，构造5组搜索数组
     * 前两项编码了前4组的长度（高16位/低16位），其余项为各组 uwid
     */
    fun parseSuggestionGroups(concurrentSuggestion: String): ArrayList<List<String>> {
        // Returns five groups. The ".sugg" list starts with two packed numbers. The first holds
        // the sizes of groups 0 and 1 in its high and low 16 bits, and the second holds those of
        // groups 2 and 3. Group 4 takes every item after them. A null list, or one with two items
        // or fewer, yields five empty groups.
        val result = ArrayList<List<String>>()
        val suggestUwids = getUwidListByKey(concurrentSuggestion, ".sugg")
        if (suggestUwids == null || suggestUwids.size <= (2)) {
            for (i in 0 until 5) {
                result.add(ArrayList())
            }

            return result
        }

        // 0 解压uwid数组
        val text0Len = Integer.parseInt(suggestUwids[0]) shr 16
        val text1Len = Integer.parseInt(suggestUwids[0]) and 0xffff
        val text2Len = Integer.parseInt(suggestUwids[1]) shr 16
        val text3Len = Integer.parseInt(suggestUwids[1]) and 0xffff
        val text4Len =
            suggestUwids.size - 2 - text0Len - text1Len - text2Len - text3Len
        // 索引位置

        var offset = 0
        // 1 0组
        offset = 2
        // Non-empty groups are subList views of the fetched list, not copies. If the header sizes
        // add up to more than the items present, subList throws.
        if (text0Len > 0) {
            result!!.add(
                suggestUwids.subList(
                    offset,
                    offset + text0Len
                )
            )
        } else {
            // 长度为0 不取值
            result!!.add(ArrayList())
        }
        // 2 1组
        offset += text0Len
        if (text1Len > 0) {
            result!!.add(
                suggestUwids.subList(
                    offset,
                    offset + text1Len
                )
            )
        } else {
            // 长度为0 不取值
            result!!.add(ArrayList())
        }
        // 3 2组
        offset += text1Len
        if (text2Len > 0) {
            result!!.add(
                suggestUwids.subList(
                    offset,
                    offset + text2Len
                )
            )
        } else {
            // 长度为0 不取值
            result!!.add(ArrayList())
        }
        // 4 3组
        offset += text2Len
        if (text3Len > 0) {
            result!!.add(
                suggestUwids.subList(
                    offset,
                    offset + text3Len
                )
            )
        } else {
            // 长度为0 不取值
            result!!.add(ArrayList())
        }
        // 5 4组
        offset += text3Len
        if (text4Len > 0) {
            result!!.add(
                suggestUwids.subList(
                    offset,
                    suggestUwids.size
                )
            )
        } else {
            // 长度为0 不取值
            result!!.add(ArrayList())
        }

        return result
    }

    /**
     * Releases nothing itself; it only logs that the model was cleared.
     */
    override fun onCleared() {
        super.onCleared()
        WelderexLogApi.info(RobotViewModel.tag, "RobotViewModel cache onCleared()")
    }

    // 接龙结果对象
    fun buildJielongChat(key: String?, isChengyu: Boolean): ChatRobotInfo {
        // Sets chat type 8, input type 146 and the key on the record, which callers may relabel.
        // validData is set true only when at least one candidate word survives the filter, and it
        // is left unset otherwise.
        val chatRobotSimpleJielong = ChatRobotInfo()
        chatRobotSimpleJielong.setChatType(8)
        chatRobotSimpleJielong.setInputType(146)
        chatRobotSimpleJielong.setSearchKey(key)
        // A null or empty key gets robot_search_null, and a key NullToEmpty does not treat as
        // Chinese gets robot_chinese_only. Any other key starts from robot_no_jielong, which
        // remains when no candidate list is found.
        if (!key.isNullOrEmpty()) {
            if (NullToEmpty.isChinese(key).not()) {
                chatRobotSimpleJielong.setChatTextContent(AppContextHolder.context().getString(R.string.robot_chinese_only))
                return chatRobotSimpleJielong
            } else {
                chatRobotSimpleJielong.setChatTextContent(AppContextHolder.context().getString(R.string.robot_no_jielong))
                val robotJielongStringBuilder = StringBuilder()
                // 多字关键字
                val keyCharList = extractChineseChars(key)
                // Only the last Chinese character of the key drives the lookup; for example, 天下
                // looks up words by 下.
                if (keyCharList.isNullOrEmpty().not()) {
                    val lastChar = keyCharList!![keyCharList.size - 1]
                    robotJielongStringBuilder.append(
                        if (isChengyu) {
                            AppContextHolder.context()
                                .getString(R.string.robot_jielong_content_chengyu)
                        } else {
                            AppContextHolder.context()
                                .getString(R.string.robot_jielong_content_simple)
                        }
                    )
                    robotJielongStringBuilder.append("<br>")
                    var jielongList: java.util.ArrayList<String>? = java.util.ArrayList<String>()

                    // For the non-chengyu kind, the start words under "i_" plus the last character
                    // are first collected in normalized form. They are then excluded below, so a
                    // word found under "i_" is not offered again by this kind. Empty entries are
                    // skipped.
                    if (isChengyu.not()) {
                        // 收集需排除的词语
                        val jielongResultList: ArrayList<WordWildcardMatchingInfo>? = gson.fromJson(
                            getCikuDataByKey(
                                "i_$lastChar",
                                ".robot"
                            ),
                            object : TypeToken<ArrayList<WordWildcardMatchingInfo>>() {}.type
                        )
                        if (jielongResultList.isNullOrEmpty().not()) {
                            jielongResultList!!.forEach {
                                if (it.start.isNullOrEmpty().not()) {
                                    it.start!!.forEach {
                                        if (it.isEmpty()) {
                                            return@forEach
                                        }
                                        jielongList?.add(NullToEmpty.normalize(it)!!)
                                    }
                                }
                            }
                        }
                    }

                    // Candidates come from "i_" plus the character for the chengyu kind, and from
                    // "c_" plus it for the other kind. Gson returns null for a null string, which
                    // leaves the default text.
                    val jielongResultList: ArrayList<WordWildcardMatchingInfo>? = gson.fromJson(
                        getCikuDataByKey(
                            (if (isChengyu.not()) {
                                "c_"
                            } else {
                                "i_"
                            }) + lastChar, ".robot"
                        ),
                        object : TypeToken<ArrayList<WordWildcardMatchingInfo>>() {}.type
                    )
                    if (!jielongResultList.isNullOrEmpty()) {
                        val jielongFilterList = java.util.ArrayList<String>()
                        // A candidate is dropped if it was excluded above, if its normalized form
                        // is null, if that form differs in length from the whole key, or if it
                        // equals the key. For key 天下, only two-character words such as 下山 are
                        // kept, and never 天下 itself.
                        jielongResultList.forEach {
                            if (it.start.isNullOrEmpty().not()) {
                                it.start!!.forEach {
                                    val word = NullToEmpty.normalize(it)
                                    // 去除部分：重复以及非等长
                                    if (jielongList?.contains(word) == true) return@forEach
                                    if (word == null || key.length != word.length || word == key) return@forEach
                                    jielongFilterList.add(it)

                                }
                            }
                        }

                        if (jielongFilterList.isNotEmpty()) {
                            chatRobotSimpleJielong.setValidData(true)
                        }
                        jielongList = jielongFilterList
                        // Up to six links are written, each with its first character highlighted.
                        // Rows break after 5 two-character, 4 three-character or 3 other words,
                        // counted across all words. Reaching the sixth link sets showCount to 6
                        // and stops, so the sixth link never triggers a row break.
                        var textLengthCacheCount: Int = 0
                        for (i in jielongList.indices) {
                            val uwid = NullToEmpty.normalize(jielongList[i])
                            val keyShowText = highlightFirstChar(uwid)
                            robotJielongStringBuilder.append("<a href='")
                                .append(uwid).append("'>").append(keyShowText).append("</a>&emsp;")
                            textLengthCacheCount++

                            if (textLengthCacheCount >= 6) {
                                chatRobotSimpleJielong.setShowCount(textLengthCacheCount)
                                break
                            }

                            val limitLineShow: Int = if (uwid != null && uwid.length == 3) {
                                4
                            } else if (uwid != null && uwid.length == 2) {
                                5
                            } else {
                                3
                            }
                            // 插入换行
                            if (textLengthCacheCount % limitLineShow == 0) {
                                robotJielongStringBuilder.append("<br>")
                            }
                        }

                        val resultContent = robotJielongStringBuilder.append("</font>")
                        // Six or fewer candidates set showCount to their number, including zero.
                        // The full filtered list is stored either way. The built HTML replaces the
                        // default text only when at least one link was written.
                        if (jielongList.size <= 6) {
                            chatRobotSimpleJielong.setShowCount(jielongList.size)
                        }
                        chatRobotSimpleJielong.setJielongList(jielongList)
                        if (textLengthCacheCount > 0) {
                            chatRobotSimpleJielong.setChatTextContent(resultContent.toString())
                        }
                        return chatRobotSimpleJielong
                    }
                }
            }
        } else {
            chatRobotSimpleJielong.setChatTextContent(AppContextHolder.context().getString(R.string.robot_search_null))
        }
        return chatRobotSimpleJielong
    }

    /**
     * Looks up the keyword, then looks up each of its polyUwid entries by uwid. The "words" object
     * of each entry's wordData JSON becomes a WordWildcardMatchingInfo, whose pinyin is taken from
     * the first pron entry. Entries with no dictionary word, empty wordData or no "words" object
     * are skipped. The result is empty, not null, when the keyword has no entry, and malformed
     * wordData makes JSONObject throw.
     */
    fun loadPolyphoneInfos(keyword: String?): ArrayList<WordWildcardMatchingInfo> {
        val polyphoneResultList = ArrayList<WordWildcardMatchingInfo>()
        getDictWordByKey(keyword)?.polyUwid?.let { polyphoneUwids ->
            polyphoneUwids.forEach { polyphoneUwid ->
                val wordGson: Gson = GsonProvider.getGson()
                val wordWildcardMatchingInfo: WordWildcardMatchingInfo? = getDictWordByUwid(polyphoneUwid)?.let { dictWord ->
                    if (TextUtils.isEmpty(dictWord.wordData)) {
                        return@let null
                    } else {
                        val root = JSONObject(dictWord.wordData)
                        val wordObject = root.optJSONObject("words") ?: return@let null
                        val wordInfo: WordWildcardMatchingInfo = wordGson.fromJson(wordObject.toString(), WordWildcardMatchingInfo::class.java)

                        // 设置拼音
                        wordInfo.pinyin = dictWord.pron?.firstOrNull()?.pinyin
                        return@let wordInfo
                    }
                }
                if (wordWildcardMatchingInfo != null) {
                    polyphoneResultList.add(wordWildcardMatchingInfo)
                }
            }
        }
        return polyphoneResultList
    }

    // 组词结果对象
    fun buildZuciChat(key: String?): ChatRobotInfo {
        // Any Throwable inside, including the JSON and !! failures below, is caught and turned
        // into a bare ChatRobotInfo on which no setter is called. Otherwise one record with input
        // type 146 and chat type 3 is returned, with its text defaulting to robot_no_cz.
        return try {
            val robotZuciResultHtml = StringBuilder()
            var resultTextContent: String? = AppContextHolder.context().getString(R.string.robot_no_cz)
            if (!key.isNullOrEmpty()) {
                if (NullToEmpty.isChinese(key).not()) {
                    resultTextContent = AppContextHolder.context().getString(R.string.robot_chinese_only)
                } else {
                    // The key is passed through NullToEmpty.toPinyin. The Chinese characters left
                    // in the result choose between the one-character path and the multi-character
                    // path, and its question marks choose which word lists appear.
                    val keyPinyin = NullToEmpty.toPinyin(key)
                    if (!keyPinyin.isNullOrEmpty()) {
                        // 提取汉字
                        val keyPinyinList = extractChineseChars(keyPinyin)!!
                        // For one character, the list under "c_" plus that character is used; when
                        // it is null or empty, loadPolyphoneInfos for the character is used
                        // instead. For example, "好?" has one character and a trailing '?', so only
                        // each entry's start words are shown.
                        if (keyPinyinList.size == 1) {
                            // 单字
                            var zuciList = gson.fromJson<ArrayList<WordWildcardMatchingInfo>?>(
                                getCikuDataByKey(
                                    "c_" + keyPinyinList[0],
                                    ".robot"
                                ), object :
                                    TypeToken<ArrayList<WordWildcardMatchingInfo>?>() {}.type
                            )

                            if (zuciList.isNullOrEmpty()) {
                                zuciList = loadPolyphoneInfos(keyPinyinList[0])
                            }

                            // Each entry renders one block. Both ends '?' show midd, a trailing
                            // '?' alone shows start, a leading '?' alone shows end, and no edge
                            // '?' shows start, midd and end separated by breaks. Two breaks
                            // precede a block once earlier text exists, and an entry whose block
                            // comes out empty is skipped.
                            if (zuciList.isEmpty().not()) {
                                var contentCount = 0
                                for (zuciResultInfo in zuciList) {
                                    if (contentCount > 0 && robotZuciResultHtml.isBlank().not()) {
                                        robotZuciResultHtml.append("<br>").append("<br>")
                                    }
                                    val textcaches: StringBuilder = StringBuilder()

                                    if ((keyPinyin.endsWith("?") || keyPinyin.endsWith("？")) &&
                                        (keyPinyin.startsWith("?") || keyPinyin.startsWith("？"))
                                    ) {
                                        // *中*匹配：仅展示中间
                                        val middWordsList = zuciResultInfo.midd
                                        if (middWordsList.isNullOrEmpty().not()) {
                                            assembleWordsHtmlText(
                                                textcaches,
                                                zuciResultInfo.midd,
                                                R.drawable.ic_middle
                                            )
                                        }
                                    } else if (keyPinyin.startsWith("?").not() && keyPinyin.startsWith("？").not()) {
                                        if (keyPinyin.endsWith("?").not() && keyPinyin.endsWith("？").not()) {
                                            // 头+中+尾 展示
                                            val headWordsList = zuciResultInfo.start
                                            if (headWordsList.isNullOrEmpty().not()) {
                                                assembleWordsHtmlText(
                                                    textcaches,
                                                    zuciResultInfo.start,
                                                    R.drawable.ic_head
                                                )
                                                val middWordsList = zuciResultInfo.midd
                                                if (middWordsList.isNullOrEmpty()) {
                                                    val tailWordsList = zuciResultInfo.end
                                                    if (tailWordsList.isNullOrEmpty().not()) {
                                                        // 存在结尾词
                                                        textcaches.append("<br>")
                                                    }
                                                } else {
                                                    textcaches.append("<br>")
                                                }
                                            }
                                            val middWordsList = zuciResultInfo.midd
                                            if (middWordsList.isNullOrEmpty().not()) {
                                                assembleWordsHtmlText(
                                                    textcaches,
                                                    zuciResultInfo.midd,
                                                    R.drawable.ic_middle
                                                )
                                                val tailWordsList = zuciResultInfo.end
                                                if (tailWordsList.isNullOrEmpty().not()) {
                                                    textcaches.append("<br>")
                                                }
                                            }
                                            val tailWordsList = zuciResultInfo.end
                                            if (tailWordsList.isNullOrEmpty().not()) {
                                                assembleWordsHtmlText(
                                                    textcaches,
                                                    zuciResultInfo.end,
                                                    R.drawable.ic_tail
                                                )
                                            }
                                        } else {
                                            // 尾部通配：仅展示头
                                            val headWordsList = zuciResultInfo.start
                                            if (headWordsList.isNullOrEmpty().not()) {
                                                assembleWordsHtmlText(
                                                    textcaches,
                                                    zuciResultInfo.start,
                                                    R.drawable.ic_head
                                                )
                                            }
                                        }
                                    } else {
                                        // 头部通配：仅展示尾
                                        val tailWordsList = zuciResultInfo.end
                                        if (tailWordsList.isNullOrEmpty().not()) {
                                            assembleWordsHtmlText(
                                                textcaches,
                                                zuciResultInfo.end,
                                                R.drawable.ic_tail
                                            )
                                        }
                                    }

                                    if (textcaches.isEmpty()) {
                                        // 如果没有处理 跳过
                                        continue
                                    } else {
                                        // With more than one entry, each block gets a red bold
                                        // pinyin header so the readings stay apart. A single entry
                                        // is written without a header.
                                        if (zuciList.size > 1) {
                                            // 多音字 需要拼音
                                            robotZuciResultHtml.append("<b><font color='#FF2222'>")
                                                .append(
                                                    zuciResultInfo.pinyin
                                                )
                                                .append("</font></b><br>").append(
                                                    textcaches
                                                )
                                        } else {
                                            // 没有拼音 直接拼
                                            robotZuciResultHtml.append(textcaches)
                                        }
                                    }
                                    contentCount++
                                }

                                resultTextContent = robotZuciResultHtml.toString()
                            }
                        } else {
                            // 多汉字的匹配 筛选匹配
                            val keyPinyinReplace = keyPinyin.replace(".", "")

                            // On the multi-character path, dots are removed and full-width '？'
                            // becomes '?'. Any character followed by a run of 1s keeps only that
                            // character, so "春11?花" becomes "春?花". In the regex, each '?' stands
                            // for one or more characters.
                            val keyPinyinMatching = if (keyPinyinReplace.contains("？")) {
                                keyPinyinReplace.replace("？", "?")
                            } else {
                                keyPinyinReplace
                            }.replace(Regex("(.)1+"), "$1")

                            // 通配符转为正则
                            val keyPinyinMatchingRepresh = keyPinyinMatching.replace("?", ".+")

                            // One question mark is stripped from each end to see whether a
                            // wildcard sits inside. "?春花?" becomes "春花" with no inner '?', while
                            // "春?花" keeps its '?'.
                            val keyPinyinMatchingRepreshEex = if (keyPinyinMatching.startsWith("?")) {
                                keyPinyinMatching.replaceFirst("?", "")
                            } else {
                                keyPinyinMatching
                            }.let {
                                if (it.endsWith("?")) {
                                    it.substring(
                                        0, it.length - 1
                                    )
                                } else {
                                    it
                                }
                            }

                            // With an inner wildcard, words from the entries under "c_" plus the
                            // first character are kept when their normalized form matches the
                            // whole regex. "春.+花" keeps 春暖花 but not 春花. Matches are laid out
                            // without an icon, and a null word makes the !! throw into the outer
                            // catch.
                            if (keyPinyinMatchingRepreshEex.contains("?")) {
                                var zuciList = gson.fromJson<ArrayList<WordWildcardMatchingInfo>?>(
                                    getCikuDataByKey(
                                        "c_" + keyPinyinList[0],
                                        ".robot"
                                    ), object :
                                        TypeToken<ArrayList<WordWildcardMatchingInfo>?>() {}.type
                                )
                                if (zuciList.isNullOrEmpty().not()) {
                                    val zuciStringResultList = ArrayList<String>()
                                    zuciList!!.forEach { zuci ->
                                        zuci.start?.forEach { zuciItem ->
                                            val compilePattern =
                                                Pattern.compile(keyPinyinMatchingRepresh)
                                            val pinyinWord = NullToEmpty.normalize(zuciItem)!!
                                            if (compilePattern.matcher(pinyinWord).matches()) {
                                                zuciStringResultList.add(zuciItem)
                                            }
                                        }
                                        zuci.midd?.forEach { zuciItem ->
                                            val compilePattern =
                                                Pattern.compile(keyPinyinMatchingRepresh)
                                            val pinyinWord = NullToEmpty.normalize(zuciItem)!!
                                            if (compilePattern.matcher(pinyinWord).matches()) {
                                                zuciStringResultList.add(zuciItem)
                                            }
                                        }
                                        zuci.end?.forEach { zuciItem ->
                                            val compilePattern =
                                                Pattern.compile(keyPinyinMatchingRepresh)
                                            val pinyinWord = NullToEmpty.normalize(zuciItem)!!
                                            if (compilePattern.matcher(pinyinWord).matches()) {
                                                zuciStringResultList.add(zuciItem)
                                            }
                                        }
                                    }

                                    // 拼装结果
                                    assembleWordsHtmlText(
                                        robotZuciResultHtml,
                                        zuciStringResultList,
                                        0
                                    )
                                    if (robotZuciResultHtml.isEmpty().not()) {
                                        resultTextContent = robotZuciResultHtml.toString()
                                    }
                                }
                            } else {
                                // Without an inner wildcard, the entries under "c_" plus the
                                // stripped word are rendered as on the one-character path, but
                                // straight into the result. The pinyin header is added only when
                                // there is more than one entry and the pinyin is not empty.
                                var zuciList = gson.fromJson<ArrayList<WordWildcardMatchingInfo>?>(
                                    getCikuDataByKey(
                                        "c_" + keyPinyinMatchingRepreshEex.replace(
                                            "?", ""
                                        ), ".robot"
                                    ), object :
                                        TypeToken<ArrayList<WordWildcardMatchingInfo>?>() {}.type
                                )
                                if (zuciList != null) {
                                    for (i in 0 until zuciList.size) {
                                        val zuciResultInfo = zuciList[i]
                                        if (i > 0 && robotZuciResultHtml.isBlank().not()) {
                                            robotZuciResultHtml.append("<br>").append("<br>")
                                        }

                                        if ((keyPinyin.endsWith("?") || keyPinyin.endsWith("？")) &&
                                            (keyPinyin.startsWith("?") || keyPinyin.startsWith("？"))
                                        ) {
                                            // *中*匹配：仅展示中间
                                            val middWordsList = zuciResultInfo.midd
                                            if (middWordsList.isNullOrEmpty().not()) {
                                                if (zuciList.size > 1) {
                                                    // 变色拼音
                                                    val pinyinText = zuciResultInfo.pinyin
                                                    if (pinyinText.isNullOrEmpty().not()) {
                                                        robotZuciResultHtml.append("<b><font color='#FF2222'>")
                                                            .append(
                                                                zuciResultInfo.pinyin
                                                            )
                                                            .append("</font></b><br>")
                                                    }
                                                }
                                                assembleWordsHtmlText(
                                                    robotZuciResultHtml,
                                                    zuciResultInfo.midd,
                                                    R.drawable.ic_middle
                                                )
                                                continue
                                            }
                                        } else if (keyPinyin.startsWith("?").not() && keyPinyin.startsWith("？").not()) {
                                            if (keyPinyin.endsWith("?").not() && keyPinyin.endsWith("？").not()) {
                                                // 头尾匹配 拼音展示
                                                if (zuciList.size > 1) {
                                                    val pinyinText = zuciResultInfo.pinyin
                                                    // 变色拼音
                                                    if (pinyinText.isNullOrEmpty().not()) {
                                                        robotZuciResultHtml.append("<b><font color='#FF2222'>")
                                                            .append(
                                                                zuciResultInfo.pinyin
                                                            )
                                                            .append("</font></b><br>")
                                                    }
                                                }
                                                // 头+中+尾 展示
                                                val headWordsList = zuciResultInfo.start
                                                if (headWordsList.isNullOrEmpty().not()) {
                                                    assembleWordsHtmlText(
                                                        robotZuciResultHtml,
                                                        zuciResultInfo.start,
                                                        R.drawable.ic_head
                                                    )
                                                    val middWordsList = zuciResultInfo.midd
                                                    if (middWordsList.isNullOrEmpty()) {
                                                        val tailWordsList = zuciResultInfo.end
                                                        if (tailWordsList.isNullOrEmpty().not()) {
                                                            // 存在结尾词
                                                            robotZuciResultHtml.append("<br>")
                                                        }
                                                    } else {
                                                        robotZuciResultHtml.append("<br>")
                                                    }
                                                }
                                                val middWordsList = zuciResultInfo.midd
                                                if (middWordsList.isNullOrEmpty().not()) {
                                                    assembleWordsHtmlText(
                                                        robotZuciResultHtml,
                                                        zuciResultInfo.midd,
                                                        R.drawable.ic_middle
                                                    )
                                                    val tailWordsList = zuciResultInfo.end
                                                    if (tailWordsList.isNullOrEmpty().not()) {
                                                        robotZuciResultHtml.append("<br>")
                                                    }
                                                }
                                                val tailWordsList = zuciResultInfo.end
                                                if (tailWordsList.isNullOrEmpty().not()) {
                                                    assembleWordsHtmlText(
                                                        robotZuciResultHtml,
                                                        zuciResultInfo.end,
                                                        R.drawable.ic_tail
                                                    )
                                                }
                                                continue
                                            } else {
                                                // 尾部通配：仅展示头
                                                val headWordsList = zuciResultInfo.start
                                                if (headWordsList.isNullOrEmpty().not()) {
                                                    if (zuciList.size > 1) {
                                                        // 变色拼音
                                                        val pinyinText = zuciResultInfo.pinyin
                                                        if (pinyinText.isNullOrEmpty().not()) {
                                                            robotZuciResultHtml.append("<b><font color='#FF2222'>")
                                                                .append(
                                                                    zuciResultInfo.pinyin
                                                                )
                                                                .append("</font></b><br>")
                                                        }
                                                    }
                                                    assembleWordsHtmlText(
                                                        robotZuciResultHtml,
                                                        zuciResultInfo.start,
                                                        R.drawable.ic_head
                                                    )
                                                    continue
                                                }
                                            }
                                        } else {
                                            // 头部通配：仅展示尾
                                            val tailWordsList = zuciResultInfo.end
                                            if (tailWordsList.isNullOrEmpty().not()) {
                                                if (zuciList.size > 1) {
                                                    // 变色拼音
                                                    val pinyinText = zuciResultInfo.pinyin
                                                    if (pinyinText.isNullOrEmpty().not()) {
                                                        robotZuciResultHtml.append("<b><font color='#FF2222'>")
                                                            .append(
                                                                zuciResultInfo.pinyin
                                                            )
                                                            .append("</font></b><br>")
                                                    }
                                                }
                                                assembleWordsHtmlText(
                                                    robotZuciResultHtml,
                                                    zuciResultInfo.end,
                                                    R.drawable.ic_tail
                                                )
                                                continue
                                            }
                                        }

                                        // 对应词表为空 删除标题
                                        val charTitleIndex = robotZuciResultHtml.lastIndexOf(
                                            ("<b><font color='#FF2222'>")
                                        )
                                        if (charTitleIndex > 0) {
                                            //  存在标注 删除
                                            robotZuciResultHtml.delete(
                                                charTitleIndex,
                                                robotZuciResultHtml.length
                                            )
                                        }
                                    }

                                    // A present but empty list sets the text to an empty string.
                                    resultTextContent = robotZuciResultHtml.toString()
                                } else {
                                    // 空数据 已收录该字时提示不需要组词
                                    if (getDictWordByKey(keyPinyinMatchingRepreshEex) != null) {
                                        // A null list leaves robot_no_cz, unless the stripped word
                                        // is itself a dictionary entry, in which case
                                        // robot_cz_noneed is shown.
                                        resultTextContent =
                                            AppContextHolder.context().getString(R.string.robot_cz_noneed)
                                    }
                                }
                            }


                        }
                    }
                }
            } else {
                resultTextContent = AppContextHolder.context().getString(R.string.robot_search_null)
            }
            // Every normal exit, prompt cases included, builds the record here with the key
            // exactly as given.
            val robotZuciChatInfo = ChatRobotInfo()
            robotZuciChatInfo.setInputType(146)
            robotZuciChatInfo.setChatType(3)
            robotZuciChatInfo.setSearchKey(key)
            robotZuciChatInfo.setChatTextContent(resultTextContent)
            return robotZuciChatInfo
        } catch (e: Throwable) {
            ChatRobotInfo()
        }
    }

}
