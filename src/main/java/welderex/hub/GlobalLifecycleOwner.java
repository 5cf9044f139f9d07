/*
 * Lifecycle owner that always reports Coil's GlobalLifecycle, so work tied to it follows no
 * activity or fragment lifecycle.
 */
package welderex.hub;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import coil.request.GlobalLifecycle;

public final class GlobalLifecycleOwner implements LifecycleOwner {
    @Override
    // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return GlobalLifecycle.INSTANCE;
    }
}
