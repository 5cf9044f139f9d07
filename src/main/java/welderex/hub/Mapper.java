/*
 * Single-method interface mapping a MapperInput to an arbitrary result object.
 */
package welderex.hub;

public interface Mapper {
    Object apply2(MapperInput input);
}
