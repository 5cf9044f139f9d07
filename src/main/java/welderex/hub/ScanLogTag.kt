package welderex.hub

/** The log tag of the camera text-recognition screen (TextRecognitionFragment). */
object ScanLogTag {

    private const val TAG = "TextRecognitionFragment"

    @JvmStatic
    fun get(): String = TAG
}
