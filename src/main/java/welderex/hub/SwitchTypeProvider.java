/*
 * Identifies its type by the fixed name "switch".
 */
package welderex.hub;

public final class SwitchTypeProvider extends TypeProvider {
    @Override
    public final String getTypeName() {
        return "switch";
    }
}
