/*
 * Holds one shared DaoGroupInfoCompanion, built at class load, and a lazy tag that resolves to
 * this holder's simple class name.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoGroupInfoCompanion;

public abstract class DaoGroupInfoImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoGroupInfoImplHolder.class.getSimpleName());

  public static final DaoGroupInfoCompanion dao = new DaoGroupInfoCompanion();
}
