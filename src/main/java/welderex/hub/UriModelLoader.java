/*
 * Builds data loaders for MediaStore content URIs in three variants chosen by the type code. Type
 * 0 accepts any MediaStore URI and builds a MediaStoreFetcher. Type 1 accepts MediaStore URIs
 * without a "video" path segment, and type 2 accepts those with one; both build a ThumbnailFetcher
 * with different helpers. For types 1 and 2, buildLoadData returns null whenever the request size
 * or options do not qualify.
 */
package welderex.hub;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public final class UriModelLoader implements DataLoader {

    public final int type;

    public final Context context;

    public UriModelLoader(Context context, int i) {
        this.type = i;
        // Types 1 and 2 keep the application context, so the loader does not retain a
        // shorter-lived context passed in; type 0 keeps the given context as is.
        switch (i) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override // welderex.hub.DataLoader
    public final ResourceHolder buildLoadData(Object obj, int i, int i2, DecodeOptions decodeOptions) {
        switch (this.type) {
            case 0:
                Uri uri = (Uri) obj;
                UriKey uriKey = new UriKey(uri);
                Object fetcherDefault = MediaStoreFetcher.DEFAULT;
                return new ResourceHolder(uriKey, new MediaStoreFetcher(0, this.context, uri));
            case 1:
                Uri uri2 = (Uri) obj;
                // thumbnails are only served for requests no larger than 512x384
                if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
                    return null;
                }
                UriKey uriKey2 = new UriKey(uri2);
                Object dispatcherDefault = CallbackDispatcher.DEFAULT;
                ContentResolver contentResolver = this.context.getContentResolver();
                return new ResourceHolder(uriKey2, ThumbnailFetcher.build(this.context, uri2, new CallbackDispatcher(contentResolver, 0)));
            default:
                Uri uri3 = (Uri) obj;
                // Type 2 applies the same size bounds and also needs the decode option to be
                // exactly -1; a missing option or any other value gives null.
                if (i != Integer.MIN_VALUE && i2 != Integer.MIN_VALUE && i <= 512 && i2 <= 384) {
                    Long l = (Long) decodeOptions.get(com.bumptech.glide.load.resource.bitmap.b.d);
                    if (l != null && l.longValue() == -1L) {
                        UriKey uriKey3 = new UriKey(uri3);
                        Object controlDefault = EvaluatorControl.DEFAULT;
                        ContentResolver contentResolver2 = this.context.getContentResolver();
                        return new ResourceHolder(uriKey3, ThumbnailFetcher.build(this.context, uri3, new EvaluatorControl(contentResolver2, 1)));
                    }
                    return null;
                }
                return null;
        }
    }

    @Override // welderex.hub.DataLoader
    public final boolean handles(Object obj) {
        switch (this.type) {
            case 0:
                // Types 1 and 2 split MediaStore URIs on a literal "video" path segment, so each
                // MediaStore URI is handled by exactly one of them, while type 0 takes both kinds.
                return MediaStoreUriUtils.isMediaStoreUri((Uri) obj);
            case 1:
                Uri uri = (Uri) obj;
                return MediaStoreUriUtils.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
            default:
                Uri uri2 = (Uri) obj;
                return MediaStoreUriUtils.isMediaStoreUri(uri2) && uri2.getPathSegments().contains("video");
        }
    }
}
