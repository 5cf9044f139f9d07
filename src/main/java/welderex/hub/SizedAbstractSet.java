/*
 * A mutable-set base whose size() returns the abstract getSize. Subclasses supply the count, add,
 * and iteration.
 */
package welderex.hub;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class SizedAbstractSet extends AbstractSet implements Set, KMutableSet {
   public SizedAbstractSet() {
   }

   public SizedAbstractSet(int ignored) {
   }

   public abstract int getSize();

   @Override
   public abstract boolean add(Object element);

   @Override
   public final int size() {
      return this.getSize();
   }
}
