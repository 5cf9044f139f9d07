package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoFamiliarCompanion;
import welderex.hub.LogTag2;

/**
 * Built once when the class loads, tag first, then dao.
 */
public abstract class DaoFamiliarImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoFamiliarImpl$Companion$TAG$2.INSTANCE);

  public static final DaoFamiliarCompanion dao = new DaoFamiliarCompanion();
}
