package welderex.hub;

import com.bumptech.glide.load.EncodeStrategy;

public interface EncodeStrategyProvider extends DataEncoder {
    EncodeStrategy getEncodeStrategy(DecodeOptions options);
}
