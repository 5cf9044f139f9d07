/*
 * An empty final subclass of PointerEventBase that adds no members of its own.
 */
package welderex.hub;

public final class AwaitPointerBase extends PointerEventBase {
}
