package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoDownLoadCompanion;
import welderex.hub.LogTag2;

/**
 * Static fields initialize in declaration order, so tag comes before dao.
 */
public abstract class DaoDownLoadImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoDownLoadImpl$Companion$TAG$2.INSTANCE);

  public static final DaoDownLoadCompanion dao = new DaoDownLoadCompanion();
}
