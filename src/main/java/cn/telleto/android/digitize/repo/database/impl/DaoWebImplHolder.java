package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.LocalStorageMigrator;
import welderex.hub.LogTag2;

/**
 * Static fields initialize top to bottom, so tag exists before dao.
 */
public abstract class DaoWebImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoWebImpl$Companion$TAG$2.INSTANCE);

  public static final LocalStorageMigrator dao = new LocalStorageMigrator();
}
