package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoOfflinePackageInfoCompanion;

/**
 * Static fields initialize top to bottom, so dao is built before tag exists.
 */
public abstract class DaoOfflinePackageInfoImplHolder {

  public static final DaoOfflinePackageInfoCompanion dao = new DaoOfflinePackageInfoCompanion();

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoOfflinePackageInfoImplHolder.class.getSimpleName());
}
