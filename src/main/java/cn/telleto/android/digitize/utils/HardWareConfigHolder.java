package cn.telleto.android.digitize.utils;

import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.framework.constant.AppInputType;

import welderex.hub.InputTypeConstants;
import welderex.hub.LogTag;

public abstract class HardWareConfigHolder {

    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> HardWareConfigHolder.class.getSimpleName());

    /** The same lazy tag, under the name the screens touch the holder by. */
    public static final kotlin.Lazy<String> configDelegate = tag;

    /** Whether sharing is offered on this device (LogTag keeps that switch). */
    public static boolean isShareEnabled() {
        return LogTag.isEnabled();
    }

    /**
     * 渠道既不是 xdyx 也不是 cdsp 时为 true
     */
    public static final boolean standardChannel;

    static {
        // Computed once at class load; later changes to the channel are not seen.
        WelderexAppEnvApi.Companion companion = WelderexAppEnvApi.Companion;
        // Flags 40 used for the overlays equal 8 + 32, which are FLAG_NOT_FOCUSABLE and
        // FLAG_NOT_TOUCH_MODAL.
        standardChannel = !"xdyx".equals(companion.getChannel()) &&
                !"cdsp".equals(companion.getChannel());
        "xdyx".equals(companion.getChannel());
        LogTag.prepare();
        if (LogTag.isEnabled() && !"jdf".equals(companion.getChannel())) {
            AppInputType[] inputTypes = InputTypeConstants.ALL_INPUT_TYPES;
        } else {
            AppInputType[] inputTypes = InputTypeConstants.ALL_INPUT_TYPES;
        }
    }

}
