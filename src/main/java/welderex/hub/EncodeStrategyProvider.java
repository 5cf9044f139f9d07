package welderex.hub;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * Glide encoder that also reports which EncodeStrategy applies for given Options.
 */
public interface EncodeStrategyProvider extends com.bumptech.glide.load.Encoder {
    EncodeStrategy getEncodeStrategy(com.bumptech.glide.load.Options options);
}
