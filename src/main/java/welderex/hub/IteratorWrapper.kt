package welderex.hub

/** Hands on the elements of [iterator] (IterableWrapper's factory mode wraps each new iterator). */
class IteratorWrapper(private val iterator: Iterator<*>) : Iterator<Any?> {
  override fun hasNext(): Boolean = iterator.hasNext()

  override fun next(): Any? = iterator.next()
}
