package welderex.hub;

/**
 * The settings a ComponentFactory creates a component with.
 */
public final class ComponentConfig {
}
