package welderex.hub;

/** Base of the pointer-input await scopes (AwaitPointerBase). */
public abstract class PointerEventBase {
    public PointerEventBase() {
    }
}
