package welderex.hub

/**
 * A value posted through LiveData that should be acted on once (a navigation, a toast...).
 * [getContentIfNotHandled] hands it out the first time only; [content] / [peekContent] always.
 */
open class Event<out T>(val content: T) {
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
