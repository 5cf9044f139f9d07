package welderex.hub;

public abstract class ConstantHolder {
    public static final int DEFAULT_VALUE = 0;

    static {
        SchemaRegistry2 schemaRegistry2 = SchemaRegistry2.INSTANCE;
    }
}
