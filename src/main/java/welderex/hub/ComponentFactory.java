/*
 * Single-method factory that builds a HubComponent from a context, a string key and a config.
 */
package welderex.hub;

import android.content.Context;

public interface ComponentFactory {
    HubComponent create(Context context, String key, ComponentConfig config);
}
