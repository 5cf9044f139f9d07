package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoGroupInfoCompanion;
import welderex.hub.LogTag2;

/**
 * Static fields initialize top to bottom, so tag exists before dao.
 */
public abstract class DaoGroupInfoImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoGroupInfoImpl$Companion$TAG$2.INSTANCE);

  public static final DaoGroupInfoCompanion dao = new DaoGroupInfoCompanion();
}
