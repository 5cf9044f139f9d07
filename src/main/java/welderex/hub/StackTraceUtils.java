/*
 * Creates a synthetic stack frame whose class name is "_COROUTINE." followed by the given name and
 * whose method name is "_". The file name and line number come from the exception's top frame.
 */
package welderex.hub;

public abstract class StackTraceUtils {
    public static final StackTraceElement createCoroutineElement(String coroutineName, Exception exception) {
        // An exception with an empty stack trace makes this index throw
        // ArrayIndexOutOfBoundsException.
        StackTraceElement it = exception.getStackTrace()[0];
        return new StackTraceElement("_COROUTINE.".concat(coroutineName), "_", it.getFileName(), it.getLineNumber());
    }
}
