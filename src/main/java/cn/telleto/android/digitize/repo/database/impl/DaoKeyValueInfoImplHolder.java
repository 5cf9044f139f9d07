package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoKeyValueInfoCompanion;
import welderex.hub.LogTag2;

/**
 * Both fields are created once on class load, tag before dao.
 */
public abstract class DaoKeyValueInfoImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoKeyValueInfoImpl$Companion$TAG$2.INSTANCE);

  public static final DaoKeyValueInfoCompanion dao = new DaoKeyValueInfoCompanion();
}
