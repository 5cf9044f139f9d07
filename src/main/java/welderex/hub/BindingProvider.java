package welderex.hub;

/**
 * Supplies the binding that ClassBinding pairs with a class.
 */
public interface BindingProvider {
}
