/*
 * Callback interface that receives three float values when they change.
 */
package welderex.hub;

public interface ValuesListener {
    void onValuesChanged(float first, float second, float third);
}
