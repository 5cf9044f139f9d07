package welderex.hub;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedAbstractSet extends AbstractSet implements Set, MutableSetMarker {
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
