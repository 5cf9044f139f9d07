/*
 * Base for Glide modules with empty applyOptions and registerComponents hooks. Manifest parsing
 * stays on except in AppBaseGlideModule subclasses.
 */
package welderex.hub;

import android.content.Context;

import com.welderex.framework.base.AppBaseGlideModule;

public abstract class GlideModuleBase {

    public void applyOptions() {
    }

    public boolean isManifestParsingEnabled() {
        return !(this instanceof AppBaseGlideModule);
    }

    public void registerComponents(Context context, com.bumptech.glide.a_2 glide, ComponentRegistry registry) {
    }
}
