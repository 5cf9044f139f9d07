/*
 * Holds one shared DaoFamiliarCompanion, built at class load, and a lazy tag that resolves to this
 * holder's simple class name.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoFamiliarCompanion;

public abstract class DaoFamiliarImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoFamiliarImplHolder.class.getSimpleName());

  public static final DaoFamiliarCompanion dao = new DaoFamiliarCompanion();
}
