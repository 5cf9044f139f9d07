/*
 * Holds only a lazy tag string, produced by WelderexDataBaseToolTagLambda on first read.
 */
package cn.telleto.android.digitize.repo.database.api;


public abstract class DataBaseToolHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.database.api.WelderexDataBaseToolTagLambda.INSTANCE);
}
