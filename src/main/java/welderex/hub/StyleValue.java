package welderex.hub;

/**
 * A value of a drawing style (fill or stroke paint); ArgbColor is the plain colour one.
 */
public abstract class StyleValue {
    public StyleValue() {
    }
}
