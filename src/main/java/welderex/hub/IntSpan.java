/*
 * Immutable triple of start, end and a kind code. Kind only affects toString: 1 gives an
 * angle-bracket form, and any other value uses Object.toString.
 */
package welderex.hub;

public final class IntSpan {
    public final int kind;
    public final int start;
    public final int end;

    public IntSpan(int start, int end, int kind) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    public FloatPoint toRange() {
        return new FloatPoint(this.start, this.end);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // The end value and the closing '>' are handed to appendAndBuild after '<', start
                // and a space.
                return StringBuilderHelper.appendAndBuild(new StringBuilder("<").append(this.start).append(' '), this.end, '>');
            default:
                return super.toString();
        }
    }
}
