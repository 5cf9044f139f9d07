/*
 * Holds a media key prefix computed once, at class load, from the current atypeId.
 */
package welderex.hub;

import com.welderex.framework.api.WelderexAppEnvApi;

public abstract class MediaConstants {
    /** 带上当前 atypeId 的媒体键前缀。 */
    public static final String MEDIA_PREFIX = "media_" + WelderexAppEnvApi.Companion.getAtypeId();
}
