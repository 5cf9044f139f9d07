/*
 * A Kotlin KType that can also report its java.lang.reflect.Type.
 */
package welderex.hub;

import java.lang.reflect.Type;

import kotlin.reflect.KType;

public interface JavaTypedKType extends KType {
    Type getJavaType();
}
