/*
 * An immutable pair of strings, one used as key and one as value.
 */
package welderex.hub;

public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
