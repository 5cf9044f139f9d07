/*
 * Holds one shared DaoWordCacheCompanion, built at class load, and a lazy tag that resolves to
 * this holder's simple class name.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoWordCacheCompanion;

public abstract class DaoWordCacheImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoWordCacheImplHolder.class.getSimpleName());

  public static final DaoWordCacheCompanion dao = new DaoWordCacheCompanion();
}
