/*
 * Static helpers that create or configure platform camera, media and keystore objects, each
 * wrapping a single constructor or setter call.
 */
package welderex.hub;

import android.hardware.camera2.params.InputConfiguration;
import android.media.PlaybackParams;
import android.security.keystore.KeyGenParameterSpec;

public abstract class ApiCompat {

    public static InputConfiguration createInputConfiguration(int width, int height, int format) {
        return new InputConfiguration(width, height, format);
    }

    public static PlaybackParams createPlaybackParams() {
        return new PlaybackParams();
    }

    public static KeyGenParameterSpec.Builder keystoreBuilder() {
        // Every builder made here uses the same fixed alias, so keys generated from them share one
        // keystore entry; the purposes argument is passed as the raw value 3.
        return new KeyGenParameterSpec.Builder("KEYSTORE_AES", 3);
    }

    /**
     * Returns the builder that the setter returns, so calls can be chained.
     */
    public static KeyGenParameterSpec.Builder disableRandomizedEncryption(KeyGenParameterSpec.Builder builder) {
        return builder.setRandomizedEncryptionRequired(false);
    }

    public static void setPlaybackSpeed(PlaybackParams params, float speed) {
        params.setSpeed(speed);
    }

    public static void doNothing() {
    }
}
