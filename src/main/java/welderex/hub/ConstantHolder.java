/*
 * Exposes a zero default constant, and reading TextSchemaRegistry.INSTANCE when the class loads
 * forces that class to initialize first.
 */
package welderex.hub;

public abstract class ConstantHolder {
    public static final int DEFAULT_VALUE = 0;

    static {
        TextSchemaRegistry textSchemaRegistry = TextSchemaRegistry.INSTANCE;
    }
}
