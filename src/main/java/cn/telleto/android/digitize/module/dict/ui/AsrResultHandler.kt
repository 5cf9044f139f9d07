/*
 * Turns a speech recognition result into entries of the fragment's voiceResults list and shows
 * them in the result panel. For "zh_cn" the cleaned text is split into one entry per character. A
 * single character is swapped for candidate words looked up through pinyin, while several
 * characters are also handed to inputCallback joined back into one string. Any other language
 * takes the English path, which turns newlines, commas and periods into spaces, trims the text and
 * splits it into words. An empty outcome on either path shows the speech error toast instead of
 * updating the panel.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.text.TextUtils
import android.view.View
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.AppDbHelper
import welderex.hub.SingletonProvider
import welderex.hub.StringCleaner
import org.apache.commons.lang3.StringUtils
import java.util.regex.Pattern

internal fun VoiceInputFragment.handleAsrResult(text: String) {
    this@handleAsrResult.apply {
        // Cleared first so each result replaces the previous one rather than adding to it. The
        // same list object is reused because the fragment and StartVoiceInputCallback also read
        // it.
        voiceResults.clear()

        // Only the exact value "zh_cn" takes this path. Every other language value, including
        // "en_us", falls to the word-splitting branch below.
        if ("zh_cn" == this.language) {//如果是中文
            val cleanString = StringCleaner.clean(text)

            // A null or empty cleaned string adds nothing, so it ends in the error toast below.
            if (cleanString != null && cleanString.isNotEmpty()) {
                // Each index gives one entry, so "你好" becomes "你" and "好".
                for (i in cleanString.indices) {
                    voiceResults.add(cleanString[i].toString())
                }
            }

            if (voiceResults.isNotEmpty()) {
                // 有输入结果的情况
                if (voiceResults.run {
                            // A single character is replaced by candidates: character to pinyin,
                            // then each pinyin to words. The LinkedHashSet drops duplicates and
                            // keeps first-seen order. With no candidates the list ends up empty
                            // and the speech error toast is shown instead of the panel.
                            size
                        } == 1) {//如果只识别出一个字，那么就显示候选词。
                    //根据识别出的字查找候选词
                    // 确保共享的 ViewModel 已创建
                    wordSearchViewModel
                    val word = voiceResults[0]
                    val candidateWords = LinkedHashSet<String>()
                    SingletonProvider.getInstance()
                    val pinyinList = AppDbHelper.queryList(word, ResourceBuilder.buildPath(".wordtopinyin"))
                    // A null or empty list from either lookup simply adds no candidates rather
                    // than failing.
                    if (!pinyinList.isNullOrEmpty()) {
                        for (pinyin in pinyinList) {
                            SingletonProvider.getInstance()
                            val wordList = AppDbHelper.queryList(pinyin, ResourceBuilder.buildPath(".pinyintoword"))
                            if (!wordList.isNullOrEmpty()) {
                                for (candidate in wordList) {
                                    candidateWords.add(candidate)
                                }
                            }
                        }
                    }

                    voiceResults.removeAll(voiceResults)
                    voiceResults.addAll(candidateWords)
                    if (voiceResults.isEmpty()) {
                        WelderexAppUiApi.showToast(WelderexAppSpeechApi.getSpeechErrorMessage(7))
                        // Returning here skips the panel update below.
                        return
                    }
                } else if (inputCallback != null) {
                    //识别出多个字时直接提交识别结果
                    inputCallback?.onResult(StringUtils.join(voiceResults, ""))
                }

                // Reached both after the candidate lookup and after a multi-character submit. The
                // panel therefore shows candidates in one case and the separate characters in the
                // other. The backspace takes the theme color because there is now something to
                // delete.
                this.voiceResultAdapter?.setNewData(voiceResults)
                binding.rlTopContent.setVisibility(View.VISIBLE)
                binding.backspace.setVisibility(View.VISIBLE)
                binding.backspace.setColorFilter(
                        color(R.color.theme_color)
                )
            } else {
                WelderexAppUiApi.showToast(WelderexAppSpeechApi.getSpeechErrorMessage(7))
            }
        } else {//英文
            // 替换标点并去除首尾空白，然后按空格拆分
            var result = text

            if (!TextUtils.isEmpty(result)) {
                // For example " Hi.\nthere " becomes " Hi  there " here, and the trim below
                // reduces it to "Hi  there".
                var array = Pattern.compile("[\n,.]").matcher(result).replaceAll(" ")
                result = array
                var startIndex = 0
                var endIndex = result.length - 1
                var isStartIndexMoved = false

                // A manual trim that treats every character with a code up to a space as blank.
                // The first phase advances startIndex to the first non-blank character, then the
                // second phase walks endIndex back the same way. If every character is blank,
                // startIndex ends at endIndex + 1 and the substring is empty.
                while (startIndex <= endIndex) {
                    val startChar = if (!isStartIndexMoved) result[startIndex] else result[endIndex]
                    val isEmptyString = startChar.code <= ' '.code

                    if (!isStartIndexMoved) {
                        if (!isEmptyString) {
                            isStartIndexMoved = true
                        } else {
                            startIndex++
                        }
                    } else {
                        if (!isEmptyString) {
                            break
                        }

                        endIndex--
                    }
                }

                array = result.subSequence(startIndex, endIndex + 1).toString()
                result = array
            }

            if (result.isNotEmpty()) {
                // The split is on single spaces and empty pieces are dropped, so "Hello  world"
                // gives "Hello" and "world".
                this.voiceResults.addAll(result.split(" ").filter { it.isNotEmpty() })
            }

            // This path does not call inputCallback itself; the words are passed only to the
            // adapter.
            if (voiceResults.isNotEmpty()) {
                this.voiceResultAdapter?.setNewData(voiceResults)
                binding.rlTopContent.setVisibility(View.VISIBLE)
                binding.backspace.setVisibility(View.VISIBLE)
                binding.backspace.setColorFilter(
                        color(R.color.theme_color)
                )
            } else {
                WelderexAppUiApi.showToast(WelderexAppSpeechApi.getSpeechErrorMessage(7))
            }
        }
    }
}
