package welderex.hub;

/**
 * The reason a callback is offered for; SimpleCallback.shouldHandle decides on it.
 */
public class CallbackReason {
}
