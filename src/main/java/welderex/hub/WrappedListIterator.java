/*
 * Presents a delegate list iterator in reverse: each forward step or query maps to its backward
 * twin on the delegate. Indices are mirrored as size minus one minus the delegate's opposite
 * index. The first constructor takes a ReversedMutableView and allows add, remove and set. The
 * second takes a ReversedReadOnlyView and makes those three throw UnsupportedOperationException.
 * Both constructors start the delegate at the position d.t derives from the requested index.
 */
package welderex.hub;

import java.util.List;
import java.util.ListIterator;

/* Walks the wrapped list backwards; kind 1 is read-only. */
public final class WrappedListIterator implements ListIterator<Object>, MarkerBase {
    /**
     * Set only by the constructors, 0 for the mutable view and 1 for the read-only one; the casts
     * in the index methods rely on this pairing.
     */
    public final int kind;
    public final Object source;
    public final ListIterator<Object> iterator;

    public WrappedListIterator(ReversedMutableView source, int index) {
        this.kind = 0;
        this.source = source;
        this.iterator = source.delegate.listIterator(kotlin.collections.d.t(index, source));
    }

    @Override // java.util.ListIterator
    public void add(Object obj) {
        switch (this.kind) {
            case 0:
                this.iterator.add(obj);
                // The delegate cursor ends after the inserted element. Stepping back leaves the
                // reversed next() unchanged and makes previous() return the new element. For
                // example, adding x to reversed [c, b, a] between c and b still gives b from
                // next().
                this.iterator.previous();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.ListIterator
    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasPrevious();
            default:
                return this.iterator.hasPrevious();
        }
    }

    @Override // java.util.ListIterator
    public boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.ListIterator
    public Object next() {
        switch (this.kind) {
            case 0:
                return this.iterator.previous();
            default:
                return this.iterator.previous();
        }
    }

    @Override // java.util.ListIterator
    public int nextIndex() {
        switch (this.kind) {
            case 0:
                // Both indices mirror the delegate's opposite index, so previousIndex stays
                // nextIndex minus one. For example, with size 4 and delegate indices 2/1,
                // nextIndex is 2 and previousIndex is 1.
                return ListUtils.size((ReversedMutableView) this.source) - 1 - this.iterator.previousIndex();
            default:
                return ListUtils.size((ReversedReadOnlyView) this.source) - 1 - this.iterator.previousIndex();
        }
    }

    @Override // java.util.ListIterator
    public Object previous() {
        switch (this.kind) {
            case 0:
                return this.iterator.next();
            default:
                return this.iterator.next();
        }
    }

    @Override // java.util.ListIterator
    public int previousIndex() {
        switch (this.kind) {
            case 0:
                // At the reversed start the delegate's nextIndex equals the size, which gives -1
                // as the ListIterator contract requires.
                return ListUtils.size((ReversedMutableView) this.source) - 1 - this.iterator.nextIndex();
            default:
                return ListUtils.size((ReversedReadOnlyView) this.source) - 1 - this.iterator.nextIndex();
        }
    }

    @Override // java.util.ListIterator
    public void remove() {
        switch (this.kind) {
            case 0:
                // The delegate removes whichever element it last returned, which is the element
                // the reversed next or previous just returned.
                this.iterator.remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.ListIterator
    public void set(Object obj) {
        switch (this.kind) {
            case 0:
                this.iterator.set(obj);
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public WrappedListIterator(ReversedReadOnlyView source, int index) {
        this.kind = 1;
        this.source = source;
        this.iterator = ((List) source.delegate).listIterator(kotlin.collections.d.t(index, source));
    }
}
