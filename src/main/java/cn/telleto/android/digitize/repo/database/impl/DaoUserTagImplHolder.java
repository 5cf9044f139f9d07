/*
 * Holds one DaoUserTagCompanion, built at class load, and a lazy tag that resolves to this
 * holder's simple class name.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoUserTagCompanion;

public abstract class DaoUserTagImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoUserTagImplHolder.class.getSimpleName());

  public static final DaoUserTagCompanion dao = new DaoUserTagCompanion();
}
