/*
 * Converts UpdateBean to and from a JSON object with the keys app, msg, servertime and state. Each
 * value is handed to an adapter obtained from the Moshi instance at construction. Reading starts
 * from a default UpdateBean and overwrites only the fields whose keys appeared. Writing emits all
 * four keys in a fixed order.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


internal class UpdateBeanJsonAdapter(
  moshi: Moshi
): JsonAdapter<UpdateBean>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson: 0 is app, 1 is
   * msg, 2 is servertime and 3 is state.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app", "msg", "servertime",
      "state")

  private val nullableServerAppInfoAdapter: JsonAdapter<ServerAppInfo?> =
      moshi.adapter(ServerAppInfo::class.java, emptySet(), "app")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  /**
   * javaPrimitiveType asks Moshi for the primitive int adapter, which does not accept null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "state")

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(UpdateBean)") }

  override fun fromJson(reader: JsonReader): UpdateBean {
    var app: ServerAppInfo? = null
    var msg: String? = null
    var servertime: String? = null
    var state: Int? = null
    // These flags tell an absent key from an explicit JSON null, so only keys present in the input
    // overwrite UpdateBean's defaults.
    var appSet: Boolean = false
    var msgSet: Boolean = false
    var servertimeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means a key not in options; both its name and value are skipped, so unknown
      // fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          app = nullableServerAppInfoAdapter.fromJson(reader)

          appSet = true
        }
        1 -> {
          msg = nullableStringAdapter.fromJson(reader)
          msgSet = true
        }
        2 -> {
          servertime = nullableStringAdapter.fromJson(reader)

          servertimeSet = true
        }
        // A JSON null for state throws instead of keeping the default.
        3 -> state = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("state", "state", reader)
      }
    }
    reader.endObject()
    val result = UpdateBean()
    if(appSet) result.app = app
    if(msgSet) result.msg = msg
    if(servertimeSet) result.servertime = servertime
    // state needs no flag because it can only be null when the key was absent, in which case the
    // constructor's value is kept.
    return result.apply {
      this.state = state ?: this.state
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateBean?) {
    // A null bean is rejected, as the message explains.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app")
    nullableServerAppInfoAdapter.toJson(writer, value_.app)

    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)

    writer.name("servertime")
    nullableStringAdapter.toJson(writer, value_.servertime)

    writer.name("state")
    intAdapter.toJson(writer, value_.state)

    writer.endObject()
  }
}
