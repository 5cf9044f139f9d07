package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoSearchHistoryCompanion;
import welderex.hub.LogTag2;

/**
 * Created once on class load, in order: tag, then dao.
 */
public abstract class DaoSearchHistoryImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoSearchHistoryImpl$Companion$TAG$2.INSTANCE);

  public static final DaoSearchHistoryCompanion dao = new DaoSearchHistoryCompanion();
}
