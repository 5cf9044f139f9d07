package cn.telleto.android.digitize.pojo

import welderex.hub.AdapterResolver
import welderex.hub.ByteStringOptions
import welderex.hub.JsonAdapter
import welderex.hub.JsonInputReader
import welderex.hub.JsonOutputWriter

internal class NetSearchProductInfo_WebsiteInfoJsonAdapter(moshi: AdapterResolver) : JsonAdapter<NetSearchProductInfo.WebsiteInfo>() {

  /**
   * With no names listed, selectName always returns -1, so every key is skipped. title and url are
   * never filled from JSON and keep their null defaults.
   */
  private val options: ByteStringOptions = ByteStringOptions.of()

  override fun toString(): String {
    return "GeneratedJsonAdapter(NetSearchProductInfo.WebsiteInfo)"
  }

  override fun fromJson(reader: JsonInputReader): NetSearchProductInfo.WebsiteInfo {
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

  override fun toJson(writer: JsonOutputWriter, value_: NetSearchProductInfo.WebsiteInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes an empty object, whatever the field values are.
    writer.beginObject()
    writer.endObject()
  }
}
