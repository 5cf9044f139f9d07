package welderex.hub;

/**
 * Declares no methods; implementing it only tags the type.
 */
public interface MarkerContract {
}
