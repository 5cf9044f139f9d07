/*
 * Holds one ModuleInfoRepository, built at class load, and a lazy tag that resolves to this
 * holder's simple class name.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.ModuleInfoRepository;

public abstract class DaoModuleInfoImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoModuleInfoImplHolder.class.getSimpleName());

  public static final ModuleInfoRepository dao = new ModuleInfoRepository();
}
