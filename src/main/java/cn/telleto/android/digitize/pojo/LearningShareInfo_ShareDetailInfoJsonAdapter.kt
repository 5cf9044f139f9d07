/*
 * Maps a ShareDetailInfo to and from a JSON object with four string keys, using one nullable
 * String adapter from Moshi for every field. fromJson scans the object once, resolves each name to
 * an index through a prebuilt options table and copies only values whose key was seen. toJson
 * writes all four keys in fixed order.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import cn.telleto.android.digitize.pojo.LearningShareInfo.ShareDetailInfo
import welderex.hub.ConcatUtils
import java.io.IOException

class LearningShareInfo_ShareDetailInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShareDetailInfo>() {
    /**
     * Positions 0 to 3 are the when branches in fromJson; the order must match, or values land in
     * the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "desc", "url", "img")

    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        val emptySet = emptySet<Annotation>()
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "title")
    }

    override fun toString(): String {
        return ConcatUtils.buildString(55, "GeneratedJsonAdapter(LearningShareInfo.ShareDetailInfo)", "toString(...)")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ShareDetailInfo {
        var title: String? = null
        var desc: String? = null
        var url: String? = null
        var img: String? = null
        // Presence flags keep an explicit null distinct from a missing key: {"title":null} sets
        // title to null, while omitting title never assigns it.
        var titleSet = false
        var descSet = false
        var urlSet = false
        var imgSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised names are skipped along with their full value, whether it is
                    // nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                1 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    descSet = true
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    urlSet = true
                }
                3 -> {
                    img = nullableStringAdapter.fromJson(reader)
                    imgSet = true
                }
            }
        }
        reader.endObject()
        // The object is built only after the whole JSON object is consumed, so a duplicated key
        // resolves to the last value read.
        val result = ShareDetailInfo()
        if (titleSet) {
            result.title = title
        }
        if (descSet) {
            result.desc = desc
        }
        if (urlSet) {
            result.url = url
        }
        if (imgSet) {
            result.img = img
        }
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ShareDetailInfo?) {
        if (value_ == null) {
            // A null root is rejected rather than written; the message points to nullSafe for
            // callers that need null output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value_.img)
        writer.endObject()
    }


}
