package welderex.hub

/**
 * Sources of the data a native-book page serves to its web view.
 */
interface ResIDHelperInterface {
    /** Holds the image of the book page now shown: every page image request is answered with it. */
    interface DictUtilsActionListener {
        val imageBytes: ByteArray?
    }
}
