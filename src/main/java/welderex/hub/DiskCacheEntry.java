/*
 * Tracks one cache key's files and recorded lengths, with one slot per value of the owning disk
 * cache. The constructor derives the clean and temporary file paths from the key and the cache
 * directory. serializeLengths renders the lengths as text.
 */
package welderex.hub;

import java.io.File;

public final class DiskCacheEntry {

    public final DiskCache journal;
    public final String key;
    public final long[] lengths;
    public boolean readable;
    public CacheEditor currentEditor;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public DiskCacheEntry(DiskCache diskCache, String string) {
        this.journal = diskCache;
        this.key = string;
        int n = diskCache.valueCount;
        File directory = diskCache.directory;
        this.lengths = new long[n];
        this.cleanFiles = new File[n];
        this.dirtyFiles = new File[n];
        StringBuilder stringBuilder = new StringBuilder(string);
        stringBuilder.append('.');
        int n2 = stringBuilder.length();
        // For key "abc" and two values this yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        // setLength restores the "abc." prefix on each pass. A value count of 0 leaves all three
        // arrays empty.
        for (int n3 = 0; n3 < n; ++n3) {
            stringBuilder.append(n3);
            this.cleanFiles[n3] = new File(directory, stringBuilder.toString());
            stringBuilder.append(".tmp");
            this.dirtyFiles[n3] = new File(directory, stringBuilder.toString());
            stringBuilder.setLength(n2);
        }
    }

    /**
     * Each length gets a leading space, so {12, 0} becomes " 12 0".
     */
    public final String serializeLengths() {
        StringBuilder serializedLengthsBuilder = new StringBuilder();
        for (long l : this.lengths) {
            serializedLengthsBuilder.append(' ');
            serializedLengthsBuilder.append(l);
        }
        return serializedLengthsBuilder.toString();
    }
}
