package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoOfflinePackageInfoCompanion;

/**
 * Static fields initialize top to bottom, so dao is built before tag exists.
 */
public abstract class DaoOfflinePackageInfoImplHolder {

  public static final DaoOfflinePackageInfoCompanion dao = new DaoOfflinePackageInfoCompanion();

  /** The DAO as the lock its users hold around their reads and writes of the offline package table. */
  public static final DaoOfflinePackageInfoCompanion lock = dao;

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoOfflinePackageInfoImplHolder.class.getSimpleName());
}
