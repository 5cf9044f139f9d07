/*
 * Gives Java callers static access to the companion operations of WindowAreaController for
 * getting, decorating and resetting the shared controller.
 */
package welderex.hub;

import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerDecorator;

/**
 * Static wrappers that forward every call to WindowAreaController.Companion.
 */
public abstract class WindowAreaControllerKt {
    static {
        // Reading the companion here loads and initializes WindowAreaController as soon as this
        // class is first used.
        WindowAreaController.Companion companion = WindowAreaController.Companion;
    }

    public static WindowAreaController getOrCreateController() {
        return WindowAreaController.Companion.getOrCreate();
    }

    public static void overrideDecorator(WindowAreaControllerDecorator windowAreaControllerDecorator) {
        WindowAreaController.Companion.overrideDecorator(windowAreaControllerDecorator);
    }

    public static void resetController() {
        WindowAreaController.Companion.reset();
    }
}
