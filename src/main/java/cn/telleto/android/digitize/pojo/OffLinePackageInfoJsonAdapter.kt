/*
 * Converts OffLinePackageInfo to and from a JSON object of eight nullable string keys. fromJson
 * reads each matched key into a local plus a presence flag, then copies only present values onto a
 * new instance. toJson writes all eight keys in table order using the single shared string
 * adapter.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


internal class OffLinePackageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OffLinePackageInfo>() {

  /**
   * Each entry's position is the index selectName returns, so the when branches 0 to 7 must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("word", "summary",
      "packagename", "id", "size", "v", "client_ver", "durl")

  /**
   * One nullable adapter serves every property, so JSON null is accepted as a value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "word")

  override fun toString(): String {
    return "GeneratedJsonAdapter(OffLinePackageInfo)"
  }

  override fun fromJson(reader: JsonReader): OffLinePackageInfo {
    reader.beginObject()
    var word: String? = null
    var wordIsSet = false
    var summary: String? = null
    var summaryIsSet = false
    var packagename: String? = null
    var packagenameIsSet = false
    var id: String? = null
    var idIsSet = false
    var size: String? = null
    var sizeIsSet = false
    var v: String? = null
    var vIsSet = false
    var client_ver: String? = null
    var client_verIsSet = false
    var durl: String? = null
    var durlIsSet = false
    // A duplicate key overwrites the earlier value, and unknown keys are skipped along with their
    // values.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          word = nullableStringAdapter.fromJson(reader)
          wordIsSet = true
        }
        1 -> {
          summary = nullableStringAdapter.fromJson(reader)
          summaryIsSet = true
        }
        2 -> {
          packagename = nullableStringAdapter.fromJson(reader)
          packagenameIsSet = true
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
          idIsSet = true
        }
        4 -> {
          size = nullableStringAdapter.fromJson(reader)
          sizeIsSet = true
        }
        5 -> {
          v = nullableStringAdapter.fromJson(reader)
          vIsSet = true
        }
        6 -> {
          client_ver = nullableStringAdapter.fromJson(reader)
          client_verIsSet = true
        }
        7 -> {
          durl = nullableStringAdapter.fromJson(reader)
          durlIsSet = true
        }
      }
    }
    reader.endObject()
    // The flags keep defaults for absent keys but let an explicit null through.
    // {"v":null,"id":"a"} sets v to null and id to "a", leaving the other six as the constructor
    // set them.
    return OffLinePackageInfo().apply {
      if (wordIsSet) {
        this.word = word
      }
      if (summaryIsSet) {
        this.summary = summary
      }
      if (packagenameIsSet) {
        this.packagename = packagename
      }
      if (idIsSet) {
        this.id = id
      }
      if (sizeIsSet) {
        this.size = size
      }
      if (vIsSet) {
        this.v = v
      }
      if (client_verIsSet) {
        this.client_ver = client_ver
      }
      if (durlIsSet) {
        this.durl = durl
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: OffLinePackageInfo?) {
    // A null instance throws; callers need nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields still go through the adapter; whether their keys appear then depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("word")
    nullableStringAdapter.toJson(writer, value_.word)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("packagename")
    nullableStringAdapter.toJson(writer, value_.packagename)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value_.size)
    writer.name("v")
    nullableStringAdapter.toJson(writer, value_.v)
    writer.name("client_ver")
    nullableStringAdapter.toJson(writer, value_.client_ver)
    writer.name("durl")
    nullableStringAdapter.toJson(writer, value_.durl)
    writer.endObject()
  }
}
