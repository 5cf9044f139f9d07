/*
 * Returns the first type argument of the probe's generic superclass; the cast throws when that
 * superclass is not parameterized.
 */
package welderex.hub

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeArgumentResolver {
  @JvmStatic
  fun superTypeArgument(probe: Any): Type {
    val genericSuperclass = probe::class.java.genericSuperclass
    val parameterizedType = genericSuperclass as ParameterizedType
    return parameterizedType.actualTypeArguments[0]
  }
}
