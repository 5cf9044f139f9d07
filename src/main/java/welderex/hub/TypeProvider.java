package welderex.hub;

/**
 * A provider that names the kind it stands for (SwitchTypeProvider answers "switch").
 */
public abstract class TypeProvider {
    public abstract String getTypeName();
}
