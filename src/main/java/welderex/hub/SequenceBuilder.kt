package welderex.hub

/**
 * Scope for the suspension block of a sequence builder.
 */
abstract class SequenceBuilder<in T> {
    /**
     * Yields a value to the [Iterator] being built.
     */
    abstract suspend fun yieldValue(value: T)

    /**
     * Yields the values of the given [Iterator] to the [Iterator] being built.
     */
    abstract suspend fun yieldAll(iterator: Iterator<T>)

}
