package welderex.hub

import java.io.File

/** True when the path names an existing file (null or empty paths do not). */
fun String?.isFileExists(): Boolean = !this.isNullOrEmpty() && File(this).exists()
