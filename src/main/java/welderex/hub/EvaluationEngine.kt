package welderex.hub

import android.util.Base64
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.log.api.WelderexLogApi
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * The maker's speech evaluation service as WelderexSpeechEvaluator uses it: the recording (16 kHz
 * mono 16-bit PCM) is kept in the output file and, when it ends, sent with the text and language to
 * the evaluation service (request "evaluate"); the service's answer is the result.
 */
class EvaluationEngine {
    private val tag = "EvaluationEngine"
    private val audio = ByteArrayOutputStream()
    private var output: FileOutputStream? = null
    private var text: String? = null
    private var language: String? = null

    /** A new evaluation of [text] in [language]; the recording goes to [outputPath] when given. */
    fun start(text: String?, language: String?, outputPath: String?) {
        cancel()
        this.text = text
        this.language = language
        output = outputPath?.takeIf { it.isNotEmpty() }?.let { path ->
            runCatching { File(path).parentFile?.mkdirs(); FileOutputStream(path) }
                .onFailure { WelderexLogApi.exception(tag, it) }.getOrNull()
        }
    }

    /** Adds [length] bytes of recorded audio. */
    fun write(data: ByteArray, length: Int) {
        audio.write(data, 0, length)
        runCatching { output?.write(data, 0, length) }
    }

    /** Ends the recording and asks the service; its answer (JSON text), or null when there is none. */
    fun finish(): String? {
        closeOutput()
        val params = JSONObject()
            .put("text", text ?: "")
            .put("language", language ?: "")
            .put("audio", Base64.encodeToString(audio.toByteArray(), Base64.NO_WRAP))
        audio.reset()
        return WelderexAppRequestApi.postJson("evaluate", params)?.toString()
    }

    /** Drops the recording. */
    fun cancel() {
        closeOutput()
        audio.reset()
    }

    private fun closeOutput() {
        runCatching { output?.close() }
        output = null
    }
}
