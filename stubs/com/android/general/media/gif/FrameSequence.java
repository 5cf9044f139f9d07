// Stand-in for the ad SDK's GIF decoder com.android.general.media.gif.FrameSequence: decodeByteArray
// parses a GIF; frames are decoded by Glide's gifdecoder (served), which FrameSequenceDrawable plays.
package com.android.general.media.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.nio.ByteBuffer;

public class FrameSequence {
    final StandardGifDecoder decoder;

    private FrameSequence(StandardGifDecoder decoder) {
        this.decoder = decoder;
    }

    /** Parses GIF data; throws IllegalArgumentException when it is not a readable GIF. */
    public static FrameSequence decodeByteArray(byte[] data) {
        if (data == null) {
            throw new IllegalArgumentException("data is null");
        }
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        if (header.getStatus() != GifDecoder.STATUS_OK || header.getNumFrames() <= 0) {
            throw new IllegalArgumentException("not a GIF");
        }
        StandardGifDecoder decoder = new StandardGifDecoder(new SimpleBitmapProvider(), header, ByteBuffer.wrap(data));
        return new FrameSequence(decoder);
    }

    public int getWidth() {
        return decoder.getWidth();
    }

    public int getHeight() {
        return decoder.getHeight();
    }

    public int getFrameCount() {
        return decoder.getFrameCount();
    }

    private static final class SimpleBitmapProvider implements GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
