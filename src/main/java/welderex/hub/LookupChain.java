/*
 * Tracks nested lookups made through owner d: stack b holds entries in progress, list a the
 * entries to publish, and flag c marks an error already annotated. Every step must end with
 * b(boolean); the pop that empties the stack calls d.b.remove() and, on success, publishes list a
 * into map d.c.
 */
package welderex.hub;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class LookupChain {
    public final o11 d;
    public final ArrayList a = new ArrayList();
    public final ArrayDeque b = new ArrayDeque();
    public boolean c;

    public LookupChain(o11 owner) {
        this.d = owner;
    }

    public final IllegalArgumentException a(IllegalArgumentException illegalArgumentException) {
        // Annotates at most once per chain; later calls return the exception unchanged.
        if (this.c) {
            return illegalArgumentException;
        }
        this.c = true;
        ArrayDeque arrayDeque = this.b;
        // A lone entry with no name adds nothing, so the original exception is returned.
        if (arrayDeque.size() == 1 && ((m11) arrayDeque.getFirst()).b == null) {
            return illegalArgumentException;
        }
        StringBuilder sb = new StringBuilder(illegalArgumentException.getMessage());
        Iterator descendingIterator = arrayDeque.descendingIterator();
        // Walks from the last-added entry back to the first, adding a "for <type> <name>" line for
        // each, leaving out the name when it is null.
        while (descendingIterator.hasNext()) {
            m11 entry = (m11) descendingIterator.next();
            sb.append("\nfor ");
            Type type = entry.a;
            String name = entry.b;
            sb.append(type);
            if (name != null) {
                sb.append(' ');
                sb.append(name);
            }
        }
        return new IllegalArgumentException(sb.toString(), illegalArgumentException);
    }

    public final void b(boolean success) {
        ArrayDeque arrayDeque = this.b;
        arrayDeque.removeLast();
        if (arrayDeque.isEmpty()) {
            this.d.b.remove();
            if (success) {
                synchronized (this.d.c) {
                    int size = this.a.size();
                    for (int i = 0; i < size; i++) {
                        m11 entry = (m11) this.a.get(i);
                        // put returns any earlier value for the key; if there was one it is put
                        // back and the entry adopts it, so a value already in d.c wins.
                        qr0 replaced = (qr0) this.d.c.put(entry.c, entry.d);
                        if (replaced != null) {
                            entry.d = replaced;
                            this.d.c.put(entry.c, replaced);
                        }
                    }
                }
            }
        }
    }
}
