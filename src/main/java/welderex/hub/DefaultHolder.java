/*
 * Exposes one EmptyMarker3, built once at class load and shared by every caller.
 */
package welderex.hub;

/**
 * 持有一个共享的 EmptyMarker3 实例。
 */
public abstract class DefaultHolder {
    public static final EmptyMarker3 instance = new EmptyMarker3();
}
