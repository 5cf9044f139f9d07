/*
 * Holds one LocalStorageMigrator, built at class load, and a lazy tag that resolves to this
 * holder's simple class name.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.LocalStorageMigrator;

public abstract class DaoWebImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoWebImplHolder.class.getSimpleName());

  public static final LocalStorageMigrator dao = new LocalStorageMigrator();
}
