/*
 * Converts between JSON arrays and Java collections, handing each element to elementAdapter in
 * turn. Reading builds the collection chosen by kind and fills it element by element between
 * beginArray and endArray. Writing walks the given collection's iterator in its own order between
 * the same two calls. Both kinds share identical read and write steps and differ only in
 * newCollection.
 */
package welderex.hub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CollectionJsonAdapter extends JsonAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(2);

    // 0 builds a list, anything else a linked set
    public final int kind;

    public final JsonAdapter elementAdapter;

    public CollectionJsonAdapter(JsonAdapter jsonAdapter, int kind) {
        super();
        this.kind = kind;
        this.elementAdapter = jsonAdapter;
    }

    /**
     * Example: reading [1,1,2] yields the list [1,1,2] for kind 0, but the set [1,2] for any other
     * kind, because the linked set drops repeats and keeps first insertion order.
     */
    public final Collection newCollection() {
        switch (this.kind) {
            case 0:
                return new ArrayList();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public final Object fromJson(JsonInputReader jsonInputReader) {
        switch (this.kind) {
            case 0:
                Collection collectionNewCollection = newCollection();
                jsonInputReader.beginArray();
                while (jsonInputReader.hasNext()) {
                    collectionNewCollection.add(this.elementAdapter.fromJson(jsonInputReader));
                }
                // Consumes the closing bracket, so the reader is left positioned after the array
                // for the caller.
                jsonInputReader.endArray();
                return collectionNewCollection;
            default:
                Collection collectionNewCollection2 = newCollection();
                jsonInputReader.beginArray();
                while (jsonInputReader.hasNext()) {
                    collectionNewCollection2.add(this.elementAdapter.fromJson(jsonInputReader));
                }
                jsonInputReader.endArray();
                return collectionNewCollection2;
        }
    }

    @Override
    public final void toJson(JsonOutputWriter jsonOutputWriter, Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a Collection; anything else throws ClassCastException.
                Collection collection = (Collection) obj;
                jsonOutputWriter.beginArray();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    this.elementAdapter.toJson(jsonOutputWriter, it.next());
                }
                jsonOutputWriter.endArray();
                return;
            default:
                Collection collection2 = (Collection) obj;
                jsonOutputWriter.beginArray();
                Iterator it2 = collection2.iterator();
                while (it2.hasNext()) {
                    this.elementAdapter.toJson(jsonOutputWriter, it2.next());
                }
                jsonOutputWriter.endArray();
                return;
        }
    }

    @Override
    public final String toString() {
        // Example: an element adapter printing as Int gives "Int.collection()".
        return this.elementAdapter + ".collection()";
    }
}
