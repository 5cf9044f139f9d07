/*
 * Callback interface whose single method receives a BitmapDecoder.
 */
package welderex.hub;

public interface ResultCallback2 {
    public void onResult(BitmapDecoder bitmapDecoder);
}
