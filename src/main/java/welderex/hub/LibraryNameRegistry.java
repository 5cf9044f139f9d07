package welderex.hub;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class LibraryNameRegistry {

    public final static CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public final static Map libraryNames;

    static {
        LinkedHashMap libraryName = new LinkedHashMap();
        Package pkg = HttpClient.class.getPackage();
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

        libraryName.put(HttpClient.class.getName(), "");
        libraryName.put(HttpEngine.class.getName(), "");
        libraryName.put(SerialTaskQueue.class.getName(), "okhttp.TaskRunner");
        libraryName.put("okhttp3.mockwebserver.MockWebServer", "okhttp.MockWebServer");
        libraryNames = kotlin.collections.e.l(libraryName);
    }

}
