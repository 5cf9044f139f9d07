package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.LogTag2;
import welderex.hub.LogTagHolder;

/**
 * dao is created before tag, since static fields initialize top to bottom.
 */
public abstract class DaoCommonStudyImplHolder {

  public static final LogTagHolder dao = new LogTagHolder();

  public static final LogTag2 tag = kotlin.a_2.a(DaoCommonStudyImpl$Companion$TAG$2.INSTANCE);
}
