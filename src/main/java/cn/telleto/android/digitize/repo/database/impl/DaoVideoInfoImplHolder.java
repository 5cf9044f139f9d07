/*
 * Holds only a lazy tag: this holder's simple class name, computed on first read.
 */
package cn.telleto.android.digitize.repo.database.impl;


public abstract class DaoVideoInfoImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoVideoInfoImplHolder.class.getSimpleName());
}
