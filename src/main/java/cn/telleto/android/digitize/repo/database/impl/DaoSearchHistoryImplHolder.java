/*
 * Holds one shared DaoSearchHistoryCompanion, built at class load, and a lazy tag that resolves to
 * this holder's simple class name.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoSearchHistoryCompanion;

public abstract class DaoSearchHistoryImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoSearchHistoryImplHolder.class.getSimpleName());

  public static final DaoSearchHistoryCompanion dao = new DaoSearchHistoryCompanion();
}
