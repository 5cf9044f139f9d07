/*
 * Converts MarketScoreInfo to and from a JSON object of five boolean keys through Moshi. Both
 * directions share one options table and one boolean adapter. fromJson collects values in locals
 * while scanning, then copies them onto a freshly built MarketScoreInfo. toJson writes the same
 * five keys in the same order.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


/**
 * 市场评分信息反序列化
 */
internal class MarketScoreInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MarketScoreInfo>() {
    /**
     * Order matters: selectName returns the index of the matching entry here, 0 for nd_play_sound
     * through 4 for after_buy, and the when branches in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nd_play_sound", "nd_play_bihua", "voice_evaluation", "game_clearance", "after_buy")

    /**
     * One adapter serves all five properties, since each is a Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "nd_play_sound")

    override fun toString(): String {
        return "GeneratedJsonAdapter(MarketScoreInfo)"
    }

    override fun fromJson(reader: JsonReader): MarketScoreInfo {
        reader.beginObject()
        var nd_play_sound: Boolean? = null
        var nd_play_bihua: Boolean? = null
        var voice_evaluation: Boolean? = null
        var game_clearance: Boolean? = null
        var after_buy: Boolean? = null
        // A repeated key is read again and the later value wins. Keys not in options give -1, and
        // their value, including any nested object, is skipped whole.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nd_play_sound = booleanAdapter.fromJson(reader)
                    // A JSON null for a property that cannot hold null is rejected with an
                    // exception naming the property and the reader path.
                    if (nd_play_sound == null) {
                        throw Util.unexpectedNull("nd_play_sound", "nd_play_sound", reader)
                    }
                }
                1 -> {
                    nd_play_bihua = booleanAdapter.fromJson(reader)
                    if (nd_play_bihua == null) {
                        throw Util.unexpectedNull("nd_play_bihua", "nd_play_bihua", reader)
                    }
                }
                2 -> {
                    voice_evaluation = booleanAdapter.fromJson(reader)
                    if (voice_evaluation == null) {
                        throw Util.unexpectedNull("voice_evaluation", "voice_evaluation", reader)
                    }
                }
                3 -> {
                    game_clearance = booleanAdapter.fromJson(reader)
                    if (game_clearance == null) {
                        throw Util.unexpectedNull("game_clearance", "game_clearance", reader)
                    }
                }
                4 -> {
                    after_buy = booleanAdapter.fromJson(reader)
                    if (after_buy == null) {
                        throw Util.unexpectedNull("after_buy", "after_buy", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, so the elvis keeps the default
        // MarketScoreInfo() starts with. For example, {"after_buy":true} changes only after_buy.
        return MarketScoreInfo().apply {
            this.nd_play_sound = nd_play_sound ?: this.nd_play_sound
            this.nd_play_bihua = nd_play_bihua ?: this.nd_play_bihua
            this.voice_evaluation = voice_evaluation ?: this.voice_evaluation
            this.game_clearance = game_clearance ?: this.game_clearance
            this.after_buy = after_buy ?: this.after_buy
        }
    }

    override fun toJson(writer: JsonWriter, value_: MarketScoreInfo?) {
        // Null input is refused; callers that need null written must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nd_play_sound")
        booleanAdapter.toJson(writer, value_.nd_play_sound)
        writer.name("nd_play_bihua")
        booleanAdapter.toJson(writer, value_.nd_play_bihua)
        writer.name("voice_evaluation")
        booleanAdapter.toJson(writer, value_.voice_evaluation)
        writer.name("game_clearance")
        booleanAdapter.toJson(writer, value_.game_clearance)
        writer.name("after_buy")
        booleanAdapter.toJson(writer, value_.after_buy)
        writer.endObject()
    }
}
