/*
 * Reads and writes NetSearchProductInfo.WebsiteInfo with an empty name table, so no JSON key is
 * copied in either direction.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


internal class NetSearchProductInfo_WebsiteInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NetSearchProductInfo.WebsiteInfo>() {

  /**
   * With no entries, selectName returns -1 for every key, so each name and value is skipped and
   * fromJson yields a default WebsiteInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String {
    return "GeneratedJsonAdapter(NetSearchProductInfo.WebsiteInfo)"
  }

  override fun fromJson(reader: JsonReader): NetSearchProductInfo.WebsiteInfo {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetSearchProductInfo.WebsiteInfo().apply {
    }
  }

  override fun toJson(writer: JsonWriter, value_: NetSearchProductInfo.WebsiteInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes an empty object, {}, whatever the instance holds.
    writer.beginObject()
    writer.endObject()
  }
}
