package welderex.hub;

/**
 * A call told apart by its kind, with the scope it runs on and the points it takes
 * (IndexedArgCall passes kind 7).
 */
public class BaseCall {
    public final int kind;
    public final CallScope scope;
    public final FloatPoint[] points;

    public BaseCall(int kind, CallScope scope, FloatPoint[] points) {
        this.kind = kind;
        this.scope = scope;
        this.points = points;
    }
}
