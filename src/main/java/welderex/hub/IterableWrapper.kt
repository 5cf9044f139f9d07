package welderex.hub

// mode tells what source holds: an object array, a primitive array, an iterator factory or another iterable source
class IterableWrapper(private val source: Any, val mode: Int) : Iterable<Any?> {
  /**
   * The factory constructor always uses mode 5.
   */
  constructor(factory: Function0<Iterator<Any?>>) : this(factory, 5)

  override fun iterator(): Iterator<Any?> {
    when (mode) {
      0 -> return (source as Array<*>).iterator()
      1 -> return (source as IntArray).iterator()
      2 -> return (source as LongArray).iterator()
      3 -> return (source as FloatArray).iterator()
      4 -> return (source as DoubleArray).iterator()
      // The factory is invoked on every iterator() call, so each iteration gets whatever iterator
      // it returns.
      5 -> return IteratorWrapper((source as Function0<*>).invoke() as Iterator<*>)
      else -> {
        // Any mode outside 0 to 5 requires an IterableSource.
        return (source as IterableSource).iterator()
      }
    }
  }
}
