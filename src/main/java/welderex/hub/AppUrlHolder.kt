package welderex.hub

/**
 * The app's resource addresses (AppUrls.placeholder): an image file's address on the server
 * (UrlBuilder, relative to the server host setting).
 */
class AppUrlHolder {

    /** The address of the image file [name]; a null name gives the image folder itself. */
    fun buildImageUrl(name: String?): String = UrlBuilder.buildImageUrl(name ?: "")
}
