/*
 * Glide asset fetcher whose kind picks the data type: kind 0 opens an asset as an
 * AssetFileDescriptor through openFd, and any other kind opens it as a plain InputStream through
 * open. The reported data class, the opening call and the closing cast all switch on the same
 * kind, so they always agree.
 */
package welderex.hub;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetFetcher extends com.bumptech.glide.load.data.AssetPathFetcher {

    /**
     * Fixed at construction; only 0 is special, and every other value behaves alike.
     */
    public final int kind;

    public AssetFetcher(AssetManager assetManager, String assetPath, int kind) {
        super(assetManager, assetPath);
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final Object loadResource(AssetManager assetManager, String path) throws IOException {
        switch (kind) {
            case 0:
                return assetManager.openFd(path);
            default:
                return assetManager.open(path);
        }
    }

    @Override
    public final void close(Object obj) throws IOException {
        switch (kind) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((InputStream) obj).close();
                return;
        }
    }
}
