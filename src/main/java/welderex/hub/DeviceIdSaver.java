package welderex.hub;

import java.util.LinkedHashMap;

/**
 * The device ids stored by the speech SDK's id store, by preference key, in the order read.
 */
public final class DeviceIdSaver {
    public final LinkedHashMap<String, String> entries = new LinkedHashMap<>();
}
