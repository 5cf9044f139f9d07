/*
 * Looks up library components in one shared cache that is created lazily. Both methods are
 * synchronized on the class, so cache creation and lookups happen one at a time. getLibrary wraps
 * a non-null name in options before delegating to getComponent.
 */
package welderex.hub;

public abstract class LibraryRegistry {
    public static InstanceCache instance;//单例

    public static synchronized LibraryComponent getComponent(LibraryOptions key) {
        // Created on the first lookup rather than at class load, with 2 passed to the cache
        // constructor.
        if (instance == null) {
            instance = new InstanceCache(2);
        }

        LibraryComponent component = (LibraryComponent) instance.get(key);

        return component;
    }

    public static synchronized LibraryComponent getLibrary(String libraryName) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }

        // Bit flags of the required properties that have been set; both are always set here
        byte setFlags = (byte) ((byte) 1 | 2);

        // 1 | 2 is 3, so this test passes and the name is looked up. The message below would list
        // each property whose bit is clear.
        if (setFlags == 3) {
            return getComponent(new LibraryOptions(libraryName));
        }

        StringBuilder sb = new StringBuilder();
        if ((setFlags & 1) == 0) {
            sb.append(" enableFirelog");
        }
        if ((setFlags & 2) == 0) {
            sb.append(" firelogEventType");
        }
        String message = "Missing required properties:";
        message += sb.toString();

        throw new IllegalStateException(message);
    }
}
