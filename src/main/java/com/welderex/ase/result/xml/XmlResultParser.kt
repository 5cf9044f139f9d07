/*
 * Reads the XML in one pass with a pull parser and fills a Result. It returns null for an empty
 * string, or when no read_ element follows a rec_paper start tag.
 */
package com.welderex.ase.result.xml

import android.util.Xml

import com.welderex.ase.result.Result

import org.xmlpull.v1.XmlPullParser

import java.io.StringReader

/**
 * 解析评测结果 XML（xml_result / read_xxx / rec_paper / read_xxx / sentence / word）：
 * 取 rec_paper 下题型节点的总分与内容，以及其中每个 word 的得分。
 */
class XmlResultParser {

    fun parse(xml: String): Result? {
        if (xml.isEmpty()) {
            return null
        }
        val parser = Xml.newPullParser()
        // Malformed XML makes parser.next throw. IflytekIseEvaluator catches that and treats it as
        // a failed parse.
        parser.setInput(StringReader(xml))
        val result = Result()
        // inRecPaper is set at the first rec_paper start tag and never reset, so every later read_
        // and word tag counts.
        var inRecPaper = false
        var found = false
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                val name = parser.name
                when {
                    name == "rec_paper" -> inRecPaper = true
                    // found limits the Result's category, language, content and total score to the
                    // first read_ tag, so nested read_ tags later in the document are ignored.
                    inRecPaper && !found && name.startsWith("read_") -> {
                        found = true
                        result.category = name
                        result.language = parser.getAttributeValue(null, "lan")
                        result.content = parser.getAttributeValue(null, "content")
                        // A missing or non-numeric attribute becomes 0. For example, "3.2" gives
                        // 3.2f and "abc" gives 0f.
                        result.total_score = parser.getAttributeValue(null, "total_score")?.toFloatOrNull() ?: 0f
                    }
                    inRecPaper && name == "word" -> {
                        result.words.add(
                            Result.Word(
                                parser.getAttributeValue(null, "content"),
                                parser.getAttributeValue(null, "total_score")?.toFloatOrNull() ?: 0f
                            )
                        )
                    }
                }
            }
            event = parser.next()
        }
        return if (found) result else null
    }
}
