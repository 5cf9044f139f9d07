package welderex.hub;

public abstract class ConstantsHolder {
    /**
     * Set in the static block, so it is no compile-time constant and reading it initialises this
     * class.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure the registry class is initialised along with this one.
        TextSchemaRegistry registry = TextSchemaRegistry.INSTANCE;
    }
}
