/*
 * Value holding a library name; equals and hashCode depend only on that name.
 */
package welderex.hub;

public final class MlKitLoggingOptions {
    public final String a;

    public MlKitLoggingOptions(String libraryName) {
        this.a = libraryName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MlKitLoggingOptions) || !this.a.equals(((MlKitLoggingOptions) obj).a)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the constants 1231 and 1 into the name's hash with multiplier 1000003; the name
        // must be non-null or this throws.
        return ((((this.a.hashCode() ^ 1000003) * 1000003) ^ 1231) * 1000003) ^ 1;
    }

    @Override
    public final String toString() {
        return ConcatUtils.appendAll(new StringBuilder("MLKitLoggingOptions{libraryName="), this.a, ", enableFirelog=true, firelogEventType=1}");
    }
}
