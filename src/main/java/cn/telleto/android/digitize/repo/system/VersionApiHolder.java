package cn.telleto.android.digitize.repo.system;


public abstract class VersionApiHolder {

    /**
     * The only member here, built once when the class first loads.
     */
    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.system.VersionApiTag.INSTANCE);

    /** 1 when [v1] is newer than [v2], -1 when older, 0 when equal (dot-separated numbers). */
    public static int compareVersion(String v1, String v2) {
        return com.welderex.framework.api.WelderexAppEnvApi.compareVersion(v1, v2);
    }

    /** The installed app's version name. */
    public static String currentVersion() {
        return welderex.hub.AppVersionProvider.getVersionName();
    }
}
