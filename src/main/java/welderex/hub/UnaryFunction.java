package welderex.hub;

/**
 * A function of one argument (ModifierHelper applies it to a Modifier.Element as a predicate;
 * a snapshot observer is one).
 */
public interface UnaryFunction {
    Object invoke(Object arg);
}
