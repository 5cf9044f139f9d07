/*
 * Runs ML Kit common setup in its constructor. It initializes the SDK, creates the shared
 * ConfigHolder if none exists and registers two callbacks. It then requests an optional module
 * only when OPTIONAL_MODULES has an entry for "common".
 */
package welderex.hub;

import android.content.Context;

import com.google.android.gms.internal.mlkit_common.zzai;

import java.util.HashMap;

public final class MlKitInitializer {
    public static final zzai OPTIONAL_MODULES = zzai.zzc("optional-module-barcode", "com.google.android.gms.vision.barcode");
    public final String sdkName;

    public MlKitInitializer(Context context, ModuleOptions moduleOptions) {
        new HashMap();
        new HashMap();
        context.getPackageName();
        SdkInitializer.initialize(context);
        // Locking on the class makes the check and the creation one step, so concurrent
        // constructors create only one ConfigHolder.
        synchronized (ConfigHolder.class) {
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = new ConfigHolder(0);
            }
        }
        this.sdkName = "common";
        com.google.mlkit.common.sdkinternal.a_2.a().b(new ModuleCallback(this, 2));
        com.google.mlkit.common.sdkinternal.a_2.a().b(new ExecutorCallback(moduleOptions, 1));
        zzai modules = OPTIONAL_MODULES;
        // When the key is absent, no module is requested.
        if (modules.containsKey("common")) {
            ModuleLoader.requestModule(context, (String) modules.get("common"), false);
        }
    }
}
