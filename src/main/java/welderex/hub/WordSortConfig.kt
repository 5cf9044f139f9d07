package welderex.hub

object WordSortConfig {
  @JvmStatic
  fun dtypeToCode(dtype: String): Int {
    // A non-numeric dtype counts as 0, so it gets 123 only if codes contains 0.
    return if (codes.contains(dtype.toIntOrNull() ?: 0)) {
      123
    } else {
      103
    }
  }
}
