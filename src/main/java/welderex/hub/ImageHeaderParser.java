package welderex.hub;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {

    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    ImageType getType(InputStream inputStream) throws IOException;

    /**
     * Each query has a ByteBuffer and an InputStream form, and the orientation reads also take a
     * ArrayPool.
     */
    int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException;

    int getOrientation(InputStream inputStream, ArrayPool byteArrayPool) throws IOException;
}
