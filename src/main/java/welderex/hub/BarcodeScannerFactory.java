/*
 * Prepares barcode scanning for a named module. The constructor initializes the SDK, makes sure a
 * shared ModuleRegistry exists, records the name, and passes two callbacks to a_2.b. It then asks
 * ModuleLoader to load the string the descriptor maps to that name, if it has an entry for it.
 */
package welderex.hub;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcu;

import java.util.HashMap;
import java.util.Objects;

public final class BarcodeScannerFactory {

  public static final zzcu BARCODE_MODULE_DESCRIPTOR =
          zzcu.zzc("optional-module-barcode", "com.google.android.gms.vision.barcode");

  public final String moduleName;

  public BarcodeScannerFactory(
          Context context, MlKitContext mlKit, ComponentProvider provider, String name) {
    new HashMap<>();
    new HashMap<>();
    context.getPackageName();
    SdkInitializer.initialize(context);
    // The null check and the creation run under one lock on ModuleRegistry.class, so two
    // constructors running at once cannot both create the registry.
    synchronized (ModuleRegistry.class) {
      if (ModuleRegistry.instance == null) {
        ModuleRegistry.instance = new ModuleRegistry(0);
      }
    }
    this.moduleName = name;
    com.google.mlkit.common.sdkinternal.a_2 executor = com.google.mlkit.common.sdkinternal.a_2.a();
    ModuleCallback moduleCallback = new ModuleCallback(this, 4);
    executor.getClass();
    com.google.mlkit.common.sdkinternal.a_2.b(moduleCallback);
    com.google.mlkit.common.sdkinternal.a_2 secondExecutor = com.google.mlkit.common.sdkinternal.a_2.a();
    // A null mlKit fails here with NullPointerException before its callback is built.
    Objects.requireNonNull(mlKit);
    ExecutorCallback executorCallback = new ExecutorCallback(mlKit, 3);
    secondExecutor.getClass();
    com.google.mlkit.common.sdkinternal.a_2.b(executorCallback);
    zzcu descriptor = BARCODE_MODULE_DESCRIPTOR;
    if (descriptor.containsKey(name)) {
      ModuleLoader.loadModule(
              context,
              (String) descriptor.get(name),
              false);
    }
  }
}
