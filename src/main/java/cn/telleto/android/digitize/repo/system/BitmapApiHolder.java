package cn.telleto.android.digitize.repo.system;


public abstract class BitmapApiHolder {

    /**
     * The only member here, built once when the class first loads.
     */
    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.system.BitmapApiTag.INSTANCE);
}
