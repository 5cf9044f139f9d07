package welderex.hub

object WordSortConfig {
  @JvmStatic
  fun dtypeToCode(dtype: String): Int {
    // The dtypes listed in AppConstants.codes ("104") get 123, every other dtype 103.
    return if (AppConstants.codes.contains(dtype)) {
      123
    } else {
      103
    }
  }
}
