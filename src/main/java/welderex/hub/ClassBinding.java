/*
 * Pairs a Class with its BindingProvider; both fields are fixed at construction.
 */
package welderex.hub;

public final class ClassBinding {
    public final Class type;
    public final BindingProvider provider;

    public ClassBinding(Class type, BindingProvider provider) {
        this.type = type;
        this.provider = provider;
    }
}
