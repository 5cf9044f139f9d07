package welderex.hub

/**
 * A value posted through LiveData that is to be handled once: [getContentIfNotHandled] returns it
 * the first time only, so an observer that re-subscribes (after a rotation, say) does not act on it
 * again. [peekContent] reads it regardless.
 */
open class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
