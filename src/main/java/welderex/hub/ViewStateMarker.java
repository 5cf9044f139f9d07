package welderex.hub;

/**
 * Member-free interface that any class may implement without adding code.
 */
public interface ViewStateMarker {}
