/*
 * Lets the image loader decode animated images through Android's ImageDecoder, with kind choosing
 * the input type: 0 means a ByteBuffer and any other value an InputStream. handles inspects the
 * header of the data with the decoder's parsers. It accepts animated WebP at any API level and
 * animated AVIF only from API 31. decode then builds an ImageDecoder source from the data and
 * passes it, with the size arguments and options, to BitmapDecoder.decodeSource.
 */
package welderex.hub;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ImageDecoderLoader implements ImageResourceLoader {
    public final BitmapDecoder decoder;
    public final int kind;

    public ImageDecoderLoader(BitmapDecoder bitmapDecoder, int i) {
        this.kind = i;
        this.decoder = bitmapDecoder;
    }

    @Override
    public final DecodedImageResult decode(Object obj, int i, int i2, DecodeOptions decodeOptions) throws IOException {
        switch (this.kind) {
            case 0:
                return BitmapDecoder.decodeSource(ImageDecoder.createSource((ByteBuffer) obj), i, i2, decodeOptions);
            default:
                // The stream is first read into a buffer by StreamUtils.readToBuffer, and the
                // source is built from that buffer.
                return BitmapDecoder.decodeSource(ImageDecoder.createSource(StreamUtils.readToBuffer((InputStream) obj)), i, i2, decodeOptions);
        }
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions decodeOptions) throws IOException {
        switch (this.kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                BitmapDecoder bitmapDecoder = this.decoder;
                ImageHeaderParser$ImageType bufferType = ImageTypeResolver.typeOfBuffer((ArrayList) bitmapDecoder.parsers, byteBuffer);
                return bufferType == ImageHeaderParser$ImageType.ANIMATED_WEBP
                        || Build.VERSION.SDK_INT >= 31 && bufferType == ImageHeaderParser$ImageType.ANIMATED_AVIF;
            default:
                BitmapDecoder bitmapDecoder2 = this.decoder;
                // The stream path also passes the decoder's byte array pool to the type check,
                // which the buffer path does not need.
                ImageHeaderParser$ImageType streamType = ImageTypeResolver.typeOfStream((ArrayList) bitmapDecoder2.parsers, (InputStream) obj, (ByteArrayPool) bitmapDecoder2.byteArrayPool);
                return streamType == ImageHeaderParser$ImageType.ANIMATED_WEBP
                        || Build.VERSION.SDK_INT >= 31 && streamType == ImageHeaderParser$ImageType.ANIMATED_AVIF;
        }
    }
}
