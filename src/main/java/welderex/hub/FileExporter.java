/*
 * Declares two operations keyed by a Glide Key: finding a File, and writing through a
 * DiskCache.Writer.
 */
package welderex.hub;

import java.io.File;

public interface FileExporter {

    File fileOf(com.bumptech.glide.load.Key exportSource);

    void writeTo(com.bumptech.glide.load.Key exportSource, com.bumptech.glide.load.engine.cache.DiskCache.Writer transportRequest);
}
