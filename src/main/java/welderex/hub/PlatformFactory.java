/*
 * Static factories that each build one platform object straight from their arguments: a MediaCodec
 * crypto pattern, a LocaleList, a LocaleSpan and a StampedLock.
 */
package welderex.hub;

import android.media.MediaCodec;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.Locale;
import java.util.concurrent.locks.StampedLock;

public abstract class PlatformFactory {
    /**
     * The Pattern constructor takes the encrypted-block count first and the skipped-block count
     * second.
     */
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static LocaleList createLocaleList(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static StampedLock createStampedLock() {
        return new StampedLock();
    }
}
