/*
 * Holds one DaoLabelCompanion, built at class load, and a lazy tag that resolves to this holder's
 * simple class name.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoLabelCompanion;

public abstract class DaoLabelImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoLabelImplHolder.class.getSimpleName());

  public static final DaoLabelCompanion dao = new DaoLabelCompanion();
}
