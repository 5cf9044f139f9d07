package welderex.hub;

import java.util.List;

/**
 * DEFAULT is one shared AppServiceHub, created once for every caller.
 */
public interface DictionaryLookup {

    AppServiceHub DEFAULT = new AppServiceHub();

    List lookup(String name);
}
