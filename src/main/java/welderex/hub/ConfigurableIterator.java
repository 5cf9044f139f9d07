/*
 * Wraps another iterator and changes what it yields according to mode, which each constructor
 * fixes. The SourceHolder constructors take the source iterator and counter from the holder, and
 * the plain-iterator constructor leaves counter at zero. hasNext and next share counter as mutable
 * state, and remove always throws.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

// mode 0 skips the first counter elements, mode 1 pairs each element with its index,
// mode 2 yields at most counter elements
public final class ConfigurableIterator implements java.util.Iterator, IndexedIterable {
    public final int mode;
    /**
     * Mode 0: elements still to skip; mode 1: index of the next element; mode 2: elements still
     * allowed.
     */
    public int counter;
    public final Iterator source;

    /**
     * The byte argument is ignored; it only selects this overload, which sets mode 2.
     */
    public ConfigurableIterator(SourceHolder sliderHolder, byte b) {
        this.mode = 2;
        this.counter = sliderHolder.counter;
        this.source = sliderHolder.source.iterator();
    }

    public ConfigurableIterator(Iterator it) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(it, "iterator");
        this.source = it;
    }

    public ConfigurableIterator(SourceHolder sliderHolder) {
        this.mode = 0;
        this.source = sliderHolder.source.iterator();
        this.counter = sliderHolder.counter;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Skipping waits for the first hasNext or next call; with counter 2 over [a, b, c,
                // d] this loop discards a and b, so c and d are yielded.
                while (this.counter > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.counter--;
                }
                return this.source.hasNext();
            case 1:
                return this.source.hasNext();
            default:
                // Stops at the limit even when the source has more: counter 2 over [a, b, c, d]
                // yields only a and b.
                return this.counter > 0 && this.source.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                while (this.counter > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.counter--;
                }
                return this.source.next();
            case 1: {
                int index = this.counter;
                this.counter = index + 1;
                // After Integer.MAX_VALUE elements counter wraps to a negative value, which is
                // reported as an index overflow instead of yielding a negative index.
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                return new IndexedEntry(index, this.source.next());
            }
            default:
                // Once the limit is used up, next throws without touching the source; if the
                // source ends first, the source's own next decides what happens.
                if (this.counter == 0) {
                    throw new NoSuchElementException();
                }
                this.counter--;
                return this.source.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
