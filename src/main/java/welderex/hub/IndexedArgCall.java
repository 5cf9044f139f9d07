/*
 * A BaseCall of kind 7 that also records a start index, an end index and a reversed flag alongside
 * its point array.
 */
package welderex.hub;

public final class IndexedArgCall extends BaseCall {
    public final int endIndex;
    public final boolean reversed;
    public final int startIndex;

    public IndexedArgCall(CallScope callScope, FloatPoint[] floatPointArr, boolean reversed, int startIndex, int endIndex) {
        super(7, callScope, floatPointArr);
        this.reversed = reversed;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
