package cn.telleto.android.digitize.swg_xhzd_21003;

/**
 * Build constants of the app (the Android build would generate this class).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.telleto.android.digitize.swg_xhzd_21003";
  public static final String BUILD_TYPE = "release";
}
