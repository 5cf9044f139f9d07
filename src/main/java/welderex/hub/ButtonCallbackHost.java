package welderex.hub;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Something that owns a button callback (the start guide's last-page button): a click on the
 * button hands true to it, a null callback means nothing is to be done.
 */
public interface ButtonCallbackHost {
    Function1<? super Boolean, Unit> getCallback();
}
