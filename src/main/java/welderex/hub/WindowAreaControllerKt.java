package welderex.hub;

import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerDecorator;

/**
 * Static wrappers that forward every call to WindowAreaController.Companion_2.
 */
public abstract class WindowAreaControllerKt {
    static {
        WindowAreaController.Companion companion = WindowAreaController.Companion_2;
    }

    public static WindowAreaController getOrCreateController() {
        return WindowAreaController.Companion_2.getOrCreate();
    }

    public static void overrideDecorator(WindowAreaControllerDecorator windowAreaControllerDecorator) {
        WindowAreaController.Companion_2.overrideDecorator(windowAreaControllerDecorator);
    }

    public static void resetController() {
        WindowAreaController.Companion_2.reset();
    }
}
