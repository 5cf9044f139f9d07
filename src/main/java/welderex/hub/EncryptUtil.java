/*
 * Produces random bytes, or their hex text, from a SecureRandom chosen by platform level. When no
 * generator can be obtained or used, it returns an empty result instead of throwing.
 */
package welderex.hub;

import android.os.Build;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public abstract class EncryptUtil {
	private static final String TAG = "EncryptUtil";

	public static byte[] randomBytes(int length) {
		// A negative length throws here, before any of the fallbacks below apply.
		byte[] bytes = new byte[length];

		SecureRandom secureRandom = null;

		try {
			// On API 26 and up the strong instance is tried first; if it is unavailable,
			// secureRandom stays null and the SHA1PRNG step below takes over.
			if (Build.VERSION.SDK_INT >= 26) {
				secureRandom = SecureRandom.getInstanceStrong();
			}
		} catch (NoSuchAlgorithmException unused) {
			LogHelper.warn(TAG, "getSecureRandomBytes: NoSuchAlgorithmException");
		}

		try {
			if (secureRandom == null) {
				secureRandom = SecureRandom.getInstance("SHA1PRNG");
			}
			secureRandom.nextBytes(bytes);
		} catch (NoSuchAlgorithmException unused) {
			LogHelper.warn(TAG, "getSecureRandomBytes getInstance: NoSuchAlgorithmException");
			// Callers get a zero-length array instead of an exception, so they must check the
			// length.
			bytes = new byte[0];
		} catch (Exception e) {
			LogHelper.warn(TAG, "getSecureRandomBytes getInstance: exception : " + e.getMessage());
			bytes = new byte[0];
		}

		return bytes;
	}

	public static String randomString(int length) {
		byte[] bytes = randomBytes(length);
		return HexCodec.encode(bytes);
	}
}
