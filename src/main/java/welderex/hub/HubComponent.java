package welderex.hub;

/**
 * What a ComponentFactory creates for a context, key and ComponentConfig.
 */
public interface HubComponent {
}
