package welderex.hub;

/**
 * 空标记接口。
 */
public interface EmptyHook {

}
