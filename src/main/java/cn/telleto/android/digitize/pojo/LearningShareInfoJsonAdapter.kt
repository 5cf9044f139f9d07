/*
 * Converts LearningShareInfo to and from a JSON object with keys toteacher and toparent, using one
 * ShareDetailInfo adapter that is obtained from Moshi at construction and shared by both fields.
 * Reading walks the object once, resolves each name through a prebuilt options table, skips
 * unknown keys and assigns only fields whose key appeared. Writing emits both keys in fixed order
 * and rejects a null root.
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

class LearningShareInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LearningShareInfo>() {
    /**
     * Index 0 is toteacher and 1 is toparent, matching the when branches in fromJson; reordering
     * these names would swap the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("toteacher", "toparent")

    private val nullableShareDetailInfoAdapter: JsonAdapter<ShareDetailInfo?>

    init {
        val emptySet = emptySet<Annotation>()
        nullableShareDetailInfoAdapter = moshi.adapter(ShareDetailInfo::class.java, emptySet, "toteacher")
    }

    override fun toString(): String {
        return ConcatUtils.buildString(39, "GeneratedJsonAdapter(LearningShareInfo)", "toString(...)")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LearningShareInfo {
        var teacher: ShareDetailInfo? = null
        var parent: ShareDetailInfo? = null
        // These flags separate a missing key from an explicit null, so only keys that were
        // actually read assign their field.
        var teacherSet = false
        var parentSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their whole value, so input such as
                    // {"extra":{"a":1}} does not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    teacher = nullableShareDetailInfoAdapter.fromJson(reader)
                    teacherSet = true
                }
                1 -> {
                    parent = nullableShareDetailInfoAdapter.fromJson(reader)
                    parentSet = true
                }
            }
        }
        reader.endObject()
        val result = LearningShareInfo()
        if (teacherSet) {
            result.toteacher = teacher
        }
        if (parentSet) {
            result.toparent = parent
        }
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LearningShareInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("toteacher")
        nullableShareDetailInfoAdapter.toJson(writer, value_.toteacher)
        writer.name("toparent")
        nullableShareDetailInfoAdapter.toJson(writer, value_.toparent)
        writer.endObject()
    }


}
