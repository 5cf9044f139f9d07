/*
 * Holds a read-only text, a Kotlin Ref.ObjectRef of any type, and an integer index.
 */
package welderex.hub

import kotlin.jvm.internal.Ref

class LabeledRef(val text: String, val holder: Ref.ObjectRef<*>, val index: Int)
