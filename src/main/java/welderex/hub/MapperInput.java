package welderex.hub;

/**
 * What a Mapper maps (Mapper.apply2).
 */
public interface MapperInput {
}
