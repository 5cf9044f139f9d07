package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoWordCacheCompanion;
import welderex.hub.LogTag2;

/**
 * Created once when the class loads, in order: tag, then dao.
 */
public abstract class DaoWordCacheImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoWordCacheImpl$Companion$TAG$2.INSTANCE);

  public static final DaoWordCacheCompanion dao = new DaoWordCacheCompanion();
}
