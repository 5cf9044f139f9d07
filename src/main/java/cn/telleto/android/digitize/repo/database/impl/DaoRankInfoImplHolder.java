/*
 * Holds one DaoRankInfoCompanion, created first at class load, and then a lazy tag that resolves
 * to this holder's simple class name.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoRankInfoCompanion;

public abstract class DaoRankInfoImplHolder {

  public static final DaoRankInfoCompanion dao = new DaoRankInfoCompanion();

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoRankInfoImplHolder.class.getSimpleName());
}
