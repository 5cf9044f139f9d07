/*
 * Holds one shared InitApi instance, created at class load, and a lazily computed class-name tag.
 */
package cn.telleto.android.digitize.repo.init;


public abstract class InitApiHolder {

    public static final InitApi api = new InitApi();

    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> InitApiHolder.class.getSimpleName());
}
