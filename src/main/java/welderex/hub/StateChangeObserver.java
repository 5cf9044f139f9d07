/*
 * Bridges lifecycle events to one of two handlers chosen by kind. It passes the stored target and
 * argument, together with the lifecycle owner and event, on to that handler unchanged.
 */
package welderex.hub;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class StateChangeObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The types of target and argument are not checked here. A mismatch with the handler that kind
     * selects shows up only as a ClassCastException when the first event arrives.
     */
    public StateChangeObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // kind 0 forwards to a LifecycleController, anything else to a MenuHostHelper
        switch (this.kind) {
            case 0:
                LifecycleController.a((LifecycleController) this.target, (Job) this.argument, lifecycleOwner, event);
                return;
            // Every kind other than 0 lands here, not only 1.
            default:
                MenuHostHelper.b((MenuHostHelper) this.target, (MenuProvider) this.argument, lifecycleOwner, event);
                return;
        }
    }
}
