package cn.telleto.android.digitize.repo.system;


public abstract class ScreenApiHolder {

    /**
     * The only member here, built once when the class first loads.
     */
    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.system.ScreenApiTag.INSTANCE);

  /** The same lazy tag, under the name the screens touch the holder by. */
  public static final kotlin.Lazy<String> apiDelegate = tag;

  /** [dp] density-independent pixels in pixels on the screen of [context]. */
  public static int dpToPx(android.content.Context context, float dp) {
    return welderex.hub.DensityUtils.dpToPx(context, dp);
  }
}
