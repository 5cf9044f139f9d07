/*
 * Binds dictionary search suggestions into list rows, choosing between a group-header layout and a
 * word layout by the suggestion's type. Type 2 rows format the header text with the highlighted
 * query. Every other type shows the word with query matches highlighted, plus a definition whose
 * source depends on type 3, the stored showType preference and the parent fields of insideData.
 * Both typefaces are loaded on the first bind and kept for later binds, and all markup built here
 * passes through text2Html before it reaches a TextView.
 */
package cn.telleto.android.digitize.module.dict.adapter

import android.graphics.Typeface
import cn.telleto.android.digitize.pojo.Suggestion
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.repo.tool.StringToolHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.SystemRepoProvider
import java.util.Locale
import java.util.regex.Pattern

class SuggestListAdapter : BaseQuickAdapter<Suggestion, BaseViewHolder>(R.layout.item_suggest) {
    /**
     * Read through SharedPreferenceDelegate with a default of 1 and passed to getDef to select the
     * definition form.
     */
    private val showType: Int by SharedPreferenceDelegate("072", 1)
    /**
     * Both typeface fields start null, are filled once by convert, and are then reused for every
     * later row.
     */
    private var defaultTypeface: Typeface? = null
    private var altTypeface: Typeface? = null
    override fun convert(helper: BaseViewHolder, suggestion: Suggestion) {
        if (defaultTypeface == null) defaultTypeface = ResourceBuilder.loadTypeface(SystemRepoProvider.get(), "")
        if (altTypeface == null) altTypeface = ResourceBuilder.loadTypeface(SystemRepoProvider.get(), "")

        val fullText = suggestion.fullText
        if (suggestion.type == 2) {
            var word = suggestion.word
            // Only a word carrying the positional %1$ placeholder is formatted, so plain header
            // text is never passed to String.format.
            if (word != null && word.contains("%1\$")) {
                word = String.format(word, StringToolHolder.highlight(fullText.toString()))
            }
            // Both branches set both setGone calls with opposite values, so a recycled row always
            // switches between the group layout and the word layout.
            helper.setTypeface(defaultTypeface, R.id.groupTextView)
                    .setText(R.id.groupTextView, WelderexAppStringApi.text2Html(word))
                    .setGone(R.id.defaultItem, false)
                    .setGone(R.id.groupItem, true)
        } else {
            val word = StringToolHolder.normalizeWord(suggestion.word.toString())
            val insideData = suggestion.insideData
            // The word view's typeface is chosen per row from insideData.lang and is set in both
            // cases, so a recycled view does not keep the previous row's font.
            if (insideData?.lang.toString() == "") {
                helper.setTypeface(defaultTypeface, R.id.defaultWordTextView)
            } else {
                helper.setTypeface(altTypeface, R.id.defaultWordTextView)
            }
            var display = StringToolHolder.formatWord(word)
            val query = fullText.toString()
            // Highlighting runs only when both the formatted word and the query have text;
            // otherwise the formatted word is shown unchanged.
            if (display.isNotEmpty() && query.isNotEmpty()) {
                // Ampersands are removed from the normalized query before the match pattern is
                // built from it.
                val matchText = StringToolHolder.normalizeQuery(query).toString().replace("&", "")
                val builder = StringBuilder()
                // 开头方括号内的部分以灰色显示
                var prefix: String? = null
                // For example, "[abc]def" yields a grey prefix "[abc]" and display "def". Without
                // a "]", indexOf returns -1, so the bracket is empty, display is unchanged, and an
                // empty grey font tag is still prepended.
                if (display.startsWith("[")) {
                    val bracket = display.substring(0, display.indexOf("]") + 1)
                    prefix = "<font color='#888888'>$bracket</font>"
                    display = display.substring(display.indexOf("]") + 1)
                }
                var suffix: String? = null
                if (display.contains("")) {
                    suffix = display.substring(display.indexOf(""))
                    display = display.substring(0, display.indexOf(""))
                }
                // 按查询文字逐字构建不区分大小写的匹配模式
                val pattern = StringBuilder("")
                for (ch in matchText) {
                    var upper = ch.toString().uppercase(Locale.getDefault())
                    if (upper.isEmpty()) {
                        upper = ""
                    }
                    pattern.append("[")
                    pattern.append(ch)
                    pattern.append(upper)
                    pattern.append("")
                }
                // Each find records the matched text with its start and end offsets in display, in
                // order of position, and these parallel lists drive the rebuild below.
                val matcher = Pattern.compile(pattern.toString()).matcher(display)
                val matches = ArrayList<String>()
                val parts = ArrayList<String>()
                val starts = ArrayList<Int>()
                val ends = ArrayList<Int>()
                while (matcher.find()) {
                    matches.add(matcher.group())
                    starts.add(matcher.start())
                    ends.add(matcher.end())
                }
                // 高亮匹配到的部分，其余部分原样保留
                if (matches.isNotEmpty()) {
                    // A single match either highlights the whole word or replaces the first
                    // literal occurrence of the matched text. Escape and escapeReplacement stop
                    // regex symbols in the word, and any $ or backslash in the highlight markup,
                    // from being interpreted.
                    if (matches.size == 1) {
                        if (display == matches[0]) {
                            parts.add(StringToolHolder.highlight(matches[0]).toString())
                        } else {
                            val regex = Regex(Regex.escape(matches[0]))
                            parts.add(regex.replaceFirst(display, Regex.escapeReplacement(StringToolHolder.highlight(matches[0]).toString())))
                        }
                    } else {
                        // Several matches are rebuilt piece by piece: the text before the first
                        // match, each highlighted match, the gaps between matches and the tail.
                        // For display "abcab" with matches at 0..2 and 3..5, this gives an empty
                        // lead, hl(ab), "c", hl(ab) and an empty tail.
                        parts.add(display.substring(0, starts[0]))
                        for (index in 0 until matches.size) {
                            parts.add(StringToolHolder.highlight(display.substring(starts[index], ends[index])).toString())
                            val next = index + 1
                            if (next < matches.size) {
                                // Adjacent matches leave no gap, so no empty piece is added
                                // between them.
                                if (ends[index] != starts[next]) {
                                    parts.add(display.substring(ends[index], starts[next]))
                                }
                            } else {
                                parts.add(display.substring(ends[index], display.length))
                            }
                        }
                    }
                }
                // When nothing matched, parts stays empty and the unhighlighted display is used.
                if (parts.isNotEmpty()) {
                    for (part in parts) {
                        builder.append(part)
                    }
                } else {
                    builder.append(display)
                }
                if (!suffix.isNullOrEmpty()) {
                    builder.append(suffix)
                }
                // The grey prefix goes in front of all highlighted text and the suffix.
                display = if (!prefix.isNullOrEmpty()) prefix + builder else builder.toString()
            }
            helper.setText(R.id.defaultWordTextView, WelderexAppStringApi.text2Html(display))
                    .setGone(R.id.groupItem, false)
                    .setGone(R.id.defaultItem, true)
                    .setTypeface(defaultTypeface, R.id.defaultDefTextView)
            // Type 3 rows build the definition from the query and leave the definition view
            // untouched when fullText is null or empty; other types use showType alone.
            if (suggestion.type == 3) {
                if (fullText != null && fullText.isNotEmpty()) {

                    val def = suggestion.getDef(showType, fullText)
                    helper.setText(R.id.defaultDefTextView, WelderexAppStringApi.text2Html(def.toString()))
                }
            } else {
                val def = suggestion.getDef(showType)
                helper.setText(R.id.defaultDefTextView, WelderexAppStringApi.text2Html(def.toString()))
            }
            // When insideData has both pword and parentID, the definition set above is replaced by
            // pword.
            if (!insideData?.pword.isNullOrEmpty() && !insideData?.parentID.isNullOrEmpty()) helper.setText(R.id.defaultDefTextView, WelderexAppStringApi.text2Html("" + insideData?.pword))

        }
    }
}
