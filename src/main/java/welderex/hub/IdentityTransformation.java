/*
 * Glide transformation that returns the resource unchanged at any requested size and writes
 * nothing into the disk cache key. One shared INSTANCE is provided.
 */
package welderex.hub;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements Transformation {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        return resource;
    }
}
