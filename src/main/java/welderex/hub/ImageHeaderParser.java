package welderex.hub;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {

    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getType(InputStream inputStream) throws IOException;

    /**
     * Each query has a ByteBuffer and an InputStream form, and the orientation reads also take a
     * ByteArrayPool.
     */
    int getOrientation(ByteBuffer byteBuffer, ByteArrayPool byteArrayPool) throws IOException;

    int getOrientation(InputStream inputStream, ByteArrayPool byteArrayPool) throws IOException;
}
