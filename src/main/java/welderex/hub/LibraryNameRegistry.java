/*
 * Builds, once and at class load, a map from OkHttp class and package names to library labels,
 * plus a shared listener set. Entries go into a LinkedHashMap in a fixed order, and MapsKt.toMap
 * then copies them into the read-only map published in libraryNames.
 */
package welderex.hub;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.MapsKt;
import okhttp3.OkHttpClient;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.Http2;

public abstract class LibraryNameRegistry {

    /**
     * Because this is a copy-on-write set, each iteration works on a snapshot, even while other
     * threads add or remove listeners.
     */
    public final static CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public final static Map libraryNames;

    static {
        LinkedHashMap libraryName = new LinkedHashMap();
        // getPackage can return null when the class loader defines no package, so the package-name
        // entry is added only when a package is found.
        Package pkg = OkHttpClient.class.getPackage();
        String packageName;
        if(pkg == null) {
            packageName = null;
        }
        else {
            packageName = pkg.getName();
        }

        if(packageName != null) {

            libraryName.put(packageName, "OkHttp");
        }

        libraryName.put(OkHttpClient.class.getName(), "");
        libraryName.put(Http2.class.getName(), "");
        libraryName.put(TaskRunner.class.getName(), "okhttp.TaskRunner");
        libraryName.put("okhttp3.mockwebserver.MockWebServer", "okhttp.MockWebServer");
        // Insertion order from the LinkedHashMap carries into the published map, with the package
        // entry first when it exists.
        libraryNames = MapsKt.toMap(libraryName);
    }

}
