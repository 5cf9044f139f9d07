package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoUserTagCompanion;
import welderex.hub.LogTag2;

/**
 * Both fields are created once when this class loads, tag before dao.
 */
public abstract class DaoUserTagImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoUserTagImpl$Companion$TAG$2.INSTANCE);

  public static final DaoUserTagCompanion dao = new DaoUserTagCompanion();
}
