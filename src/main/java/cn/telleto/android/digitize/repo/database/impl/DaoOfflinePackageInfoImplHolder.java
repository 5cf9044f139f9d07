package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoOfflinePackageInfoCompanion;
import welderex.hub.LogTag2;

/**
 * Static fields initialize top to bottom, so dao is built before tag exists.
 */
public abstract class DaoOfflinePackageInfoImplHolder {

  public static final DaoOfflinePackageInfoCompanion dao = new DaoOfflinePackageInfoCompanion();

  public static final LogTag2 tag = kotlin.a_2.a(DaoOfflinePackageInfoImpl$Companion$TAG$2.INSTANCE);
}
