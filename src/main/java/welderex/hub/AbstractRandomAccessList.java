/*
 * Base list type marked RandomAccess; it always passes false to the AbstractBaseList constructor.
 */
package welderex.hub;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractBaseList implements RandomAccess {
    protected AbstractRandomAccessList() {
        super(false);
    }
}
