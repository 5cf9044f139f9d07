// The app's own helper unnamed.ConcatStart, one of its shrinker-merged helper classes (its source was missing; written from
// its callers): starts a builder with the parts in order (a toString in progress).
package unnamed;

public final class ConcatStart {
    private ConcatStart() {
    }

    public static StringBuilder of(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
