package cn.telleto.android.digitize.repo.io;


public abstract class FileStorageApiHolder {

    /**
     * StringToolHolder reads this field in its static block, so this class initializes first.
     */
    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> FileStorageApiHolder.class.getSimpleName());
}
