package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoRankInfoCompanion;
import welderex.hub.LogTag2;

/**
 * Built once on class load, dao first, then tag.
 */
public abstract class DaoRankInfoImplHolder {

  public static final DaoRankInfoCompanion dao = new DaoRankInfoCompanion();

  public static final LogTag2 tag = kotlin.a_2.a(DaoRankInfoImpl$Companion$TAG$2.INSTANCE);
}
