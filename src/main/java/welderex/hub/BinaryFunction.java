package welderex.hub;

/**
 * A function of two arguments (ModifierHelper folds a Modifier.Element with it).
 */
public interface BinaryFunction {
    Object invoke(Object arg1, Object arg2);
}
