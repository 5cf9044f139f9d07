/*
 * Builds an OcrSession for an OcrRequest. It looks up the ModelSpec by the request's model id and
 * reads the context from contextProvider. It then chooses the engine from the Play services APK
 * version on the device and whether the request is bundled: below 204700000 without bundling it
 * uses a LegacyOcrEngine, and otherwise a DelayedState built from the context, request and spec.
 */
package welderex.hub;

import android.content.Context;

public final class EngineFactory extends LambdaBase {

  public final ContextProvider contextProvider;

  public EngineFactory(ContextProvider contextProvider) {
    super(3);
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object invoke(Object p1) {
    // The argument must be an OcrRequest; anything else throws ClassCastException.
    OcrRequest request = (OcrRequest)p1;
    ModelSpec spec = LibraryRegistry.getSpec(request.getModelId());
    boolean initialized = OcrSession.initialized;
    Context context = this.contextProvider.getContext();
    GmsVersionChecker.INSTANCE.getClass();
    // Older Play services fall back to the legacy engine unless the request is bundled
    return new OcrSession(spec, GmsVersionChecker.getApkVersion(context) < 204700000 && !request.isBundled() ? new LegacyOcrEngine(context) : new DelayedState(context, request, spec), request);
  }
}
