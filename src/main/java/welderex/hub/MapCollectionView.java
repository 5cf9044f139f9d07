/*
 * Each operation switches on kind and casts source to the matching type. Kind 0 forwards to the
 * multimap's own methods, passing an entry's key and value. Kinds 1 and 2 work on the map's
 * values. Their removal first tries AbstractCollection's iterator-based removal. When that throws
 * UnsupportedOperationException, it falls back to scanning the entry set and removing by key.
 */
package welderex.hub;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Collection view over a map; kind 0 views multimap entries, 1 and 2 view map values.
public class MapCollectionView extends AbstractCollection {

    public final int kind;

    public final Object source;

    /**
     * kind must match the source's type, since every method casts source according to kind and a
     * mismatch throws ClassCastException.
     */
    public MapCollectionView(AbstractMap abstractMap, int i) {
        this.kind = i;
        this.source = abstractMap;
    }

    /**
     * A multimap source always gets kind 0.
     */
    public MapCollectionView(EntryMultimap multimap) {
        this.kind = 0;
        this.source = multimap;
    }

    @Override
    public final void clear() {
        // For kinds 1 and 2 this clears the whole map, so clearing the value view empties every
        // entry.
        switch (this.kind) {
            case 0:
                ((EntryMultimap) this.source).zzs();
                return;
            case 1:
                ((com.google.android.gms.internal.mlkit_vision_text_common.c) this.source).clear();
                return;
            default:
                ((com.google.android.gms.internal.mlkit_vision_barcode.d) this.source).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Only Map.Entry objects can be members of the entry view; anything else returns
                // false without touching the multimap.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    return ((EntryMultimap) this.source).zzx(entry.getKey(), entry.getValue());
                }
                return false;
            case 1:
                return ((com.google.android.gms.internal.mlkit_vision_text_common.c) this.source).containsValue(obj);
            default:
                return ((com.google.android.gms.internal.mlkit_vision_barcode.d) this.source).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 1:
                return ((com.google.android.gms.internal.mlkit_vision_text_common.c) this.source).isEmpty();
            case 2:
                return ((com.google.android.gms.internal.mlkit_vision_barcode.d) this.source).isEmpty();
            default:
                // Kind 0 falls back to AbstractCollection.isEmpty, which tests size() == 0 and so
                // reaches the multimap's zzh.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((EntryMultimap) this.source).zzl();
            case 1:
                com.google.android.gms.internal.mlkit_vision_text_common.c cVar = (com.google.android.gms.internal.mlkit_vision_text_common.c) this.source;
                // Values are read by wrapping the map's entry-set iterator, so the view reflects
                // the map's current contents.
                return new MapValueIterator(cVar.entrySet().iterator());
            default:
                return new ValueIterator(((com.google.android.gms.internal.mlkit_vision_barcode.d) this.source).entrySet().iterator());
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    return ((EntryMultimap) this.source).zzy(entry.getKey(), entry.getValue());
                }
                return false;
            case 1:
                com.google.android.gms.internal.mlkit_vision_text_common.c cVar = (com.google.android.gms.internal.mlkit_vision_text_common.c) this.source;
                try {
                    // AbstractCollection.remove throws only when it calls Iterator.remove on the
                    // first match, so nothing has been removed yet when the fallback starts.
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    // Removes only the first entry whose value matches, and returns at once, so
                    // the entry-set iteration never continues after the map has changed.
                    for (Map.Entry entry2 : (Set<Map.Entry>) cVar.entrySet()) {
                        if (ObjectEquality.equal(obj, entry2.getValue())) {
                            cVar.remove(entry2.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                com.google.android.gms.internal.mlkit_vision_barcode.d dVar = (com.google.android.gms.internal.mlkit_vision_barcode.d) this.source;
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused2) {
                    // Same fallback as kind 1, but values are compared with
                    // NullSafeComparator.equalsNullSafe.
                    for (Map.Entry entry3 : (Set<Map.Entry>) dVar.entrySet()) {
                        if (NullSafeComparator.equalsNullSafe(obj, entry3.getValue())) {
                            dVar.remove(entry3.getKey());
                            return true;
                        }
                    }
                    return false;
                }
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 1:
                com.google.android.gms.internal.mlkit_vision_text_common.c cVar = (com.google.android.gms.internal.mlkit_vision_text_common.c) this.source;
                try {
                    // A null collection throws NullPointerException here, before either path runs.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Keys are collected first so the map is not changed mid-scan. For {k1=x,
                    // k2=y, k3=x}, removeAll([x]) collects {k1, k3} and removes both entries
                    // through the collection that e.zzo() returns.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) cVar.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return cVar.e.zzo().removeAll(hashSet);
                }
            case 2:
                com.google.android.gms.internal.mlkit_vision_barcode.d dVar = (com.google.android.gms.internal.mlkit_vision_barcode.d) this.source;
                try {
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused2) {
                    HashSet hashSet2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) dVar.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    return dVar.e.zzw().removeAll(hashSet2);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 1:
                com.google.android.gms.internal.mlkit_vision_text_common.c cVar = (com.google.android.gms.internal.mlkit_vision_text_common.c) this.source;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Collects the keys whose value is in the argument, then keeps only those
                    // keys. For {k1=x, k2=y}, retainAll([x]) keeps k1 and drops k2.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) cVar.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return cVar.e.zzo().retainAll(hashSet);
                }
            case 2:
                com.google.android.gms.internal.mlkit_vision_barcode.d dVar = (com.google.android.gms.internal.mlkit_vision_barcode.d) this.source;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused2) {
                    // Same key-collecting fallback as kind 1, applied through the collection that
                    // e.zzw() returns.
                    HashSet hashSet2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) dVar.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    return dVar.e.zzw().retainAll(hashSet2);
                }
            default:
                // Kind 0 uses AbstractCollection.retainAll, which calls contains on the argument
                // for each entry and removes through the multimap's iterator.
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((EntryMultimap) this.source).zzh();
            case 1:
                // Size is read from the source's d field, not from calling size() on the source
                // itself.
                return ((com.google.android.gms.internal.mlkit_vision_text_common.c) this.source).d.size();
            default:
                return ((com.google.android.gms.internal.mlkit_vision_barcode.d) this.source).d.size();
        }
    }
}
