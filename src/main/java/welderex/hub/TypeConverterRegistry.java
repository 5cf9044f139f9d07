/*
 * Keeps an ordered list of converters, built once at class load, and tries them in that order.
 * convert returns the first non-null result from a converter that accepts the target's raw type,
 * and null if none does.
 */
package welderex.hub;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TypeConverterRegistry {
    public static final ArrayList converters;

    static {
        // List order is the lookup order, so moving an entry changes which converter wins when
        // several accept the same raw type.
        ArrayList arrayList = new ArrayList();
        converters = arrayList;
        arrayList.add(new IntConverter(6));
        arrayList.add(new IntConverter(3));
        arrayList.add(new IntConverter(2));
        arrayList.add(new IntConverter(5));
        arrayList.add(new ObjectConverter());
        arrayList.add(new IntConverter(1));
        arrayList.add(new IntConverter(0));
        arrayList.add(new IntConverter(4));
    }

    public static final Object convert(Object obj, Type type) {
        Iterator it = converters.iterator();
        while (it.hasNext()) {
            Converter converter = (Converter) it.next();
            if (converter.canConvert(TypeUtils.rawType(type))) {
                Object result = converter.convert(obj, type);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }
}
