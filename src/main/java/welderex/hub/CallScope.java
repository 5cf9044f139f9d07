package welderex.hub;

/**
 * The scope a BaseCall runs on; IndexedArgCall carries one with the points of the call.
 */
public class CallScope {
}
