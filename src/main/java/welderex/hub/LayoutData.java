package welderex.hub;

/**
 * The data a LayoutSettings chart lays out (LayoutSettings.getData()).
 */
public interface LayoutData {
}
